// Stand-in for the ad-guard SDK (AdNetworkParser, the base of its per-network ad parsers): no guard
// service is reached; a parsed ad's source data is kept in memory only.
package com.elrolix.guard.sdk.ad;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class AdNetworkParser {
    protected TPAdInfo tpAdInfo;
    protected String sdkVersion;
    private String sourceData;

    public abstract Object getNetworkObject(TPBaseAdapter adapter);

    public abstract void parse(Object adapter, TPAdInfo adInfo, String sdkVersion);

    /** The banner the adapter holds, or null when it is no banner adapter. */
    protected TPBannerAdImpl getBannerAd(TPBaseAdapter adapter) {
        Object ad = adapter == null ? null : adapter.getNetworkObjectAd();
        return ad instanceof TPBannerAdImpl ? (TPBannerAdImpl) ad : null;
    }

    /** The native ad's network object: the adapter's ad, unwrapped when it is a TradPlus ad. */
    protected Object getNativeAd(TPBaseAdapter adapter) {
        Object ad = adapter == null ? null : adapter.getNetworkObjectAd();
        return ad instanceof TPBaseAd ? ((TPBaseAd) ad).getNetworkObj() : ad;
    }

    /** Keeps the ad's source data; there is no guard service to send it to. */
    protected void pushSourceData(String data) {
        sourceData = data;
    }

    public String getSourceData() {
        return sourceData;
    }
}
