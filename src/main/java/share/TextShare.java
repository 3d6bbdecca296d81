/*
 * Plain-text share. It copies both texts from the message, but only text1 goes into the intent as
 * EXTRA_TEXT.
 */
package share;

import android.content.Intent;

import hybrid.com.muslim.android.share.ShareMessage;

public class TextShare extends ShareBase {
    public TextShare(ShareMessage message) {
        super(message);
        setText1(message.getText1());
        setText2(message.getText2());
    }

    @Override
    public Intent applyTo(Intent intent) {
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getText1());
        return intent;
    }
}
