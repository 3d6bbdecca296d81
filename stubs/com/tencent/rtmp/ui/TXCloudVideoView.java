// Stand-in for Tencent live streaming (LiteAVSDK) TXCloudVideoView: no camera and no streaming server here;
// a preview reports the camera failing and a push reports the network gone.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a preview or a stream is drawn in: stays empty here. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
