// Stand-in for the TradPlus ads SDK (TradPlusSdk): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {
    private static String appId;

    public static void initSdk(Context context, String appId) {
        TradPlusSdk.appId = appId;
    }

    public static boolean getIsInit() {
        return appId != null;
    }
}
