package co.lanrozo.module.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.idleUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.shadows.ShadowChoreographer
import timber.log.Timber
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ext_config" to ""))
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun anUnsubscribedUserWithNoSplashAdGoesOnToTheMainScreen() {
        val logged = java.util.Collections.synchronizedList(ArrayList<String>())
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(message) }
        }
        Timber.plant(tree)
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("show_tutorial", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // the route waits for the subscription state, which the database gives on Room's thread
        idleUntil("the route") { splash.isFinishing }

        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        assertTrue(splash.isFinishing)
        // the splash's log line went through the logging facade to Timber's trees
        assertTrue(logged.any { it.contains("cold start") })
        Timber.uproot(tree)
    }

    @Test
    fun withTheSplashAdOnAnUnsubscribedUserWaitsForTheAdThenGoesOnToTheMainScreen() {
        // the config server's part: splash ads on, with their tip (the ad's kind and wait are the code's defaults)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "ext_config" to "{\"download\":true,\"ts\":true,\"t\":\"Ad ahead\"}"))
        // animation frames follow the test's clock (else Robolectric runs an animation to its end at once)
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("show_tutorial", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

        // the splash ad's screen waits, with the tip shown; the ad network's stand-in has no ad to fill it
        idleUntil("the splash ad's screen") { splash.findViewById<TextView>(R.id.adTipText) != null }
        val tip = splash.findViewById<TextView>(R.id.adTipText)
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals("Ad ahead", tip.text.toString())
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        // when the ten seconds' wait for the ad is over, the main screen opens (frame by frame, as the bar fills)
        var main: Intent? = null
        for (frame in 1..110) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            main = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
