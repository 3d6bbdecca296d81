package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import yh.a_2;

/**
 * Sets two fields on PhoneBindFragment: accountManager, and presenter, which takes an
 * AccountPresenter.
 */
public final class PhoneBindFragmentInjector implements a_2<PhoneBindFragment> {

    public static void injectPresenter(PhoneBindFragment instance, AccountManager presenter) {
        instance.accountManager = presenter;
    }

    public static void injectPhoneBindPresenter(PhoneBindFragment instance, 
                                                AccountPresenter phoneBindPresenter) {
        instance.presenter = phoneBindPresenter;
    }
}
