/*
 * Declares a dagger-android injector for VerseActivity along with the Builder that creates it.
 */
package app.di.bindings;

import co.rendavo.android.module.quran.activity.VerseActivity;

import dagger.android.AndroidInjector;

public interface VerseActivitySubcomponent extends AndroidInjector<VerseActivity> {

  interface Builder extends AndroidInjector.Factory<VerseActivity> {
  }
}
