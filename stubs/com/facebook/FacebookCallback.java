// Stand-in for the Facebook SDK (FacebookCallback): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
