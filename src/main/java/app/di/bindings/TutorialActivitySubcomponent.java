/*
 * Declares a dagger-android injector for TutorialActivity along with the Builder that creates it.
 */
package app.di.bindings;

import co.lanrozo.module.tutorial.TutorialActivity;

import dagger.android.AndroidInjector;

public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {

  interface Builder extends AndroidInjector.Factory<TutorialActivity> {
  }

}
