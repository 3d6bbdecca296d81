/*
 * Reads the campaign data behind a Mintegral interstitial. parse gets the network object from the
 * adapter and calls parseNewInterstitialMTGClass with two field names. That method follows the
 * first name and then the second, each on the runtime class of the current value. It then looks
 * among the resulting object's declared fields for the first non-empty List and pushes its first
 * element as Gson JSON. Errors are printed, and nothing is pushed.
 */
package com.elrolix.guard.sdk.ad.mtg.interstitial;

import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;

public class Interstitial_MTG_MAL_16_2_41 extends AdNetworkParser {

    /**
     * Follows obj.fieldName, then that value's innerFieldName, then scans the declared fields of
     * the result for a list.
     */
    private void parseNewInterstitialMTGClass(String fieldName, String innerFieldName, Object obj) {
        try {
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);//setAccessible(true)代表可更改其访问权限
            Object privateExtendedAd = field.get(obj);
            // innerFieldName is looked up only on the exact runtime class of the first hop's
            // value. If the name is absent, getDeclaredField throws and the outer catch handles
            // it.
            Field handleSuperclass = privateExtendedAd.getClass().getDeclaredField(innerFieldName);
            if (handleSuperclass == null) return;
            handleSuperclass.setAccessible(true);
            Object ofirstBaseViewController = handleSuperclass.get(privateExtendedAd);
            for (Field field1 : ofirstBaseViewController.getClass().getDeclaredFields()) {
                field1.setAccessible(true);
                try {
                    // The match is a substring of the declared type name. A field declared as
                    // java.util.ArrayList does not match, because that name does not contain
                    // "java.util.List", while a field declared as List does.
                    if (field1.getType().getName().contains("java.util.List")) {
                        java.util.List<com.mbridge.msdk.foundation.entity.CampaignEx> campaignExes = (java.util.List<com.mbridge.msdk.foundation.entity.CampaignEx>) field1.get(ofirstBaseViewController);
                        // A null or empty list leaves the loop running over the remaining fields.
                        // The first non-empty list pushes one record, and the break ends the scan.
                        if (campaignExes != null && campaignExes.size() > 0) {
                            com.google.gson.Gson gson1 = new com.google.gson.Gson();
                            String campaignEx = gson1.toJson(campaignExes.get(0));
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
        return baseAdapter.getNetworkObjectAd();
    }

    @Override
    public void parse(Object baseAdapter, TPAdInfo tpAdsourceInfo, String sdkVersion) {
        this.tpAdInfo = tpAdsourceInfo;
        this.sdkVersion = sdkVersion;
        Object obj = getNetworkObject((TPBaseAdapter) baseAdapter);

        // The field names a and j are passed as they stand. If either one is missing from its
        // class, nothing is pushed.
        parseNewInterstitialMTGClass("a", "j", obj);
    }
}
