package co.rendavo.android.module.account.fragment;

import app.account.AccountManager;

import yh.a_2;

public final class PasswordLoginFragment_MembersInjector implements a_2<PasswordLoginFragment> {
	/**
	 * Assigns the injected AccountManager to the fragment's accountService field.
	 */
	public static void injectMembers(PasswordLoginFragment instance, AccountManager accountService) {
		instance.accountService = accountService;
	}
}
