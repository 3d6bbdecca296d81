package co.lanrozo.module.exprayer.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExPrayerSettingBinding
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.notification.service.AIWorkRemoteService
import com.lanrozo.prayer.prayertime.AIPrayerTimeManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.AppSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class ExPrayerSettingActivityTest {

    private val deviceZone: TimeZone = TimeZone.getDefault()

    /** The device's zone, the prayer SDK's stored correction and reminder, and its connection outlive the test. */
    @After
    fun tearDown() {
        TimeZone.setDefault(deviceZone)
        AIPrayerNotificationCached.getInstance().apply { setRenreVanOffset(PrayerTimeType.Asr, 0); setRenreVanBeforeTime(0) }
        AIPrayerNotificationManager::class.java.getDeclaredField("service").apply { isAccessible = true }
            .set(AIPrayerNotificationManager.getInstance(), null)
        co.rendavo.android.LauncherState.forget()
    }

    private fun ExPrayerSettingActivity.binding() = DataBindingUtil.findBinding<ExPrayerSettingBinding>(
        findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * The device is where it is about midday now, at a place on its zone's meridian (so Asr is hours
     * ahead), and the system connects the prayer SDK's service that the app bound at its start.
     */
    private fun middayWithThePrayerService(): Long {
        val app = RuntimeEnvironment.getApplication()
        val hours = (12 - System.currentTimeMillis() % 86_400_000L / 3_600_000.0).roundToInt()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(hours)))
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Equator"; targetMatchLocation = "Equator"; latitude = 0.0; longitude = 15.0 * hours
            timeZoneId = TimeZone.getDefault().id
        })
        val bind = Intent(app, AIWorkRemoteService::class.java)
        shadowOf(app).boundServiceConnections.single().onServiceConnected(ComponentName(app, AIWorkRemoteService::class.java),
            Robolectric.buildService(AIWorkRemoteService::class.java, bind).create().get().onBind(bind))
        return AIPrayerTimeManager.getInstance().getPrayerTimes(app, Calendar.getInstance())
            .first { it.type == PrayerTimeType.Asr }.timestamp
    }

    private fun alarms() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        .scheduledAlarms.map { it.triggerAtMs }

    @Test
    fun aPrayersManualCorrectionMovesTheTimeThePrayerCalendarShowsAndItsAdhan() {
        val app = RuntimeEnvironment.getApplication()
        val asr = middayWithThePrayerService()
        val settings = Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // manual correction: Asr's row opens the minutes picker; five minutes later is confirmed
        settings.binding().sectionNine.clickArea.performClick()
        settings.findViewById<View>(R.id.asrLayout).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        picker.all(NumberPicker::class.java).single().apply { value += 5 }
        picker.all(Button::class.java).single { it.text == settings.getString(R.string.confirm) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+5 " + settings.getString(R.string.minutes), settings.findViewById<TextView>(R.id.asrTime).text.toString())

        // the prayer calendar shows Asr five minutes later
        val calendar = Robolectric.buildActivity(ExPrayerCalendarActivity::class.java,
            Intent(app, ExPrayerCalendarActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = (calendar.window.decorView.all(RecyclerView::class.java).first().adapter as MultiTypeAdapter).items
        assertEquals(SimpleDateFormat("HH:mm").format(Date(asr + 5 * 60_000L)),
            items.filterIsInstance<PrayerCalendarEntity>().single { it.prayerType == "Asr" }.prayerTime)

        // the settings set the adhan alarms anew when they open: Asr's rings five minutes later
        Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(alarms().toString(), asr + 5 * 60_000L in alarms())
    }

    @Test
    fun aReminderFiveMinutesBeforeSetsTheAdhanAlarmsFiveMinutesBeforeThePrayers() {
        val asr = middayWithThePrayerService()
        val settings = Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        settings.binding().sectionTen.clickArea.performClick()
        val fiveMinutes = settings.findViewById<CheckBox>(R.id.reminder_prayer_time_5_radio)
        fiveMinutes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fiveMinutes.isChecked)
        assertTrue(alarms().toString(), asr - 5 * 60_000L in alarms())
    }

    @Test
    fun theTestAdhanRingsTenSecondsLater() {
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        settings.binding().sectionSix.clickArea.performClick()
        val now = System.currentTimeMillis()
        settings.findViewById<View>(R.id.test_in_app_btn).performClick()
        assertEquals(settings.getString(R.string.help_toast_10_seconds), ShadowToast.getTextOfLatestToast())
        val alarm = shadowOf(settings.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        assertTrue(alarm.triggerAtMs - now in 9_000L..11_000L)

        // when it goes off, the adhan notification is posted
        AIPrayerTimeReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }

    @Test
    fun feedbackOnTheAdhanIsSentAndItsFailureShown() {
        AppSession.getInstance(RuntimeEnvironment.getApplication()).put("key_user_id", "42")
        val settings = Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        settings.binding().sectionFour.clickArea.performClick()
        assertEquals(settings.getString(R.string.prayer_setting_faq_title), settings.binding().titleText.text.toString())
        settings.findViewById<EditText>(R.id.adhan_feedback_content_edt).setText("The adhan did not ring at Fajr")
        settings.findViewById<View>(R.id.adhan_feedback_submit).performClick()
        // the feedback path is not on the API whitelist: the call fails and the screen says so
        co.rendavo.android.idleUntil("the network error") { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.net_error) }
        assertEquals(settings.getString(R.string.net_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePrayerSettingsOpenTheAdhanSoundSettingsAndTheNoticeInAdvancePage() {
        val activity = Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding()

        binding.sectionOne.clickArea.performClick()
        assertEquals(ExPrayerRingSettingActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)

        binding.sectionTen.clickArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.prayer_setting_open_in_advance), binding.titleText.text.toString())
    }
}
