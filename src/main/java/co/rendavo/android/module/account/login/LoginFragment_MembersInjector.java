package co.rendavo.android.module.account.login;

import yh.a_2;

public final class LoginFragment_MembersInjector implements a_2<LoginFragment> {
	/**
	 * Assigns the injected presenter; LoginFragment calls it from onViewCreated without null
	 * checks.
	 */
	public static void injectMembers(LoginFragment instance, BaseLoginPresenter presenter) {
		instance.presenter = presenter;
	}
}
