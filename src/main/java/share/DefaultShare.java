/*
 * Share type that adds nothing to GenericShare; it only forwards the message.
 */
package share;

import hybrid.com.muslim.android.share.ShareMessage;

public class DefaultShare extends GenericShare {
    public DefaultShare(ShareMessage message) {
        super(message);
    }
}
