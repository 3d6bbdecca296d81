/*
 * Hands a PasswordLoginFragment its AccountManager. The instance comes from a provider held by
 * this injector and is written straight into the fragment's package-visible field.
 */
package co.rendavo.android.module.account.fragment;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
	/**
	 * Plain field assignment that does no checks, so whatever value is passed, null included, is
	 * what the fragment will see.
	 */
	public static void injectMembers(PasswordLoginFragment instance, AccountManager accountService) {
		instance.accountService = accountService;
	}

    private final javax.inject.Provider<AccountManager> accountServiceProvider;

    public PasswordLoginFragment_MembersInjector(javax.inject.Provider<AccountManager> accountServiceProvider) {
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public void injectMembers(PasswordLoginFragment instance) {
        // Asks the provider again on every call, so each fragment gets whatever the provider
        // returns at that moment.
        injectMembers(instance, accountServiceProvider.get());
    }
}
