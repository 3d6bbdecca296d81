/*
 * Static setters for PhoneBindFragment: one stores an AccountManager in accountManager, the other
 * an AccountPresenter such as PhoneBindPresenter in presenter; the two calls are independent.
 */
package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class PhoneBindFragmentInjector {

    public static void injectPresenter(PhoneBindFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }

    public static void injectPhoneBindPresenter(PhoneBindFragment instance, 
                                                AccountPresenter phoneBindPresenter) {
        instance.presenter = phoneBindPresenter;
    }
}
