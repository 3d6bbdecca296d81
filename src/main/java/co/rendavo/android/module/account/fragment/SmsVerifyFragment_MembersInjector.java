package co.rendavo.android.module.account.fragment;

import auth.LoginServiceFactory;

import yh.a_2;

/**
 * Assigns the injected LoginServiceFactory to the fragment's verifier field.
 */
public final class SmsVerifyFragment_MembersInjector implements a_2<SmsVerifyFragment> {
	public static void injectMembers(SmsVerifyFragment instance, LoginServiceFactory verifier) {
		instance.verifier = verifier;
	}
}
