package co.lanrozo.module

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.lanrozo.module.main.ui.MainActivity
import co.lanrozo.module.splash.SplashActivity
import co.rendavo.android.idleUntil
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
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
class LauncherActivityTest {

    /**
     * The process-wide singletons outlive the test in Robolectric's sandbox: the session and location
     * that this returning user set, and the sound calls that the main screen queued in the prayer
     * notification manager (Robolectric binds its service with no binder). Each is forgotten here.
     */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    /** The launcher waits on RxJava's and a Timer's real clocks, so real time passes too. */
    private fun next(from: Activity): Intent {
        idleUntil("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** A returning user: the tutorial was seen and a location chosen. */
    private fun aReturningUser() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
    }

    @Test
    fun aReturningUsersLauncherIntentLeadsThroughTheSplashToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        aReturningUser()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(LauncherActivity::class.java.name, component.name)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val splashIntent = next(launcher)
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        assertTrue(launcher.isFinishing)

        assertEquals(false, splashIntent.getBooleanExtra("show_tutorial", true))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        val mainIntent = next(splash)
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        assertTrue(!main.isFinishing)
    }

    @Test
    fun anInviteLinkWithNoUserIdFromAnotherKindOfUserStillTakesAReturningUserOnToTheMainScreen() {
        aReturningUser()
        // a dynamic link whose invite has no user id and comes from a user type the launcher has no
        // page for; the links stand-in hands its link= back as the deep link
        val link = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://link.example/?link=https://invite.example/invite%3Fuser_type%3DPARTNER"))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link).setup().get()
        assertEquals(MainActivity::class.java.name, next(launcher).component?.className)
        assertTrue(launcher.isFinishing)
    }
}
