// Stand-in for the Facebook SDK (MessageDialog (Messenger)): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class MessageDialog extends FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> {
    public MessageDialog(Activity activity) {
        super(activity);
    }
}
