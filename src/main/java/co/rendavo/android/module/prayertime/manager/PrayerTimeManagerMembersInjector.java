/*
 * Sets PrayerTimeManager's package-private fields after construction; this is the only route for
 * launchState, and the listener given here replaces the constructor's.
 */
package co.rendavo.android.module.prayertime.manager;

import app.prayertime.PrayerTimeProvider;
import prefs.PrayerPrefs;

public final class PrayerTimeManagerMembersInjector {

    public static void injectLaunchState(PrayerTimeManager instance, PrayerPrefs launchState) {
        instance.launchState = launchState;
    }

    public static void injectPrayerTimeListener(PrayerTimeManager instance, PrayerTimeProvider prayerTimeListener) {
        instance.prayerTimeListener = prayerTimeListener;
    }
}
