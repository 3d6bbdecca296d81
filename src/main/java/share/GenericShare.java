package share;

import android.content.Intent;
import android.text.TextUtils;

import co.rendavo.android.share.ShareUtils;

import hybrid.com.muslim.android.share.ShareMessage;

/**
 * The share of an app without a share of its own: text1 (or else the link) as text, with the
 * image attached when there is one.
 */
public class GenericShare extends ShareBase {
    public GenericShare(ShareMessage message) {
        super(message);
        setText1(message.getText1());
        setImageUrl(message.getImageUrl());
        setLink(message.getUrl());
    }

    @Override
    public Intent applyTo(Intent intent) {
        String text = TextUtils.isEmpty(getText1()) ? getLink() : getText1();
        if (TextUtils.isEmpty(getImageUrl())) {
            return applyText(intent, text);
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getShareUri(getImageUrl(), false, isAddWatermark()));
        return intent;
    }
}
