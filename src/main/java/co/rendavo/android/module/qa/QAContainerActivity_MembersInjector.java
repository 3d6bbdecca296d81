package co.rendavo.android.module.qa;

import account.AccountRepository;

import storage.AppSession;

import dagger.MembersInjector;

public final class QAContainerActivity_MembersInjector {
    /**
     * Assigns the AccountRepository to the activity's appConfig field, which must stay non-private
     * for this direct write.
     */
    public static void injectPresenter(QAContainerActivity instance, AccountRepository presenter) {
        instance.appConfig = presenter;
    }

    /**
     * Named injectRepo but sets the mAppSession field; callers go by the method name, so renaming
     * either side breaks the wiring.
     */
    public static void injectRepo(QAContainerActivity instance, AppSession appSession) {
        instance.mAppSession = appSession;
    }
}
