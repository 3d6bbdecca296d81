/*
 * Static setter called from outside the fragment; it writes the value as given, with no null
 * check, and returns nothing.
 */
package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Assigns the AccountManager to FillProfileFragment.accountRepo.
 */
public final class FillProfileFragmentInjector {

    public static void injectPresenter(FillProfileFragment instance, AccountManager presenter) {
        instance.accountRepo = presenter;
    }
}
