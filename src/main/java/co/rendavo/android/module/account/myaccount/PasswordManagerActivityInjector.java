package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import yh.a_2;

/**
 * Assigns the AccountManager to PasswordManagerActivity.accountService.
 */
public final class PasswordManagerActivityInjector implements a_2<PasswordManagerActivity> {

    public static void injectPresenter(PasswordManagerActivity instance, AccountManager presenter) {
        instance.accountService = presenter;
    }
}
