package co.lanrozo.module.homepage.ui;

import app.compass.CompassManager;

import dagger.MembersInjector;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {

    /**
     * Despite its name, this stores the CompassManager.
     */
    public static void injectLocale(LocationActivity instance, CompassManager compassOrientationDelegate) {
        instance.compassOrientationDelegate = compassOrientationDelegate;
    }
}
