package co.rendavo.android.module.prayertime.receiver

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.notification.service.AIWorkRemoteService
import com.lanrozo.prayer.prayertime.LocalPrayerTimeCalculator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {

    /** The location, the queued calls and the service this test connected outlive it in the prayer SDK's singletons. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        AIPrayerNotificationManager::class.java.getDeclaredField("service").apply { isAccessible = true }
            .set(AIPrayerNotificationManager.getInstance(), null)
    }

    @Test
    fun afterABootTheAdhanAlarmsOfTheComingPrayersAreSetAgain() {
        val app = RuntimeEnvironment.getApplication()
        val mecca = AILocationInfo().apply {
            locality = "Mecca"; targetMatchLocation = "Mecca"; latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"
        }
        AILocationManager.getInstance().saveLocation(mecca)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // a boot leaves no alarm set
        assertEquals(0, alarms.scheduledAlarms.size)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // the prayer SDK's service, which the app bound at its start, connects (Robolectric connected the
        // binding with no binder): the prayer times the receiver sent wait for it and reach it now
        val bind = Intent(app, AIWorkRemoteService::class.java)
        val binder = Robolectric.buildService(AIWorkRemoteService::class.java, bind).create().get().onBind(bind)
        shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(ComponentName(app, AIWorkRemoteService::class.java), binder) }
        shadowOf(Looper.getMainLooper()).idle()

        val now = System.currentTimeMillis()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val prayerTimes = (LocalPrayerTimeCalculator.getPrayerTimes(Calendar.getInstance(), mecca) +
            LocalPrayerTimeCalculator.getPrayerTimes(tomorrow, mecca)).map { it.timestamp }
        val set = alarms.scheduledAlarms
        assertTrue(set.isNotEmpty())
        for (alarm in set) {
            assertEquals(AIPrayerTimeReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
            assertTrue(alarm.triggerAtTime > now)
            assertTrue(alarm.triggerAtTime in prayerTimes)
        }
    }
}
