/*
 * Reads the ad data held by an AppLovin rewarded ad, using the same steps as the interstitial
 * parser. parse records the ad info and version and fetches the adapter's network object. It then
 * reads field a, goes three superclasses up to a JSONObject field named adObject, and pushes that
 * object's map as a string. Failures are printed and swallowed, so no data goes out for that ad.
 */
package com.elrolix.guard.sdk.ad.applovin.reward;

import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.elrolix.guard.sdk.util.JsonMapUtil;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class Reward_Applovin_11_7_0 extends AdNetworkParser {
    private void parseApplovinRewardClass(Object obj) {
        try {
            Field field = obj.getClass().getDeclaredField("a");
            field.setAccessible(true);//setAccessible(true)代表可更改其访问权限
            Object privateExtendedAd = field.get(obj);
            // The lookup climbs exactly three levels from the runtime class of the field a value.
            // If adObject sits at any other level, the call throws and the catch below handles it.
            Field handleSuperclass = privateExtendedAd.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("adObject");
            handleSuperclass.setAccessible(true);
            ConcurrentHashMap<String, Object> concurrentHashMap = JsonMapUtil.jsonToMap((JSONObject) handleSuperclass.get(privateExtendedAd));
            if (concurrentHashMap != null) {
                pushSourceData(concurrentHashMap.toString());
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
        parseApplovinRewardClass( getNetworkObject((TPBaseAdapter) baseAdapter));
    }
}
