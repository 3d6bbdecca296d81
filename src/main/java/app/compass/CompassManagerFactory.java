/*
 * Supplies CompassManager instances to dependency injection, building a new one from the provided
 * Application on every get call. The factory itself keeps no instance.
 */
package app.compass;

import android.app.Application;

import dagger.internal.Factory;

public final class CompassManagerFactory implements Factory<CompassManager> {
    private final javax.inject.Provider<Application> applicationProvider;

    public CompassManagerFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CompassManagerFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new CompassManagerFactory(applicationProvider);
    }

    @Override
    public CompassManager get() {
        return new CompassManager(applicationProvider.get());
    }
}
