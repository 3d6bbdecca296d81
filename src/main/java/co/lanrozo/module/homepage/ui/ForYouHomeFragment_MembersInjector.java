/*
 * Static setters that fill five fields of a ForYouHomeFragment: the session, the compass manager,
 * the location update manager, the remote config and the prayer time manager. Each method only
 * assigns its argument, so none of them depends on another having run first.
 */
package co.lanrozo.module.homepage.ui;

import app.compass.CompassManager;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import co.rendavo.android.util.LocationUpdateManager;

import co.rendavo.android.util.RemoteConfig;

import storage.AppSession;

import dagger.MembersInjector;

public final class ForYouHomeFragment_MembersInjector {

    public static void injectApi(ForYouHomeFragment instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    /**
     * The method name and the value it sets differ: this stores a CompassManager in the
     * compassOrientationDelegate field.
     */
    public static void injectConfig(ForYouHomeFragment instance, CompassManager compassOrientationDelegate) {
        instance.compassOrientationDelegate = compassOrientationDelegate;
    }

    /**
     * Likewise, this stores the LocationUpdateManager, not a settings object.
     */
    public static void injectSettings(ForYouHomeFragment instance, LocationUpdateManager locationUpdateManager) {
        instance.locationUpdateManager = locationUpdateManager;
    }

    public static void injectUtil(ForYouHomeFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectPrayerTimeManager(ForYouHomeFragment instance, PrayerTimeManager prayerTimeManager) {
        instance.prayerTimeManager = prayerTimeManager;
    }
}
