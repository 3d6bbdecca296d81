// Stand-in for Facebook Audience Network NativeAdListener: no ad server is reached; every load answers "no fill".
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
