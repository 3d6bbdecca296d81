/*
 * Base for login handlers. A start method records the host and the listener, and subclasses report
 * outcomes through the notify methods, which log and then forward to that listener. The request
 * code is fixed at construction and lets LoginServiceFactory recognise a cached handler.
 */
package auth;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import logging.Logger;

public abstract class LoginProvider {
    /**
     * The listener is null until startWithFragment or startWithActivity runs, so outcomes reported
     * earlier are logged but dropped.
     */
    private LoginCallback listener;
    protected Fragment fragment;
    protected FragmentActivity activity;
    private int requestCode;

    public LoginProvider(int requestCode) {
        this.requestCode = requestCode;
    }

    protected void notifyCancel() {
        Logger.d("Auth onCancel");
        if (listener != null) {
            listener.onCancel();
        }
    }

    protected void notifyFailure(String errorMessage) {
        // A null message is logged as an empty string but still passed to the listener as null.
        Logger.d("Auth onFailure %s", errorMessage == null ? "" : errorMessage);
        if (listener != null) {
            listener.onFailure(errorMessage);
        }
    }

    protected void notifySuccess(AuthData loginResult) {
        Logger.d("Auth onSuccess");
        if (listener != null) {
            listener.onSuccess(loginResult);
        }
    }

    public void startWithFragment(@NonNull Fragment fragment, @NonNull LoginCallback listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void startWithActivity(@NonNull FragmentActivity activity, @NonNull LoginCallback loginCallback) {
        this.activity = activity;
        this.listener = loginCallback;
    }

    public abstract void logout(@NonNull FragmentActivity activity);

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Does nothing by default; handlers that depend on activity results override it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public interface LoginCallback {

        void onSuccess(AuthData loginResult);

        void onCancel();

        void onFailure(String errorMessage);

    }
}
