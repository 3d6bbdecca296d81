/*
 * Declares a dagger-android injector for FeedbackActivity along with the Builder that creates it.
 */
package app.di.bindings;

import co.rendavo.android.module.profile.ui.FeedbackActivity;

import dagger.android.AndroidInjector;

public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

  interface Builder extends AndroidInjector.Factory<FeedbackActivity> {
  }
}
