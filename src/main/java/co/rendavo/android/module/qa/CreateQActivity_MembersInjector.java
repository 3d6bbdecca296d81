package co.rendavo.android.module.qa;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class CreateQActivity_MembersInjector {
    /**
     * Writes the injected AccountManager straight into the activity's accountRepo field, so that
     * field must stay non-private.
     */
    public static void injectPresenter(CreateQActivity instance, AccountManager presenter) {
        instance.accountRepo = presenter;
    }
}
