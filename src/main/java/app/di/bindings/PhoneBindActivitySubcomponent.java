/*
 * Declares a dagger-android injector for PhoneBindActivity, with a Builder that creates it per
 * activity instance.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.PhoneBindActivity;

import dagger.android.AndroidInjector;

public interface PhoneBindActivitySubcomponent extends AndroidInjector<PhoneBindActivity> {

  interface Builder extends AndroidInjector.Factory<PhoneBindActivity> {
  }
}
