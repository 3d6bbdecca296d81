/*
 * Declares a dagger-android injector for CreateQActivity along with the Builder that creates it.
 */
package app.di.bindings;

import co.rendavo.android.module.qa.CreateQActivity;

import dagger.android.AndroidInjector;

public interface CreateQActivitySubcomponent extends AndroidInjector<CreateQActivity> {

  interface Builder extends AndroidInjector.Factory<CreateQActivity> {
  }
}
