package co.rendavo.android.module.account.fragment;

import auth.LoginServiceFactory;

import dagger.MembersInjector;

/**
 * Assigns the injected LoginServiceFactory to the fragment's verifier field.
 */
public final class SmsVerifyFragment_MembersInjector implements MembersInjector<SmsVerifyFragment> {
	public static void injectMembers(SmsVerifyFragment instance, LoginServiceFactory verifier) {
		instance.verifier = verifier;
	}
}
