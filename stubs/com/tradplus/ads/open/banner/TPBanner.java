// Stand-in for the TradPlus ads SDK (TPBanner): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.NoFill;

/** An empty view: the banner never fills. */
public class TPBanner extends FrameLayout {
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void entryAdScenario(String sceneId) {
    }

    public void loadAd(String adUnitId) {
        NoFill.post(() -> {
            if (listener != null) listener.onAdLoadFailed(TPAdError.noFill());
        });
    }

    public void onDestroy() {
        listener = null;
        removeAllViews();
    }
}
