package co.rendavo.android.module.account.fragment;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
	/**
	 * Assigns the injected AccountManager to the fragment's accountService field.
	 */
	public static void injectMembers(PasswordLoginFragment instance, AccountManager accountService) {
		instance.accountService = accountService;
	}
}
