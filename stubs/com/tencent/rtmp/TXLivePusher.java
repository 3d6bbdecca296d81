// Stand-in for Tencent live streaming (LiteAVSDK) TXLivePusher: no camera and no streaming server here;
// a preview reports the camera failing and a push reports the network gone.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        if (config != null) this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public boolean setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        return true;
    }

    private void event(int code, String message) {
        ITXLivePushListener l = listener;
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        main.post(() -> {
            if (l != null) l.onPushEvent(code, b);
        });
    }

    public void startCameraPreview(TXCloudVideoView view) {
        event(TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL, "no camera on this device");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /** 0 when started, -1 for a url that is no rtmp url, -5 without a licence. */
    public int startPusher(String url) {
        if (!TXLiveBase.getInstance().hasLicence()) return -5;
        if (url == null || !url.trim().toLowerCase().startsWith("rtmp://")) return -1;
        pushing = true;
        event(TXLiveConstants.PUSH_ERR_NET_DISCONNECT, "the streaming server can't be reached");
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }
}
