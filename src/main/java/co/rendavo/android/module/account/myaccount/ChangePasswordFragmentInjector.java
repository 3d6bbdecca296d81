/*
 * Static setters that write an AccountManager into ChangePasswordFragment.accountManager and a
 * LoginServiceFactory into its passwordRepository field, one call per field, with no null check.
 */
package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import auth.LoginServiceFactory;

import dagger.MembersInjector;

public final class ChangePasswordFragmentInjector {

    public static void injectPresenter(ChangePasswordFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }

    public static void injectNavigator(ChangePasswordFragment instance, 
                                       LoginServiceFactory passwordRepository) {
        instance.passwordRepository = passwordRepository;
    }
}
