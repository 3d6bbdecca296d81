/*
 * Declares a dagger-android injector for TutorialPrayerFragment, with a Builder that creates it
 * per fragment instance.
 */
package app.di.bindings;

import co.lanrozo.module.tutorial.TutorialPrayerFragment;

import dagger.android.AndroidInjector;

public interface TutorialPrayerFragmentSubcomponent extends AndroidInjector<TutorialPrayerFragment> {

  interface Builder extends AndroidInjector.Factory<TutorialPrayerFragment> {
  }
}
