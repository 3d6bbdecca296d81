/*
 * Declares a dagger-android injector for PhoneBindFragment, with a Builder that creates it per
 * fragment instance.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.PhoneBindFragment;

import dagger.android.AndroidInjector;

public interface PhoneBindFragmentSubcomponent extends AndroidInjector<PhoneBindFragment> {

  interface Builder extends AndroidInjector.Factory<PhoneBindFragment> {
  }
}
