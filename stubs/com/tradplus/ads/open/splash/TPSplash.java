// Stand-in for the TradPlus ads SDK (TPSplash): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.NoFill;

public class TPSplash {
    private final Context context;
    private final String adUnitId;
    private SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void entryAdScenario(String sceneId) {
    }

    public void loadAd(ViewGroup adContainer) {
        NoFill.post(() -> {
            if (listener != null) listener.onAdLoadFailed(TPAdError.noFill());
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void showAd(ViewGroup adContainer) {
    }

    public void onDestroy() {
        listener = null;
    }
}
