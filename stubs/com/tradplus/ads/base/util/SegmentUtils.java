// Stand-in for the TradPlus ads SDK (SegmentUtils): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.base.util;

import java.util.HashMap;
import java.util.Map;

public class SegmentUtils {
    private static final Map<String, String> customMap = new HashMap<>();

    public static void initCustomMap(Map<String, String> map) {
        customMap.clear();
        if (map != null) customMap.putAll(map);
    }

    public static Map<String, String> getCustomMap() {
        return customMap;
    }
}
