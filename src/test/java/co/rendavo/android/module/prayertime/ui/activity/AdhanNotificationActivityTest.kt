package co.rendavo.android.module.prayertime.ui.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import co.rendavo.android.base.ActivityNavigator
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.AppSession

/**
 * The adhan notification settings as the prayer screen and the settings open them: the chosen city
 * is shown, and with no location permission the warning says so.
 */
@RunWith(RobolectricTestRunner::class)
class AdhanNotificationActivityTest {

    /** The session and the location are process-wide singletons; both are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        field(AppSession::class.java, "instance").set(null, null)
        field(AILocationManager::class.java, "locationInfo").set(AILocationManager.getInstance(), null)
    }

    @Test
    fun showsTheChosenCityAndTheMissingPermission() {
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openAdhanNotification(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AdhanNotificationActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(AdhanNotificationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Jakarta", activity.findViewById<TextView>(R.id.locationCity).text.toString())
        assertEquals(activity.getString(R.string.no_location_hint), activity.findViewById<TextView>(R.id.warningTv).text.toString())
    }
}
