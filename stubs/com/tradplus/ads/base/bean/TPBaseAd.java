// Stand-in for the TradPlus ads SDK (TPBaseAd): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.base.bean;

public abstract class TPBaseAd {
    public abstract Object getNetworkObj();
}
