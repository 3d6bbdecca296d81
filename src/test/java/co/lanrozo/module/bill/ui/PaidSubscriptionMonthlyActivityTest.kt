package co.lanrozo.module.bill.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import co.lanrozo.module.exprayer.ui.ExPrayerActivity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.utils.MmkvUtils
import com.sylalor.android.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class PaidSubscriptionMonthlyActivityTest {

    /**
     * The new user's offer is stamped in the process-wide MMKV store whenever a screen asks for it: it is
     * forgotten before each test, as the session, the chosen location and the premium flag are after it.
     */
    @Before
    fun forgetTheOffer() {
        MMKV.mmkvWithID("co.muslimmua.android.bill.subscription")!!.remove("new_user_showed_monthly_subscription")
    }

    @After
    fun tearDown() {
        MmkvUtils.getInstance().setVipUser(false)
        co.rendavo.android.LauncherState.forget()
    }

    /** The prayer screen, opened as the main screen's prayer tab opens it, for a user with a chosen location. */
    private fun openPrayerScreen(): ExPrayerActivity {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openExPrayer(main, "Interstitial_Prayer")
        val prayer = Robolectric.buildActivity(ExPrayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleRealTime(1_000)
        return prayer
    }

    /** The paywall the screen starts within the given time, or null. */
    private fun startedPaywall(from: Activity, millis: Long): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            generateSequence { shadowOf(from).nextStartedActivity }
                .firstOrNull { it.component?.className == PaidSubscriptionMonthlyActivity::class.java.name }
                ?.let { return it }
            idleRealTime(250)
        }
        return null
    }

    @Test
    fun aNewUserIsOfferedTheMonthlyTrialWhichStaysOpenWhileUnpaid() {
        val paywallIntent = startedPaywall(openPrayerScreen(), 10_000)!!
        assertEquals("NEW_USER_START", paywallIntent.getStringExtra(PaidSubscriptionMonthlyActivity.KEY_START_MODE))
        val paywall = Robolectric.buildActivity(PaidSubscriptionMonthlyActivity::class.java, paywallIntent).setup().get()
        idleRealTime(2_000)
        assertEquals(paywall.getString(R.string.premium_plan), paywall.findViewById<TextView>(R.id.tvLabel).text.toString())
        // the billing stand-in answers unpaid and offers no product, so no trial price shows and
        // the subscription status never closes the screen
        assertEquals("", paywall.findViewById<TextView>(R.id.tvMonthTryContent).text.toString())
        assertFalse(paywall.isFinishing)
        paywall.findViewById<android.view.View>(R.id.imgRetry).performClick()
        assertEquals(paywall.getString(R.string.net_error_try_again), ShadowToast.getTextOfLatestToast())

        // back is refused; the close button hands the user back to the prayer screen
        paywall.onBackPressed()
        assertFalse(paywall.isFinishing)
        paywall.findViewById<android.view.View>(R.id.imgClose).performClick()
        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
    }

    @Test
    fun aPremiumUserIsNotOfferedTheMonthlyTrial() {
        // only the test's own call makes the user premium
        MmkvUtils.getInstance().setVipUser(true)
        assertNull(startedPaywall(openPrayerScreen(), 5_000))
    }
}
