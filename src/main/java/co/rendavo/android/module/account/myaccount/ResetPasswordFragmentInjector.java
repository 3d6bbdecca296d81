package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Assigns the AccountManager to ResetPasswordFragment.accountManager.
 */
public final class ResetPasswordFragmentInjector implements MembersInjector<ResetPasswordFragment> {

    public static void injectPresenter(ResetPasswordFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }
}
