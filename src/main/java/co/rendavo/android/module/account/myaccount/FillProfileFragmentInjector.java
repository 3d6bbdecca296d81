package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import yh.a_2;

/**
 * Assigns the AccountManager to FillProfileFragment.accountManager.
 */
public final class FillProfileFragmentInjector implements a_2<FillProfileFragment> {

    public static void injectPresenter(FillProfileFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }
}
