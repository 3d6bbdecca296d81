/*
 * Declares a dagger-android injector for DiscoverPeopleActivity, with a Builder that creates it
 * per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.friends.DiscoverPeopleActivity;

import dagger.android.AndroidInjector;

public interface DiscoverPeopleActivitySubcomponent extends AndroidInjector<DiscoverPeopleActivity> {
  interface Builder extends AndroidInjector.Factory<DiscoverPeopleActivity> {
  }
}
