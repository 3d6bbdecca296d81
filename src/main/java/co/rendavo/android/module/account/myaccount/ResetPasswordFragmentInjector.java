package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Assigns the AccountManager to ResetPasswordFragment.accountService.
 */
public final class ResetPasswordFragmentInjector {

    public static void injectPresenter(ResetPasswordFragment instance, AccountManager presenter) {
        instance.accountService = presenter;
    }
}
