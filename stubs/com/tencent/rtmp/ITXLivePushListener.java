// Stand-in for Tencent live streaming (LiteAVSDK) ITXLivePushListener: no camera and no streaming server here;
// a preview reports the camera failing and a push reports the network gone.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
