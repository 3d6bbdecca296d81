/*
 * Gives a LoginFragment its presenter by taking one from a stored provider and assigning it to the
 * fragment's presenter field.
 */
package co.rendavo.android.module.account.login;

import dagger.MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
	/**
	 * Assigns without any check, so LoginFragment's lifecycle methods rely on this having run with
	 * a non-null presenter.
	 */
	public static void injectMembers(LoginFragment instance, BaseLoginPresenter presenter) {
		instance.presenter = presenter;
	}

    private final javax.inject.Provider<BaseLoginPresenter> presenterProvider;

    public LoginFragment_MembersInjector(javax.inject.Provider<BaseLoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // Each call asks the provider again, so the fragment holds whichever presenter the
        // provider returns.
        injectMembers(instance, presenterProvider.get());
    }
}
