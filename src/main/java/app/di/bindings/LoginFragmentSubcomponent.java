/*
 * Declares the injector for LoginFragment and the factory that builds one per fragment.
 */
package app.di.bindings;

import co.rendavo.android.module.account.login.LoginFragment;
import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

	public interface LoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginFragment> {

	}

}
