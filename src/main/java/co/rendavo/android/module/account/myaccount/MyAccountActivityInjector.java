package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import login.LoginServiceFactory;

import yh.a_2;

/**
 * Sets MyAccountActivity.accountService and thirdPartyFactory. The method names do not match the
 * fields they set.
 */
public final class MyAccountActivityInjector implements a_2<MyAccountActivity> {

    public static void injectPresenter(MyAccountActivity instance, AccountManager presenter) {
        instance.accountService = presenter;
    }

    public static void injectNavigator(MyAccountActivity instance, 
                                       LoginServiceFactory thirdPartyFactory) {
        instance.thirdPartyFactory = thirdPartyFactory;
    }
}
