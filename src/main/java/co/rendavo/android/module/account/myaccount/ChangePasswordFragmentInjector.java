package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import login.LoginServiceFactory;

import yh.a_2;

/**
 * Assigns fields on ChangePasswordFragment from outside. injectPresenter sets accountManager and
 * injectNavigator sets passwordRepository.
 */
public final class ChangePasswordFragmentInjector implements a_2<ChangePasswordFragment> {

    public static void injectPresenter(ChangePasswordFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }

    public static void injectNavigator(ChangePasswordFragment instance, 
                                       LoginServiceFactory passwordRepository) {
        instance.passwordRepository = passwordRepository;
    }
}
