package co.lanrozo.module.homepage.ui;

import app.compass.CompassManager;

import yh.a_2;

public final class LocationActivity_MembersInjector implements a_2<LocationActivity> {

    /**
     * Despite its name, this stores the CompassManager.
     */
    public static void injectLocale(LocationActivity instance, CompassManager compassOrientationDelegate) {
        instance.compassOrientationDelegate = compassOrientationDelegate;
    }
}
