/*
 * Picks and runs the parser for an ad of this network. parseAd passes the format from the TradPlus
 * ad info to createAdByFormat. That method builds a subpackage prefix and a class name, then loads
 * the parser through AdClassLoader. parseAd then calls parse on the parser with a fixed version
 * string. A format outside the five known ones, or an exception during loading, leaves no parser,
 * and parseAd then does nothing.
 */
package com.elrolix.guard.sdk.ad.b;

import com.elrolix.guard.sdk.SdkAdapterBase;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.elrolix.guard.sdk.loader.AdClassLoader;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public class ExchangeAdLoader extends SdkAdapterBase {
    /**
     * Maps a format to a parser class in the lowercase format subpackage. For example, "Reward"
     * loads com.elrolix.guard.sdk.ad.b.reward.Reward_Exchange_9_6_0. Returns null for other formats
     * or a failed load.
     */
    private static AdNetworkParser createAdByFormat(String format) {
        String adFormat = normalizeFormat(format);
        AdNetworkParser baseAd = null;
        // The subpackage is the normalized format in lowercase, so "NativeAd" gives the prefix
        // com.elrolix.guard.sdk.ad.b.nativead. This runs before the try, so an exception here is
        // not caught.
        String classpathPrefix = ExchangeAdLoader.class.getPackage().getName() + '.' + adFormat.toLowerCase() + '.';
        try {
            String className = null;
            int caseIndex = -1;
            // The mapping takes two steps: this switch turns a format string into an index, and
            // the next switch picks the class suffix. A format that matches no case keeps
            // caseIndex at -1, so className stays null and nothing is loaded.
            switch(adFormat) {
                case "Banner":
                    caseIndex = 0;
                    break;
                case "Interstitial":
                    caseIndex = 1;
                    break;
                case "Reward":
                    caseIndex = 2;
                    break;
                case "NativeAd":
                    caseIndex = 3;
                    break;
                case "Splash":
                    caseIndex = 4;
                    break;
            }
            String formatPrefix = adFormat + '_';
            switch(caseIndex) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    // All five formats share one suffix, so "Splash" becomes
                    // Splash_Exchange_9_6_0.
                    className = formatPrefix + "Exchange_9_6_0";
                    break;
            }
            if (className != null) {
                baseAd = AdClassLoader.loadAdParser(classpathPrefix, className);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseAd;
    }

    @Override
    public final void parseAd(TPBaseAdapter baseAdapter, TPAdInfo tpAdInfo) {
        AdNetworkParser baseAd = createAdByFormat(tpAdInfo.format);
        if (baseAd != null) {
            // The version string reaches the parser as its sdkVersion argument.
            baseAd.parse(baseAdapter, tpAdInfo, "9.6.0");
        }
    }
}
