package co.lanrozo.module.tutorial

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import azan.AzanRingtoneUtils
import co.lanrozo.module.LauncherActivity
import co.lanrozo.module.main.ui.MainActivity
import co.lanrozo.module.splash.SplashActivity
import co.rendavo.android.idleUntil
import com.lanrozo.prayer.notification.data.PrayerSoundType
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
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    /** The launcher waits on RxJava's and a Timer's real clocks, so real time passes too. */
    private fun next(from: Activity): Intent {
        idleUntil("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun aFreshInstallsFirstStartShowsTheTutorialWhoseChoicesAreKeptBeforeTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // a phone whose network location is on and that lets the app locate it
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val splashIntent = next(launcher)
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        assertEquals(true, splashIntent.getBooleanExtra("show_tutorial", false))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        val tutorialIntent = next(splash)
        assertEquals(TutorialActivity::class.java.name, tutorialIntent.component?.className)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, tutorialIntent).setup().get()
        // the prayer times card opens the switches; the user mutes the Fajr adhan
        tutorial.findViewById<View>(R.id.cv_prayer_times).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_tut_prayer_times).visibility)
        val fajr = dialog.findViewById<View>(R.id.item_tut_Fajr).findViewById<SwitchCompat>(R.id.btnChecked)
        fajr.isChecked = true
        fajr.isChecked = false
        assertEquals(PrayerSoundType.MUTE.status, AzanRingtoneUtils.getSoundStatus(PrayerTimeType.Fajr))
        dialog.findViewById<View>(R.id.iv_tut_close).performClick()

        // the button locates the phone and goes on to the main screen; the tutorial is not shown again
        tutorial.findViewById<View>(R.id.tv_tutorial_btn).performClick()
        val mainIntent = next(tutorial)
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        assertEquals("tutorial", mainIntent.getStringExtra("tab"))
        assertTrue(tutorial.isFinishing)
        assertEquals(false, AppSession.getInstance(app).get("sp_key_app_need_tutorial_show", java.lang.Boolean::class.java))

        // a later start, whose session is read again from storage, goes past the tutorial
        co.rendavo.android.LauncherState.forget()
        val again = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        assertEquals(false, next(again).getBooleanExtra("show_tutorial", true))
    }

    @Test
    fun withLocationSwitchedOffTheTutorialsButtonStillGoesOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // the phone's location switch is off, so the settings check answers that it can't be changed here
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next(launcher)).setup().get()
        val tutorialIntent = next(splash)
        assertEquals(TutorialActivity::class.java.name, tutorialIntent.component?.className)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, tutorialIntent).setup().get()

        tutorial.findViewById<View>(R.id.tv_tutorial_btn).performClick()
        assertEquals(MainActivity::class.java.name, next(tutorial).component?.className)
        assertTrue(tutorial.isFinishing)
    }
}
