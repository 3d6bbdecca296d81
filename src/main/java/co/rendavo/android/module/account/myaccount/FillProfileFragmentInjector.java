package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Assigns the AccountManager to FillProfileFragment.accountManager.
 */
public final class FillProfileFragmentInjector implements MembersInjector<FillProfileFragment> {

    public static void injectPresenter(FillProfileFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }
}
