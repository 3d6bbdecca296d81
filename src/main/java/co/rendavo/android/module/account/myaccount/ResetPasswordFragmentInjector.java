package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import yh.a_2;

/**
 * Assigns the AccountManager to ResetPasswordFragment.accountManager.
 */
public final class ResetPasswordFragmentInjector implements a_2<ResetPasswordFragment> {

    public static void injectPresenter(ResetPasswordFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }
}
