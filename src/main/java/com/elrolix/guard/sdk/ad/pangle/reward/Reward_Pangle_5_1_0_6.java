/*
 * Extracts the fields of the first element of a list held inside a network ad object and passes
 * them to pushSourceData as JSON. parse stores the ad info and SDK version, getNetworkObject takes
 * the ad from the adapter, and parsePangleClass finds a field whose type name contains the model
 * class text, then reads that value's field named f as a List.
 */
package com.elrolix.guard.sdk.ad.pangle.reward;

import com.google.gson.Gson;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Reward_Pangle_5_1_0_6 extends AdNetworkParser {
    private void parsePangleClass(Object obj) {
        try {
            for (Field declaredField : obj.getClass().getDeclaredFields()) {
                declaredField.setAccessible(true);
                Map hashMap = new HashMap();
                try {
                    if (declaredField.getType().getName().contains("com.bytedance.sdk.openadsdk.core.model.a")) {
                        Object fieldValue = declaredField.get(obj);
                        for (Field innerField : fieldValue.getClass().getDeclaredFields()) {
                            innerField.setAccessible(true);
                            if (innerField.getName().equals("f")) {
                                // Only element 0 is read; an empty list, a null list or a null
                                // element throws, and the catch below moves on to the next outer
                                // field.
                                Object firstItem = ((List) innerField.get(fieldValue)).get(0);
                                for (Field itemField : firstItem.getClass().getDeclaredFields()) {
                                    itemField.setAccessible(true);
                                    hashMap.put(itemField.getName(), itemField.get(firstItem));
                                }
                                // Stops the inner scan once f is handled, so the map holds only
                                // the item's fields; if the matched object has no f field, the map
                                // stays empty.
                                break;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    continue;
                }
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
    public void parse(Object adapter, TPAdInfo adInfo, String sdkVersion) {
        this.tpAdInfo = adInfo;
        this.sdkVersion = sdkVersion;
        parsePangleClass(getNetworkObject((TPBaseAdapter) adapter));
    }
}
