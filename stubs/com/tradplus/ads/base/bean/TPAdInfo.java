// Stand-in for the TradPlus ads SDK (TPAdInfo): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.base.bean;

import java.io.Serializable;
import java.util.Map;

public class TPAdInfo implements Serializable {
    public String tpAdUnitId;
    public String adSourceName;
    public String adSourceId;
    public String format;
    public String ecpm;
    public String sceneId;
    public String configString;
    public Object configBean;
    public Map<String, Object> rewardVerifyMap;
    public Map<String, Object> customShowData;
}
