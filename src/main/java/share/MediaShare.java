/*
 * Share that sends text together with an optional image, or a video with text1. The text chosen
 * depends on the message version. The MIME type follows from whichever media is present.
 */
package share;

import android.content.Intent;
import android.text.TextUtils;

import co.rendavo.android.share.ShareUtils;

import hybrid.com.muslim.android.share.ShareMessage;

public class MediaShare extends ShareBase {
    public MediaShare(ShareMessage message) {
        // The video URL is not copied here; the ShareBase constructor already copied it from the
        // message.
        super(message);
        setImageUrl(message.getImageUrl());
        setText1(message.getText1());
        setText2(message.getText2());
    }

    @Override
    public Intent applyTo(Intent intent) {
        if (!TextUtils.isEmpty(getVideoUrl())) {
            // video
            intent.setType("video/*");
            // 先用 text1 填充
            intent.putExtra(Intent.EXTRA_TEXT, getText1());
            intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getShareUri(getVideoUrl(), true, isAddWatermark()));
        } else {
            // Version 1 sends text2 and every other version sends text1. For example, version 3
            // reaching this branch sends text1.
            if (getVersion() == 1) {
                intent.putExtra(Intent.EXTRA_TEXT, getText2());
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, getText1());
            }
            if (TextUtils.isEmpty(getImageUrl())) {
                intent.setType("text/plain");
            } else {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getShareUri(getImageUrl(), false, isAddWatermark()));
            }
        }

        return intent;
    }
}
