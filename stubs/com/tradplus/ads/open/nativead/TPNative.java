// Stand-in for the TradPlus ads SDK (TPNative): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.NoFill;

public class TPNative {
    private final Context context;
    private final String adUnitId;
    private NativeAdListener listener;

    public TPNative(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void entryAdScenario(String sceneId) {
    }

    public void loadAd() {
        NoFill.post(() -> {
            if (listener != null) listener.onAdLoadFailed(TPAdError.noFill());
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup adContainer, int layoutId, String sceneId) {
    }

    public void onDestroy() {
        listener = null;
    }
}
