/*
 * Copies the fields of one nested object inside a network ad into a map and passes them to
 * pushSourceData as JSON. parse stores the ad info and SDK version, getNetworkObject takes the ad
 * object from the adapter, and parsePangleClass scans that object's own declared fields for one
 * whose type name contains the model class text.
 */
package com.elrolix.guard.sdk.ad.pangle.reward;

import com.google.gson.Gson;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Reward_Pangle_5_0_0_9 extends AdNetworkParser {

    private void parsePangleClass(Object obj) {
        try {
            for (Field declaredField : obj.getClass().getDeclaredFields()) {
                declaredField.setAccessible(true);
                Map hashMap = new HashMap();
                try {
                    // A substring test, so longer type names that contain this text also match,
                    // and a field whose type does not match leaves the map empty.
                    if (declaredField.getType().getName().contains("com.bytedance.sdk.openadsdk.core.model.o")) {
                        Object fieldValue = declaredField.get(obj);
                        for (Field innerField : fieldValue.getClass().getDeclaredFields()) {
                            innerField.setAccessible(true);
                            hashMap.put(innerField.getName(), innerField.get(fieldValue));
                        }
                    }
                } catch (Throwable ignored) {
                    // A failed read, such as a null value in the matched field, skips to the next
                    // field.
                    continue;
                }
                // The first non-empty map wins and return ends the scan, so at most one JSON
                // string is pushed per call.
                if (hashMap.size() > 0) {
                    Gson gson = new Gson();
                    pushSourceData(gson.toJson(hashMap));
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return adapter.getNetworkObjectAd();
    }

    @Override
    public void parse(Object obj, TPAdInfo adInfo, String sdkVersion) {
        this.tpAdInfo = adInfo;
        this.sdkVersion = sdkVersion;
        parsePangleClass(getNetworkObject((TPBaseAdapter) obj));
    }
}
