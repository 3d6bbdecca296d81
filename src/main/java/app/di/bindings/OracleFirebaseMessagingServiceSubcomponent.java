/*
 * Declares a dagger-android injector for the OracleFirebaseMessagingService, with a Builder that
 * creates it per service instance.
 */
package app.di.bindings;

import co.rendavo.android.OracleFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface OracleFirebaseMessagingServiceSubcomponent extends AndroidInjector<OracleFirebaseMessagingService> {

    interface Builder extends AndroidInjector.Factory<OracleFirebaseMessagingService> {
    }
}
