/*
 * Assigns the presenter and remote config straight into a LoginFragment2's fields; each method
 * sets one field and does nothing else.
 */
package login;

import co.rendavo.android.module.account.login.BaseLoginPresenter;
import co.rendavo.android.module.account.login.LoginFragment2;
import co.rendavo.android.util.RemoteConfig;

public final class LoginMembersInjector {

    public static void injectView(LoginFragment2 loginFragment, BaseLoginPresenter presenter) {
        loginFragment.mPresenter = presenter;
    }

    public static void injectUtil(LoginFragment2 loginFragment, RemoteConfig remoteConfig){
        loginFragment.remoteConfig = remoteConfig;
    }

}
