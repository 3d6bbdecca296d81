/*
 * Static provider methods for LoginFragment2, parallel to LoginFragmentModule. The fragment is
 * returned unchanged as a Fragment, and its lifecycle comes from getLifecycleProvider.
 */
package app.di.bindings;

import androidx.fragment.app.Fragment;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.login.LoginFragment2;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class LoginModule {
    public static Fragment provideFragment(LoginFragment2 loginFragment) {
        return loginFragment;
    }

    public static LifecycleProvider<ScreenEvent> provideLifecycle(LoginFragment2 loginFragment) {
        return loginFragment.getLifecycleProvider();
    }
}
