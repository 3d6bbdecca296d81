package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import yh.a_2;

/**
 * Sets SetPasswordFragment.presenter, which must happen before the first submit.
 */
public final class SetPasswordFragmentInjector implements a_2<SetPasswordFragment> {

    public static void injectPresenter(SetPasswordFragment instance, AccountManager presenter) {
        instance.presenter = presenter;
    }
}
