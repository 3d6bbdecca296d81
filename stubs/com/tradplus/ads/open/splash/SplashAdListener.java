// Stand-in for the TradPlus ads SDK (SplashAdListener): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class SplashAdListener {
    public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {}
    public void onAdLoadFailed(TPAdError tpAdError) {}
    public void onAdImpression(TPAdInfo tpAdInfo) {}
    public void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {}
    public void onAdClicked(TPAdInfo tpAdInfo) {}
    public void onAdClosed(TPAdInfo tpAdInfo) {}
}
