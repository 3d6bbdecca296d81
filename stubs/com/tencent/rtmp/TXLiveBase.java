// Stand-in for Tencent live streaming (LiteAVSDK) TXLiveBase: no camera and no streaming server here;
// a preview reports the camera failing and a push reports the network gone.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        this.licenceUrl = url;
        this.licenceKey = key;
    }

    boolean hasLicence() {
        return licenceUrl != null && !licenceUrl.isEmpty() && licenceKey != null && !licenceKey.isEmpty();
    }
}
