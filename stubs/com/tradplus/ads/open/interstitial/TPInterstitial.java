// Stand-in for the TradPlus ads SDK (TPInterstitial): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.NoFill;
import java.util.HashMap;
import java.util.Map;

public class TPInterstitial {
    private final Context context;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private final Map<String, Object> customParams = new HashMap<>();
    private String sceneId;

    public TPInterstitial(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setCustomParams(Map<String, Object> params) {
        customParams.clear();
        if (params != null) customParams.putAll(params);
    }

    public void entryAdScenario(String sceneId) {
        this.sceneId = sceneId;
    }

    public void loadAd() {
        NoFill.post(() -> {
            if (listener != null) listener.onAdFailed(TPAdError.noFill());
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
        // nothing loaded, nothing to show
    }

    public void onDestroy() {
        listener = null;
    }
}
