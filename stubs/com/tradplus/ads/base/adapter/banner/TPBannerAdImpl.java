// Stand-in for the TradPlus ads SDK (TPBannerAdImpl): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.base.adapter.banner;

import android.view.View;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPBannerAdImpl extends TPBaseAd {
    private final Object networkObj;
    private final View renderView;

    public TPBannerAdImpl(Object networkObj, View renderView) {
        this.networkObj = networkObj;
        this.renderView = renderView;
    }

    @Override
    public Object getNetworkObj() {
        return networkObj;
    }

    public View getRenderView() {
        return renderView;
    }
}
