/*
 * Reads the campaign data behind a Mintegral banner. parse takes the banner's network object from
 * the adapter, or its rendered view as a fallback. parseBanner then reads that object's controller
 * field and scans the controller's own declared fields for one whose type name contains
 * CampaignUnit. The first campaign in that unit's ads list is turned into JSON with Gson and
 * pushed. At most one record is pushed per call, and all reflection errors are caught.
 */
package com.elrolix.guard.sdk.ad.mtg.banner;

import android.view.View;

import com.elrolix.guard.sdk.ad.AdNetworkParser;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.List;

public class Banner_MTG_MAL_16_2_41 extends AdNetworkParser {
    @Override
    public Object getNetworkObject(TPBaseAdapter baseAdapter) {
        // getBannerAd is inherited. A null result makes this method return null.
        TPBannerAdImpl tpBannerAd = getBannerAd(baseAdapter);
        if (tpBannerAd != null) {
            Object networkObj = tpBannerAd.getNetworkObj();
            if (networkObj != null) {
                return networkObj;
            } else {
                View adView = tpBannerAd.getRenderView();
                if (adView != null) {
                    return adView;
                }
            }
        }
        return null;
    }

    @Override
    public void parse(Object baseAdapter, TPAdInfo tpAdsourceInfo, String sdkVersion) {
        tpAdInfo = tpAdsourceInfo;
        this.sdkVersion = sdkVersion;
        parseBanner(getNetworkObject((TPBaseAdapter) baseAdapter));
    }

    public void parseBanner(Object obj) {
        try {
            // getDeclaredField searches only the runtime class itself, so a controller field
            // inherited from a superclass is not found and the call throws.
            Field field = obj.getClass().getDeclaredField("controller");
            field.setAccessible(true);
            Object ofirstBaseViewController = field.get(obj);
            for (Field field1 : ofirstBaseViewController.getClass().getDeclaredFields()) {
                field1.setAccessible(true);
                try {
                    // The field is matched by a substring of its type name, not by its exact
                    // class. If a matching field holds a value that fails the cast, the inner
                    // catch skips that field and the scan continues.
                    if (field1.getType().getName().contains("CampaignUnit")) {
                        com.mbridge.msdk.foundation.entity.CampaignUnit campaignUnit = (com.mbridge.msdk.foundation.entity.CampaignUnit) field1.get(ofirstBaseViewController);
                        if (campaignUnit != null) {
                            List<com.mbridge.msdk.foundation.entity.CampaignEx> campaignExes = campaignUnit.ads;
                            // A null or empty ads list does not end the scan. Later fields are
                            // still checked.
                            if (campaignExes != null && campaignExes.size() > 0) {
                                com.google.gson.Gson gson1 = new com.google.gson.Gson();
                                // Only the first campaign is serialized. The break that follows
                                // stops the scan, so one banner produces at most one pushed
                                // record.
                                String campaignEx = gson1.toJson(campaignExes.get(0));
                                pushSourceData(campaignEx);
                                break;
                            }
                        }
                    }
                } catch (Throwable throwable) {

                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
