// Stand-in for the TradPlus ads SDK (TPNativeBanner): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty view: the native banner never fills. */
public class TPNativeBanner extends FrameLayout {
    public TPNativeBanner(Context context) {
        super(context);
    }

    public void loadAd(String adUnitId) {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
