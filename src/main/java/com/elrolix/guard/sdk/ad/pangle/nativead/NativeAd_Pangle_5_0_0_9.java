/*
 * Copies the fields of one nested object from a native ad into a map and hands them to
 * pushSourceData as JSON. parse stores the ad info and SDK version, getNetworkObject obtains the
 * ad through the inherited getNativeAd, and parseNative scans the fields declared on the ad's
 * superclass for one whose type name contains the model class text.
 */
package com.elrolix.guard.sdk.ad.pangle.nativead;

import com.google.gson.Gson;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class NativeAd_Pangle_5_0_0_9 extends AdNetworkParser {


    public void parseNative(Object obj) {
        if (obj != null) {
            try {
                // Fields come from the direct superclass, not the ad's own class; if that
                // superclass is Object, the array is empty and nothing is pushed.
                Field[] fields = obj.getClass().getSuperclass().getDeclaredFields();
                if (fields.length != 0) {
                    new StringBuilder().append(fields.length);
                    for (Field declaredField : fields) {
                        declaredField.setAccessible(true);
                        Map hashMap = new HashMap();
                        try {
                            if (declaredField.getType().getName().contains("com.bytedance.sdk.openadsdk.core.model.o")) {
                                Object fieldValue = declaredField.get(obj);
                                for (Field innerField : fieldValue.getClass().getDeclaredFields()) {
                                    innerField.setAccessible(true);
                                    hashMap.put(innerField.getName(), innerField.get(fieldValue));
                                }
                            }
                        } catch (Throwable ignored) {
                            continue;
                        }
                        // The first field yielding entries is emitted and return ends the scan; a
                        // failed read on a field skips to the next one.
                        if (hashMap.size() > 0) {
                            Gson gson = new Gson();
                            pushSourceData(gson.toJson(hashMap));
                            return;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return getNativeAd(adapter);
    }

    @Override
    public void parse(Object adapter, TPAdInfo adInfo, String sdkVersion) {
        this.tpAdInfo = adInfo;
        this.sdkVersion = sdkVersion;
        parseNative(getNetworkObject((TPBaseAdapter) adapter));
    }
}
