// Stand-in for the ad-guard SDK (SdkAdapterBase, the base of its per-network loaders): no guard
// service is reached.
package com.elrolix.guard.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class SdkAdapterBase {
    /** The format as the parsers' class names spell it: "Banner", "Interstitial", "Reward", "NativeAd", "Splash". */
    protected static String normalizeFormat(String format) {
        if (format == null) return "";
        switch (format.toLowerCase()) {
            case "banner": return "Banner";
            case "interstitial": return "Interstitial";
            case "reward": case "rewarded": case "rewardvideo": return "Reward";
            case "native": case "nativead": return "NativeAd";
            case "splash": return "Splash";
            default: return format;
        }
    }

    public abstract void parseAd(TPBaseAdapter baseAdapter, TPAdInfo tpAdInfo);
}
