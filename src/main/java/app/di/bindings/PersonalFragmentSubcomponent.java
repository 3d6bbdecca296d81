/*
 * Declares a dagger-android injector for PersonalFragment, with a Builder that creates it per
 * fragment instance.
 */
package app.di.bindings;

import co.rendavo.android.module.profile.ui.development.personal.PersonalFragment;

import dagger.android.AndroidInjector;

public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {

  interface Builder extends AndroidInjector.Factory<PersonalFragment> {
  }
}
