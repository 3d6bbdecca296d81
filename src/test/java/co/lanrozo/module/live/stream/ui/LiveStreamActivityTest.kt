package co.lanrozo.module.live.stream.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractLiveStreamBinding
import co.lanrozo.module.live.close.LiveCloseActivity
import co.lanrozo.module.live.close.ui.fragment.LiveCloseDetailFragment
import co.rendavo.android.idleRealTime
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class LiveStreamActivityTest {

    /** The session this returning user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    /** The host's push link, opened from outside the app, goes through the launcher and the router. */
    private fun openPushLink(): LiveStreamActivity {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/live/push_stream?stream_id=7"))
        val started = co.rendavo.android.LauncherState.open(link, LiveStreamActivity::class.java)
        assertEquals("7", started.getStringExtra("intent_extra_stream_id"))
        return Robolectric.buildActivity(LiveStreamActivity::class.java, started).setup().get()
    }

    private fun closeLive(live: Activity): Intent {
        // back asks before the live ends; the host confirms
        live.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(live.isFinishing)
        return shadowOf(live).nextStartedActivity
    }

    @Test
    fun aStreamWhoseDetailsTheClientRefusesToFetchStaysLoadingAndClosesToTheSummary() {
        val live = openPushLink()
        // the stream's details and the IM signature are asked of the server, but the app's API
        // whitelist refuses both paths: the loading dialog stays up and no push starts
        idleRealTime(2_000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val summary = closeLive(live)
        assertEquals(LiveCloseActivity::class.java.name, summary.component?.className)
        // with no details loaded the summary is asked for the live id the code writes for none
        assertEquals("null", summary.getStringExtra("LIVE_ID"))
        val close = Robolectric.buildActivity(LiveCloseActivity::class.java, summary).setup().get()
        idleRealTime(1_000)
        assertTrue(close.supportFragmentManager.findFragmentById(R.id.flContainer) is LiveCloseDetailFragment)
        assertTrue(!close.isFinishing)
    }

    @Test
    fun closingTheLiveIsReportedToTheAnalyticsStandIn() {
        val live = openPushLink()
        ShadowLog.clear()
        closeLive(live)
        // the confirm's click event goes through the app's analytics door to Firebase's stand-in
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event click") && it.contains("CloseLive") })
    }

    @Test
    fun tappingReconnectLetsTheMainLooperSettle() {
        val live = openPushLink()
        val binding = DataBindingUtil.findBinding<AbstractLiveStreamBinding>(
            live.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.tvReConnection.performClick()
        // the tap marks the login as lost; the main looper then runs out of work within a bound (the
        // app's other threads may post to it again once it has)
        val looper = shadowOf(Looper.getMainLooper())
        var ran = 0
        while (!looper.isIdle && ran < 10_000) {
            looper.runOneTask()
            ran++
        }
        assertTrue("the main looper still had work after $ran tasks", ran < 10_000)
        assertEquals(View.VISIBLE, binding.imOfflineLayout.visibility)
    }

    @Test
    fun theLiveSummaryKeepsItsDetailWhenRecreated() {
        val summary = LiveCloseActivity.createIntent(RuntimeEnvironment.getApplication(), "7")
        // a rotation recreates the screen: the detail the fragment manager restores is the one shown
        val close = Robolectric.buildActivity(LiveCloseActivity::class.java, summary).setup().recreate().get()
        assertTrue(close.supportFragmentManager.findFragmentById(R.id.flContainer) is LiveCloseDetailFragment)
    }
}
