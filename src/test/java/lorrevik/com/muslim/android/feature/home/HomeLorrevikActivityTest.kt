package lorrevik.com.muslim.android.feature.home

import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.PlayerHost
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeLorrevikActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theStickyPlayerShowsThePausedEpisodeAndOpensTheFullPlayer() {
        val app = RuntimeEnvironment.getApplication()
        val service = PlayerHost.bindService(app)

        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openLorrevikHome(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(HomeLorrevikActivity::class.java.name, intent.component?.className)
        val home = Robolectric.buildActivity(HomeLorrevikActivity::class.java, intent).setup().get()
        val sticky = home.supportFragmentManager.findFragmentById(R.id.playbackStickyFragment) as PlaybackStickyFragment
        idleUntil("the media controller") { MediaControllerCompat.getMediaController(home) != null }
        // nothing plays yet, so the sticky player is hidden
        idleUntil("the hidden sticky player") { sticky.isHidden }

        // the service's session has a paused episode, and the system hands it to the screen's controller
        PlayerHost.pauseEpisode(service)
        PlayerHost.handEpisodeTo(home)
        idleUntil("the shown sticky player") { !sticky.isHidden }
        val playPause = sticky.requireView().findViewById<View>(R.id.ivPlayPauseSticky)
        assertEquals(View.VISIBLE, playPause.visibility)

        // a tap on the bar opens the full player
        sticky.requireView().findViewById<View>(R.id.viewClicks).performClick()
        var next: Intent? = null
        idleUntil("the full player") { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals("lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity", next!!.component?.className)
        assertTrue(next!!.extras != null)
        assertFalse(home.isFinishing)
    }
}
