/*
 * Gives a SmsVerifyFragment its LoginServiceFactory by pulling one from a stored provider and
 * assigning it to the fragment's verifier field.
 */
package co.rendavo.android.module.account.fragment;

import auth.LoginServiceFactory;

import dagger.MembersInjector;

public final class SmsVerifyFragment_MembersInjector implements MembersInjector<SmsVerifyFragment> {
	/**
	 * The static form lets a caller set the field directly with a factory it already holds, with
	 * no provider involved.
	 */
	public static void injectMembers(SmsVerifyFragment instance, LoginServiceFactory verifier) {
		instance.verifier = verifier;
	}

    private final javax.inject.Provider<LoginServiceFactory> verifierProvider;

    public SmsVerifyFragment_MembersInjector(javax.inject.Provider<LoginServiceFactory> verifierProvider) {
        this.verifierProvider = verifierProvider;
    }

    @Override
    public void injectMembers(SmsVerifyFragment instance) {
        // The provider is queried on every injection rather than once when the injector is built.
        injectMembers(instance, verifierProvider.get());
    }
}
