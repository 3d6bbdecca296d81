// Stand-in for the Facebook SDK (FacebookDialogBase): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
package com.facebook.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

/** A dialog that needs the Facebook app: with none here, show() reports onError. */
public abstract class FacebookDialogBase<CONTENT, RESULT> {
    protected final Activity activity;
    private FacebookCallback<RESULT> callback;

    protected FacebookDialogBase(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
        this.callback = callback;
    }

    public boolean canShow(CONTENT content) {
        return false;
    }

    public void show(CONTENT content) {
        FacebookCallback<RESULT> cb = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cb != null) cb.onError(new FacebookException("No Facebook app can show this dialog"));
        });
    }
}
