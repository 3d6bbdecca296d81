// Stand-in for the Mintegral (MBridge) ads SDK CampaignEx: no ad network is reached.
package com.mbridge.msdk.foundation.entity;

import java.io.Serializable;

/** One ad campaign as the SDK holds it. */
public class CampaignEx implements Serializable {
    public String id;
    public String appName;
    public String appDesc;
    public String packageName;
    public String iconUrl;
    public String imageUrl;
    public String clickUrl;
}
