/*
 * Declares a dagger-android injector for TopicActivity along with the Builder that creates it.
 */
package app.di.bindings;

import co.rendavo.android.module.quran.activity.TopicActivity;

import dagger.android.AndroidInjector;

public interface TopicActivitySubcomponent extends AndroidInjector<TopicActivity> {

  interface Builder extends AndroidInjector.Factory<TopicActivity> {
  }
}
