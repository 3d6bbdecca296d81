/*
 * Picks and runs the parser for a Vungle ad. parseAd sends the ad's format to createAdByFormat,
 * which normalizes it, builds a subpackage path and a class name, and loads the parser through
 * AdClassLoader. The parser that comes back is run with the adapter, the ad info and a fixed
 * version string. An unknown format or a failed load gives null, and parseAd skips parsing.
 */
package com.elrolix.guard.sdk.ad.c;

import com.elrolix.guard.sdk.SdkAdapterBase;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.elrolix.guard.sdk.loader.AdClassLoader;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public class VungleAdLoader extends SdkAdapterBase {
    /**
     * Maps a format to a parser class in the lowercase format subpackage. For example, "Banner"
     * loads com.elrolix.guard.sdk.ad.c.banner.Banner_Vungle_6_12_0. Returns null for other formats or
     * a failed load.
     */
    private static AdNetworkParser createAdByFormat(String format) {
        String adFormat = normalizeFormat(format);
        AdNetworkParser baseAd = null;
        // The lowercase format names the subpackage, so "Reward" gives
        // com.elrolix.guard.sdk.ad.c.reward. This is computed outside the try, so an exception
        // thrown here goes to the caller.
        String classpathPrefix = VungleAdLoader.class.getPackage().getName() + '.' + adFormat.toLowerCase() + '.';
        try {
            String className = null;
            int caseIndex = -1;
            // Here the format string becomes an index. Anything other than the five listed names
            // keeps -1, which the next switch ignores, so no class is loaded.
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
                    // Every known format uses the same suffix: "Interstitial" becomes
                    // Interstitial_Vungle_6_12_0.
                    className = formatPrefix + "Vungle_6_12_0";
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
            // This string is what the parser receives as sdkVersion.
            baseAd.parse(baseAdapter, tpAdInfo, "6.12.1");
        }
    }
}
