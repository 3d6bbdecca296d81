package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Sets SetPasswordFragment.presenter, which must happen before the first submit.
 */
public final class SetPasswordFragmentInjector {

    public static void injectPresenter(SetPasswordFragment instance, AccountManager presenter) {
        instance.presenter = presenter;
    }
}
