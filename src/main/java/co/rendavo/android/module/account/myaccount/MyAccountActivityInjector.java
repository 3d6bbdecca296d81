/*
 * Static setters that write an AccountManager into MyAccountActivity.accountService and a
 * LoginServiceFactory into its thirdPartyFactory field; the two are independent and can be called
 * in any order.
 */
package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import auth.LoginServiceFactory;

import dagger.MembersInjector;

public final class MyAccountActivityInjector {

    public static void injectPresenter(MyAccountActivity instance, AccountManager presenter) {
        instance.accountService = presenter;
    }

    public static void injectNavigator(MyAccountActivity instance, 
                                       LoginServiceFactory thirdPartyFactory) {
        instance.thirdPartyFactory = thirdPartyFactory;
    }
}
