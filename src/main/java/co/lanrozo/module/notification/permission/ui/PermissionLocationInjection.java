package co.lanrozo.module.notification.permission.ui;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

public final class PermissionLocationInjection {
    /**
     * Assigns the activity's prayerTimeManager field directly, so that field must remain visible
     * within this package.
     */
    public static void injectPrayerTimeManager(PermissionLocationActivity permissionLocationActivity, PrayerTimeManager prayerTimeManager) {
        permissionLocationActivity.prayerTimeManager = prayerTimeManager;
    }
}
