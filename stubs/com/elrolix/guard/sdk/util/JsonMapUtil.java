// Stand-in for the ad-guard SDK (JsonMapUtil): a JSON object's top-level entries as a map.
package com.elrolix.guard.sdk.util;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonMapUtil {
    private JsonMapUtil() {
    }

    /** Null for a null object; null values are left out (the map takes none). */
    public static ConcurrentHashMap<String, Object> jsonToMap(JSONObject json) {
        if (json == null) return null;
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value != null && value != JSONObject.NULL) map.put(key, value);
        }
        return map;
    }
}
