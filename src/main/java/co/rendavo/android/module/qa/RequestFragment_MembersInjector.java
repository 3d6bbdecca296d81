package co.rendavo.android.module.qa;

import dagger.MembersInjector;

public final class RequestFragment_MembersInjector {
    /**
     * Sets the fragment's mForUPresenter field directly, so the field must not be private.
     */
    public static void injectPresenter(RequestFragment instance, RequestPresenter presenter) {
        instance.mForUPresenter = presenter;
    }
}
