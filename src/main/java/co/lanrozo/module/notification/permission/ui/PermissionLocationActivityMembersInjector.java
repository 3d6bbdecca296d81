package co.lanrozo.module.notification.permission.ui;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import yh.a_2;

public final class PermissionLocationActivityMembersInjector implements a_2<PermissionLocationActivity> {
    /**
     * Assigns the activity's prayerTimeManager field directly, so that field must remain visible
     * within this package.
     */
    public static void injectPrayerTimeManager(PermissionLocationActivity permissionLocationActivity, PrayerTimeManager prayerTimeManager) {
        permissionLocationActivity.prayerTimeManager = prayerTimeManager;
    }
}
