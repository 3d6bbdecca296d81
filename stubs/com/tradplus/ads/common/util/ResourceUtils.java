// Stand-in for the TradPlus ads SDK (ResourceUtils): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.common.util;

import android.content.Context;

public class ResourceUtils {
    public static int getViewIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
