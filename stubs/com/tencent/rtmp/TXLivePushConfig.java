// Stand-in for Tencent live streaming (LiteAVSDK) TXLivePushConfig: no camera and no streaming server here;
// a preview reports the camera failing and a push reports the network gone.
package com.tencent.rtmp;

public class TXLivePushConfig {
    int connectRetryCount = 3;

    public void setConnectRetryCount(int count) {
        this.connectRetryCount = count;
    }
}
