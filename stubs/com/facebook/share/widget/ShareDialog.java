// Stand-in for the Facebook SDK (ShareDialog): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog extends FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> {
    public ShareDialog(Activity activity) {
        super(activity);
    }
}
