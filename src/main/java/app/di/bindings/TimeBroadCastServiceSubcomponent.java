/*
 * Declares a dagger-android injector for TimeBroadCastService, with a Builder that creates it for
 * each service instance.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.service.TimeBroadCastService;

import dagger.android.AndroidInjector;

public interface TimeBroadCastServiceSubcomponent extends AndroidInjector<TimeBroadCastService> {

    interface Builder extends AndroidInjector.Factory<TimeBroadCastService> {
    }
}
