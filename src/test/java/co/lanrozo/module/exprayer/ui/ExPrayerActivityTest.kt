package co.lanrozo.module.exprayer.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerCheckInDialog
import co.lanrozo.module.homepage.repo.entity.HomeMenuEntity
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.analytics.GA
import co.rendavo.android.event.PrayerTime
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lanrozo.prayer.database.PrayerSDKDatabase
import com.lanrozo.prayer.database.PrayerTimesCheckEntity
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.LocalPrayerTimeCalculator
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class ExPrayerActivityTest {

    private val deviceZone: TimeZone = TimeZone.getDefault()

    /** The session, location, queued sound calls and the device's time zone outlive the test. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        TimeZone.setDefault(deviceZone)
    }


    /** The device's zone: the one whose midday is now (prayer times of the device's day). */
    private fun middayZone(): TimeZone {
        val utcHour = (System.currentTimeMillis() % 86_400_000L) / 3_600_000.0
        return TimeZone.getTimeZone("GMT" + "%+d".format((12 - utcHour).roundToInt().coerceIn(-12, 14)))
    }

    /**
     * A place on the equator in the device's zone whose Dhuhr, by the calculator the prayer SDK falls back
     * to when it holds no server times, comes [fromNow] from now (to the minute).
     */
    private fun placeWithDhuhr(fromNow: Long): AILocationInfo {
        val now = System.currentTimeMillis()
        val place = AILocationInfo().apply {
            locality = "Equator"; targetMatchLocation = "Equator"; latitude = 0.0; timeZoneId = TimeZone.getDefault().id
            longitude = 15 * (12 - (now % 86_400_000L) / 3_600_000.0)
        }
        repeat(3) {
            val dhuhr = LocalPrayerTimeCalculator.getPrayerTimes(Calendar.getInstance(), place)
                .first { it.type == PrayerTimeType.Dhuhr }.timestamp
            // the sun passes a degree of longitude in four minutes
            place.longitude += (dhuhr - (now + fromNow)) / 240_000.0
        }
        return place
    }

    @Test
    fun theMainMenuOpensThePrayerHomeWhichCountsDownToTheNextPrayerAndChecksItIn() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        TimeZone.setDefault(middayZone())
        AILocationManager.getInstance().saveLocation(placeWithDhuhr(2 * 3_600_000L))
        PrayerSDKDatabase.getInstance(app).getPrayerCheckDao().deleteAll()
        co.rendavo.android.LauncherState.bindPrayerService()

        // the main screen's bottom menu holds Prayer ("1")
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = main.findViewById<RecyclerView>(R.id.selected_menu_recyclerView)
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, menu.measuredHeight)
        menu.findViewHolderForAdapterPosition((menu.adapter as MultiTypeAdapter).items.indexOfFirst { (it as HomeMenuEntity).id == "1" })!!
            .itemView.performClick()
        val toPrayer = shadowOf(main).nextStartedActivity
        assertEquals(ExPrayerActivity::class.java.name, toPrayer.component?.className)

        // before Dhuhr: the time left to it, and no check-in
        val homeScreen = Robolectric.buildActivity(ExPrayerActivity::class.java, toPrayer).setup()
        val home = homeScreen.get()
        val timeLabel = home.findViewById<TextView>(R.id.exquran_time_left)
        val countDown = home.findViewById<TextView>(R.id.exquran_countdown_time)
        val checkIn = home.findViewById<TextView>(R.id.tv_check_in)
        co.rendavo.android.idleUntil("the countdown to Dhuhr", 15) { timeLabel.text == home.getString(R.string.txt_time_left) }
        assertEquals(View.VISIBLE, countDown.visibility)
        assertEquals(View.GONE, checkIn.visibility)
        val dhuhr = LocalPrayerTimeCalculator.getPrayerTimes(Calendar.getInstance(), AILocationManager.getInstance().getCachedLocation())
            .first { it.type == PrayerTimeType.Dhuhr }.timestamp
        val tag = home.findViewById<TextView>(R.id.current_prayer_info).text.toString()
        assertTrue(tag, tag.endsWith(SimpleDateFormat("HH:mm").format(Date(dhuhr))))

        // a place picked where Dhuhr came five minutes ago (saved and announced as the location screen's
        // search does): the countdown gives way to the check-in, which is kept in the prayer SDK's database
        val picked = placeWithDhuhr(-5 * 60_000L)
        AILocationManager.getInstance().saveLocation(picked)
        EventBus.getDefault().post(PrayerTime.LocationChanged(GA.Category.SearchLocatoin, picked, PrayerTimeManager.LOCATE_ME_FROM.SEARCH_CITY))
        co.rendavo.android.idleUntil("Dhuhr's check-in", 15) { checkIn.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.txt_prayer_time), timeLabel.text.toString())
        assertEquals(View.GONE, countDown.visibility)
        checkIn.performClick()
        co.rendavo.android.idleUntil("the check-in dialog", 15) {
            (home as FragmentActivity).supportFragmentManager.findFragmentByTag(ExPrayerCheckInDialog::class.java.name) != null
        }
        assertFalse(checkIn.isEnabled)
        val today = Calendar.getInstance()
        val date = "%04d-%02d-%02d".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        assertNotNull(PrayerSDKDatabase.getInstance(app).getPrayerCheckDao().getCheckinById("Dhuhr-$date"))
        // the screens close, so that their once-a-second countdowns stop reaching the next tests' main looper
        homeScreen.pause().stop().destroy()
        mainScreen.pause().stop().destroy()
    }

    @Test
    fun checkingInAPrayerTheDatabaseAlreadyHoldsShowsItsStoredStreak() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        TimeZone.setDefault(middayZone())
        AILocationManager.getInstance().saveLocation(placeWithDhuhr(-5 * 60_000L))
        val today = Calendar.getInstance()
        val date = "%04d-%02d-%02d".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        // today's Dhuhr as the prayer SDK's database holds it: checked in without the coin, on a 7-day streak
        val checks = PrayerSDKDatabase.getInstance(app).getPrayerCheckDao()
        checks.deleteAll()
        checks.insert(PrayerTimesCheckEntity("Dhuhr-$date", "Dhuhr", "7", "1", "1", "0", date, "12"))
        co.rendavo.android.LauncherState.bindPrayerService()

        // Dhuhr came five minutes ago: the prayer home offers its check-in, and the check-in dialog tells the streak
        val homeScreen = Robolectric.buildActivity(ExPrayerActivity::class.java, Intent(app, ExPrayerActivity::class.java)).setup()
        val home = homeScreen.get()
        val checkIn = home.findViewById<TextView>(R.id.tv_check_in)
        co.rendavo.android.idleUntil("Dhuhr's check-in", 15) { checkIn.visibility == View.VISIBLE && checkIn.isEnabled }
        checkIn.performClick()
        val dialogs = (home as FragmentActivity).supportFragmentManager
        co.rendavo.android.idleUntil("the check-in dialog", 15) { dialogs.findFragmentByTag(ExPrayerCheckInDialog::class.java.name) != null }
        val dialog = dialogs.findFragmentByTag(ExPrayerCheckInDialog::class.java.name) as DialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(R.string.prayer_checkin_dialog_days, 7), dialog.requireView().findViewById<TextView>(R.id.tvDays).text.toString())
        homeScreen.pause().stop().destroy()
    }
}
