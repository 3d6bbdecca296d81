package lorrevik.com.muslim.android.feature.playbackfull

import android.app.Activity
import android.support.v4.media.session.MediaControllerCompat
import co.rendavo.android.idleUntil
import lorrevik.com.muslim.android.feature.PlayerHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackFullActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theFullPlayerOpenedFromTheStickyBarShowsTheEpisodeAndHandsItBackOnBack() {
        val app = RuntimeEnvironment.getApplication()
        val service = PlayerHost.bindService(app)
        // the service's session has a paused episode
        PlayerHost.pauseEpisode(service)

        // as the sticky bar opens it
        val intent = PlaybackFullArgs(isFromSticky = true, fromPage = "lorrevik_home").createIntent(app)
        val full = Robolectric.buildActivity(PlaybackFullActivity::class.java, intent).setup().get()
        idleUntil("the media controller") { MediaControllerCompat.getMediaController(full) != null }
        // the system hands the session's metadata to the screen's controller
        PlayerHost.handEpisodeTo(full)

        val root = full.window.decorView
        // the binding clears its views' tags, so they are found by what they show
        idleUntil("the episode's title") { root.findViewsWithText("Episode one").isNotEmpty() }
        idleUntil("the episode's length") { root.findViewsWithText("10:00").isNotEmpty() }

        // back hands the episode back to the home screen that opened it for a result
        full.onBackPressed()
        assertTrue(full.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)
        assertTrue(shadowOf(full).resultIntent.hasExtra("HomeLorrevikActivity.EXTRA_EPISODE_ID"))
    }

    private fun android.view.View.findViewsWithText(text: String): List<android.view.View> =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
}
