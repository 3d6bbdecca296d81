package co.rendavo.android

import android.app.Activity
import android.os.Looper
import co.rendavo.android.event.Account
import co.rendavo.android.module.account.login.LoginActivity
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A session the server ends (its kicked-out answer, which the API's converter announces): the screen on top opens
 * the login, telling it why, and the web pages' guest id is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleTrackerTest {

    @After
    fun tearDown() = LauncherState.forget()

    @Test
    fun aKickedOutSessionOpensTheLoginOverTheScreenOnTop() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        SPUtils.getInstance("WebProtocol").put("oracle_ramadan_guestid", "guest-7")

        EventBus.getDefault().post(Account.KickOutOriginal())
        shadowOf(Looper.getMainLooper()).idle()

        val login = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("kick_out", false))
        assertEquals("", SPUtils.getInstance("WebProtocol").getString("oracle_ramadan_guestid"))
    }
}
