/*
 * Static provider methods for a LoginFragment. One returns the fragment itself, typed as Fragment.
 * The other returns the ScreenEvent LifecycleProvider that the fragment supplies through
 * getLifecycleProvider.
 */
package app.di.bindings;

import androidx.fragment.app.Fragment;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.login.LoginFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class LoginFragmentModule {
    public static Fragment provideFragment(LoginFragment loginFragment) {
        return loginFragment;
    }

    public static LifecycleProvider<ScreenEvent> provideLifecycle(LoginFragment loginFragment) {
        return loginFragment.getLifecycleProvider();
    }
}
