// Stand-in for the TradPlus ADX SDK's payload bean (TPPayloadInfo): the bid payload an ad came with.
package com.tp.adx.sdk.bean;

import java.io.Serializable;

public class TPPayloadInfo implements Serializable {
    private String adId;
    private String adm;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdm() {
        return adm;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }
}
