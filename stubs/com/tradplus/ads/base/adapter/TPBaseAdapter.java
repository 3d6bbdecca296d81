// Stand-in for the TradPlus ads SDK (TPBaseAdapter): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.base.adapter;

public abstract class TPBaseAdapter {
    public Object getNetworkObjectAd() {
        return null;
    }
}
