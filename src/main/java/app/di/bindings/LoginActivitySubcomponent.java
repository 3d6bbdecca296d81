/*
 * Declares the injector for LoginActivity and the factory that creates one per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.account.login.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    public interface LoginActivitySubcomponentBuilder extends AndroidInjector.Factory<LoginActivity> {}
}
