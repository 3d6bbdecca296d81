/*
 * Share that attaches a single media stream. A non-empty video URL wins over the image URL, and
 * the stream URI comes from ShareUtils with the watermark flag.
 */
package share;

import android.content.Intent;
import android.text.TextUtils;

import co.rendavo.android.share.ShareUtils;

import hybrid.com.muslim.android.share.ShareMessage;

public class ImageVideoShare extends ShareBase {

    public ImageVideoShare(ShareMessage message) {
        super(message);
        setImageUrl(message.getImageUrl());
        setVideoUrl(message.getVideoUrl());
    }

    @Override
    public Intent applyTo(Intent intent) {
        if (!TextUtils.isEmpty(getVideoUrl())) {
            // video
            intent.setType("video/*");
            // The true argument marks the URL as video. The image branch below passes false for
            // the same call.
            intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getShareUri(getVideoUrl(), true, isAddWatermark()));
        } else if (! TextUtils.isEmpty(getImageUrl())) {
            // image
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getShareUri(getImageUrl(), false, isAddWatermark()));
        }

        // When both URLs are empty, the intent comes back untouched, with no type or stream.
        return intent;
    }
}
