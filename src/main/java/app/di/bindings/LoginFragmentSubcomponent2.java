package app.di.bindings;

import co.rendavo.android.module.account.login.LoginFragment2;
import dagger.android.AndroidInjector;

/**
 * Second injector keyed on LoginFragment2, alongside the injector for LoginFragment.
 */
public interface  LoginFragmentSubcomponent2 extends AndroidInjector<LoginFragment2> {
    interface Builder extends AndroidInjector.Factory<LoginFragment2> {
    }
}
