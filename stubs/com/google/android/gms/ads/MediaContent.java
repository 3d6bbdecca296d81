// Stand-in for Google Mobile Ads (AdMob) MediaContent: no ad server is reached; every load answers "no fill".
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();
    boolean hasVideoContent();
    Drawable getMainImage();
}
