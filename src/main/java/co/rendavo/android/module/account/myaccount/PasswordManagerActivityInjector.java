/*
 * Static setter that writes the given AccountManager into PasswordManagerActivity.accountService,
 * with no null check.
 */
package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class PasswordManagerActivityInjector {

    public static void injectPresenter(PasswordManagerActivity instance, AccountManager presenter) {
        instance.accountService = presenter;
    }
}
