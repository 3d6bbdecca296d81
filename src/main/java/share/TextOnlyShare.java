/*
 * MediaShare variant that, for version 3, sends only text1 as plain text and ignores any image or
 * video; every other version follows MediaShare.
 */
package share;

import android.content.Intent;

import hybrid.com.muslim.android.share.ShareMessage;

public class TextOnlyShare extends MediaShare {
    public TextOnlyShare(ShareMessage message) {
        super(message);
    }

    @Override
    public Intent applyTo(Intent intent) {
        if (getVersion() == 3) {
            // text
            return applyText(intent, getText1());
        } else {
            return super.applyTo(intent);
        }
    }
}
