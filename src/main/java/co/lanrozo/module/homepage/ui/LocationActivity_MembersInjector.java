/*
 * Implements MembersInjector for LocationActivity with a single dependency, a CompassManager.
 * injectMembers pulls a value from the held provider and routes it through injectCompassManager to
 * injectLocale, which does the actual field write. Because both static methods end in the same
 * assignment, either one can be called to set the field.
 */
package co.lanrozo.module.homepage.ui;

import app.compass.CompassManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
    /**
     * Asked for a value once per injectMembers call, so each injection may receive whatever the
     * provider returns at that moment.
     */
    private final Provider<CompassManager> compassOrientationDelegateProvider;

    public LocationActivity_MembersInjector(Provider<CompassManager> compassOrientationDelegateProvider) {
        this.compassOrientationDelegateProvider = compassOrientationDelegateProvider;
    }

    public static MembersInjector<LocationActivity> create(Provider<CompassManager> compassOrientationDelegateProvider) {
        return new LocationActivity_MembersInjector(compassOrientationDelegateProvider);
    }

    @Override
    public void injectMembers(LocationActivity instance) {
        // The provider is resolved only here, not at construction.
        injectCompassManager(instance, compassOrientationDelegateProvider.get());
    }

    /**
     * The name the injection root calls; stores the CompassManager like injectLocale.
     */
    public static void injectCompassManager(LocationActivity instance, CompassManager compassManager) {
        injectLocale(instance, compassManager);
    }

    /**
     * The only place the compassOrientationDelegate field is written.
     */
    public static void injectLocale(LocationActivity instance, CompassManager compassOrientationDelegate) {
        instance.compassOrientationDelegate = compassOrientationDelegate;
    }
}
