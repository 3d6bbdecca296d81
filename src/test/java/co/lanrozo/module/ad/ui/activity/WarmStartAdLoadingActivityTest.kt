package co.lanrozo.module.ad.ui.activity

import android.app.Activity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.ShowAdWhileWarmStart
import co.rendavo.android.idleUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class WarmStartAdLoadingActivityTest {

    /** Where the warm-start page hands its ads (the app's own subscriber is not in its sources). */
    class Handed {
        val events = CopyOnWriteArrayList<ShowAdWhileWarmStart>()

        @Subscribe
        fun onAds(event: ShowAdWhileWarmStart) {
            events.add(event)
        }
    }

    private val handed = Handed()

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(handed)
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theWarmStartPageAsksTheAdStandInForItsInterstitialAndLeavesOnNoFill() {
        EventBus.getDefault().register(handed)
        // the main screen opens the page when the app comes back to the foreground
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openWarmStartAd(main)
        val page = Robolectric.buildActivity(WarmStartAdLoadingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        idleUntil("the handed ads") { handed.events.isNotEmpty() }
        // with no remote ad config the warm start loads only an interstitial, for its own scene; the
        // stand-in answers no fill, so the unready ad is handed on and the page closes
        val ads = handed.events.single()
        assertEquals("Interstitial_For_Warm_Start", ads.sceneId)
        assertFalse(ads.interstitialAd!!.isReady)
        assertNull(ads.openAppAd)
        assertTrue(page.isFinishing)
    }
}
