package app.di.bindings;

import co.rendavo.android.module.account.login.LoginPageFragment;
import dagger.android.AndroidInjector;

/**
 * Second injector keyed on LoginPageFragment, alongside the injector for LoginFragment.
 */
public interface  LoginFragmentSubcomponent2 extends AndroidInjector<LoginPageFragment> {
    interface Builder extends AndroidInjector.Factory<LoginPageFragment> {
    }
}
