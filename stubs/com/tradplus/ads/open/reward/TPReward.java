// Stand-in for the TradPlus ads SDK (TPReward): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.NoFill;

public class TPReward {
    private final Context context;
    private final String adUnitId;
    private RewardAdListener listener;

    public TPReward(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void entryAdScenario(String sceneId) {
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
    }

    public void onDestroy() {
        listener = null;
    }
}
