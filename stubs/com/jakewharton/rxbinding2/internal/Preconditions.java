// Stand-in for RxBinding 2's com.jakewharton.rxbinding2.internal.Preconditions (not served by the
// registry here): the main-thread check its view observables make before attaching a listener.
package com.jakewharton.rxbinding2.internal;

import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * True on the main thread; elsewhere the observer gets an empty disposable and an error, and
     * the caller attaches nothing.
     */
    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
