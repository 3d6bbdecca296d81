/*
 * Declares a dagger-android injector for FillProfileFragment, with a Builder that creates it per
 * fragment.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.FillProfileFragment;

import dagger.android.AndroidInjector;

public interface FillProfileFragmentSubcomponent extends AndroidInjector<FillProfileFragment> {
  interface Builder extends AndroidInjector.Factory<FillProfileFragment> {
  }
}
