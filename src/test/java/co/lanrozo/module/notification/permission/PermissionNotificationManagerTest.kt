package co.lanrozo.module.notification.permission

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import co.lanrozo.module.LauncherActivity
import co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity
import co.lanrozo.module.homepage.ui.LocationActivity
import co.lanrozo.module.notification.permission.ui.PermissionLocationActivity
import co.rendavo.android.ActivityLifecycleTracker
import com.sylalor.android.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class PermissionNotificationManagerTest {

    /** The reminder's counters (MMKV), the session and the launcher's queued calls are process-wide. */
    @After
    fun tearDown() {
        MMKV.mmkvWithID("co.lanrozo.module.notification.permission")!!.clearAll()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun leavingTheAppWithoutALocationRemindsOfTheLocationWhoseNotificationOpensThePermissionScreen() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.mmkvWithID("co.lanrozo.module.notification.permission")!!.clearAll()
        // a returning user who chose no location (earlier tests in this process kept theirs) and gave no
        // location permission
        co.rendavo.android.LauncherState.forget()
        MMKV.defaultMMKV()!!.removeValueForKey("LAST_LOCATION_KEY")
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        shadowOf(Looper.getMainLooper()).idle()
        // the lifecycle tracker counts the screens of earlier tests in this process that were never stopped
        for (count in listOf("startedCount", "stoppedCount")) {
            ActivityLifecycleTracker::class.java.getDeclaredField(count).apply { isAccessible = true }.setInt(ActivityLifecycleTracker.getInstance(), 0)
        }

        // the app goes to the background when its last screen stops
        Robolectric.buildActivity(ExPrayerCalendarActivity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, tap.component?.className)

        // its tap goes through the launcher and the router to the location permission screen
        val toPermission = co.rendavo.android.LauncherState.open(tap, PermissionLocationActivity::class.java)
        val screen = Robolectric.buildActivity(PermissionLocationActivity::class.java, toPermission).setup().get()

        // once location is allowed, its button leads on to choosing the location
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen.findViewById<android.view.View>(R.id.btn_auto_location).performClick()
        assertEquals(LocationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
