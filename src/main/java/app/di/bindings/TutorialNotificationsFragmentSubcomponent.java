/*
 * Declares a dagger-android injector for TutorialNotificationsFragment, with a Builder that
 * creates it for each fragment instance.
 */
package app.di.bindings;

import co.lanrozo.module.tutorial.TutorialNotificationsFragment;

import dagger.android.AndroidInjector;

public interface TutorialNotificationsFragmentSubcomponent extends AndroidInjector<TutorialNotificationsFragment> {

  interface Builder extends AndroidInjector.Factory<TutorialNotificationsFragment> {
  }

}
