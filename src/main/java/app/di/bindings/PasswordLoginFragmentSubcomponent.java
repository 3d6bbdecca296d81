/*
 * Declares a dagger-android injector for PasswordLoginFragment, with a Builder that creates it for
 * each fragment instance.
 */
package app.di.bindings;

import co.rendavo.android.module.account.fragment.PasswordLoginFragment;

import dagger.android.AndroidInjector;

public interface PasswordLoginFragmentSubcomponent extends AndroidInjector<PasswordLoginFragment> {

  interface Builder extends AndroidInjector.Factory<PasswordLoginFragment> {
  }
}
