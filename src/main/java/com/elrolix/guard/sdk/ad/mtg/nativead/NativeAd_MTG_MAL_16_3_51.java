/*
 * Reads the data behind a Mintegral native ad, using one of two paths. parse takes the native ad
 * object from the adapter and stops if it is null. Otherwise it reads the adapter's template flag.
 * A flag of 2 dumps every declared field of the native ad object into a map and pushes it as Gson
 * JSON. Any other value finds the adapter's MBNativeAdvancedHandler field and follows
 * nativeAdvancedProvider and then f. From there it pushes the first non-null field whose type name
 * contains CampaignEx. Each helper catches and prints its own errors.
 */
package com.elrolix.guard.sdk.ad.mtg.nativead;

import com.google.gson.Gson;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.HashMap;

public class NativeAd_MTG_MAL_16_3_51 extends AdNetworkParser {

    /**
     * Returns the value of the first declared adapter field whose name contains
     * mIsTemplateRending, read as an int. The result is 2 when the adapter is null or no field
     * matches. It is also 2 when reading the value throws, for example on a null or non-Integer
     * value: the catch prints the error and the loop goes on to the next fields.
     */
    private int getTempleteValue(TPBaseAdapter tpBaseAdapter) {
        int tempValue = 2;
        if (tpBaseAdapter != null) {
            Field[] fields = tpBaseAdapter.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                try {
                    if (field.getName().contains("mIsTemplateRending")) {
                        tempValue = (int) field.get(tpBaseAdapter);
                        return tempValue;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return tempValue;
    }

    /**
     * Returns the value of the first declared adapter field whose type name ends in
     * MBNativeAdvancedHandler and whose value is not null. Fields that throw are skipped. If there
     * is no match, the result is null, and parseNativeAdvancedMTGClass then fails on getClass
     * inside its own catch.
     */
    private Object getThirdNetworkLoadObject(TPBaseAdapter tpBaseAdapter) {
        if (tpBaseAdapter != null) {
            Field[] fields = tpBaseAdapter.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                try {
                    if (field.getType().getName().endsWith("MBNativeAdvancedHandler")) {
                        Object object = field.get(tpBaseAdapter);
                        if (object != null) {
                            return object;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Maps the name of each declared field of the native ad object, not including inherited
     * fields, to its value. The whole map is then serialized with Gson. A field that throws on
     * read is left out of the map. Nothing is pushed if the class declares no fields or if none
     * could be read. If toJson throws, the outer catch prints the error and nothing is pushed.
     */
    private void parseMTGNativeClass(Object obj) {
        try {
            Field[] fields = obj.getClass().getDeclaredFields();
            if (fields.length != 0) {
                new StringBuilder().append(fields.length);
                HashMap<String, Object> tpeValueMap = new HashMap<>();
                for (Field field : fields) {
                    field.setAccessible(true);
                    try {
                        Object ofirstBaseViewController = field.get(obj);
                        field.setAccessible(true);
                        tpeValueMap.put(field.getName(), ofirstBaseViewController);
                    } catch (Throwable e) {
                    }
                }
                if (tpeValueMap.size() > 0) {
                    Gson gson = new Gson();
                    String gsonResult = gson.toJson(tpeValueMap);
                    pushSourceData(gsonResult);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Follows obj.fieldName, then that value's innerFieldName, then pushes the first non-null field
     * whose type name contains CampaignEx.
     */
    private void parseNativeAdvancedMTGClass(String fieldName, String innerFieldName, Object obj) {
        try {
            // Both hops use getDeclaredField on the runtime class, so a field that is missing or
            // only inherited throws, and nothing is pushed.
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);//setAccessible(true)代表可更改其访问权限
            Object privateExtendedAd = field.get(obj);
            Field handleSuperclass = privateExtendedAd.getClass().getDeclaredField(innerFieldName);
            if (handleSuperclass == null) return;
            handleSuperclass.setAccessible(true);
            Object ofirstBaseViewController = handleSuperclass.get(privateExtendedAd);
            for (Field field1 : ofirstBaseViewController.getClass().getDeclaredFields()) {
                field1.setAccessible(true);
                try {
                    // The type is matched by a name substring. If the value is not a CampaignEx,
                    // the cast throws inside the inner catch and the scan continues. A null value
                    // is skipped as well, and the first non-null CampaignEx is pushed, which ends
                    // the scan.
                    if (field1.getType().getName().contains("CampaignEx")) {
                        CampaignEx campaignExes = (CampaignEx) field1.get(ofirstBaseViewController);
                        if (campaignExes != null) {
                            com.google.gson.Gson gson1 = new com.google.gson.Gson();
                            String campaignEx = gson1.toJson(campaignExes);
                            pushSourceData(campaignEx);
                            break;
                        }
                    }
                } catch (Throwable throwable) {
                    "campaignExes3 = ".concat(String.valueOf(obj));
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public Object getNetworkObject(TPBaseAdapter baseAdapter) {
        // getNativeAd is inherited. A null result makes parseNative return at once.
        return getNativeAd(baseAdapter);
    }

    @Override
    public void parse(Object baseAdapter, TPAdInfo tpAdsourceInfo, String sdkVersion) {
        tpAdInfo = tpAdsourceInfo;
        this.sdkVersion = sdkVersion;
        TPBaseAdapter tpBaseAdapter = (TPBaseAdapter) baseAdapter;
        parseNative(tpBaseAdapter, getNetworkObject(tpBaseAdapter));
    }

    public void parseNative(TPBaseAdapter tpBaseAdapter, Object object) {
        if (object == null) {
            return;
        }
        try {
            // A template value of 2, which is also the default when the flag cannot be read,
            // selects the plain field dump of the native ad object. Any other value takes the
            // advanced-handler path, which uses object only for the null check above.
            if (getTempleteValue(tpBaseAdapter) == 2) {
                parseMTGNativeClass(object);
            } else {
                // The field names nativeAdvancedProvider and f are used as they stand. They are
                // followed from the handler taken from the adapter, not from object.
                parseNativeAdvancedMTGClass("nativeAdvancedProvider", "f", getThirdNetworkLoadObject(tpBaseAdapter));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
