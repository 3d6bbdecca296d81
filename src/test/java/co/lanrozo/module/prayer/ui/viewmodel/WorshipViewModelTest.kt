package co.lanrozo.module.prayer.ui.viewmodel

import android.app.Activity
import android.os.Looper
import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import app.prayertime.PrayerTimeProviderImpl
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import co.rendavo.android.idleUntil
import co.rendavo.android.module.account.login.LoginActivity
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.RemoteConfig
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession
import java.util.Calendar

/**
 * The worship record's view model (WorshipActivity, opened by the navigator's openWorshipRecord,
 * shows its rows; the screen itself waits for its injector in the root): the day's rows, fasting
 * first, carrying the check-ins of the day's history, and the check-in of a signed-out user.
 */
@RunWith(RobolectricTestRunner::class)
class WorshipViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var viewModel: WorshipViewModel

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Mecca"; targetMatchLocation = "Mecca"
            latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"
        })
        val session = AppSession.getInstance(app)
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        viewModel = WorshipViewModel(PrayerTimeProviderImpl(), PrayerTimeManager(app, PrayerTimeProviderImpl()),
            AccountManager(apiFactory, session, TokenManager(session)))
    }

    @After
    fun tearDown() {
        server.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theDaysRowsListFastingFirstThenThePrayersWithTheDaysCheckIns() {
        val today = Calendar.getInstance()
        var notified = 0
        viewModel.notifyAdapter.observeForever { notified++ }
        viewModel.historyCheckInList = listOf(CheckInPrayer(prayType = "fajr", consecutiveCheckInDays = 3, hasCheckIn = 1))

        viewModel.initCalendar(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        viewModel.updatePrayerTimeData()
        idleUntil("the adapter's notice") { notified != 0 }

        assertEquals(1, notified)
        val expected = listOf(PrayerTimeType.Fasting) + PrayerTimeProviderImpl().getPrayerTimes(0).map { it.type }
        assertEquals(expected, viewModel.datas.map { it.prayerTimeMode.type })
        assertTrue(expected.size > 1)
        // today: offset 0, so the binder uses each prayer's check-in window
        assertTrue(viewModel.datas.all { it.count == 0 })
        val fajr = viewModel.datas.single { it.prayerTimeMode.type == PrayerTimeType.Fajr }
        assertTrue(fajr.checked)
        assertEquals(3, fajr.days)
        assertTrue(viewModel.datas.filter { it !== fajr }.none { it.checked })
    }

    @Test
    fun aSignedOutCheckInOpensTheLoginScreenAndReportsNothing() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var results = 0

        viewModel.checkIn(PrayerTimeType.Fajr.name) { _, _ -> results++ }
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertFalse(started.getBooleanExtra("kick_out", true))
        assertEquals(0, results)
    }
}
