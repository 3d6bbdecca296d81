// Stand-in for the Mintegral (MBridge) ads SDK CampaignUnit: no ad network is reached.
package com.mbridge.msdk.foundation.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The campaigns of one ad response. */
public class CampaignUnit implements Serializable {
    public List<CampaignEx> ads = new ArrayList<>();
}
