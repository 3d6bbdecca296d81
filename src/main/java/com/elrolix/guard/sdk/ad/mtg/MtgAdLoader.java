/*
 * Picks and runs the parser for a Mintegral ad. parseAd gives the ad's format to createAdByFormat.
 * That method turns the format into a subpackage prefix and a class name, with the suffix
 * depending on the format, and loads the class through AdClassLoader. The loaded parser is then
 * called with a fixed version string. An unknown format or a failed load gives null, and parseAd
 * then does nothing.
 */
package com.elrolix.guard.sdk.ad.mtg;

import com.elrolix.guard.sdk.SdkAdapterBase;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.elrolix.guard.sdk.loader.AdClassLoader;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public class MtgAdLoader extends SdkAdapterBase {
    /**
     * Maps a format to a parser class in the lowercase format subpackage. For example, "NativeAd"
     * loads com.elrolix.guard.sdk.ad.mtg.nativead.NativeAd_MTG_MAL_16_3_51. Returns null for other
     * formats or a failed load.
     */
    private static AdNetworkParser createAdByFormat(String format) {
        String adFormat = normalizeFormat(format);
        AdNetworkParser baseAd = null;
        // The lowercase format names the subpackage, so "Banner" gives
        // com.elrolix.guard.sdk.ad.mtg.banner. This runs outside the try.
        String classpathPrefix = MtgAdLoader.class.getPackage().getName() + '.' + adFormat.toLowerCase() + '.';
        try {
            String className = null;
            int caseIndex = -1;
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
            // Unlike the other loaders, the suffix depends on the format. NativeAd and Splash use
            // the 16_3_51 classes, while Banner, Interstitial and Reward use the 16_2_41 classes.
            // For example, "Interstitial" loads mtg.interstitial.Interstitial_MTG_MAL_16_2_41, and
            // "Splash" loads mtg.splash.Splash_MTG_MAL_16_3_51. Index -1 matches neither group, so
            // className stays null.
            switch(caseIndex) {
                case 3:
                case 4:
                    className = formatPrefix + "MTG_MAL_16_3_51";
                    break;
                case 0:
                case 1:
                case 2:
                    className = formatPrefix + "MTG_MAL_16_2_41";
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
            // The parser receives this string as sdkVersion.
            baseAd.parse(baseAdapter, tpAdInfo, "MAL_16.4.31");
        }
    }
}
