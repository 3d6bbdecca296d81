/*
 * Declares a dagger-android injector for DiscoverActivity, with a Builder that creates it per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.discover.DiscoverActivity;

import dagger.android.AndroidInjector;

public interface DiscoverActivitySubcomponent extends AndroidInjector<DiscoverActivity> {

    interface Builder extends AndroidInjector.Factory<DiscoverActivity> {
    }
}
