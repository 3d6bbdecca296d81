package lorrevik.com.muslim.android.feature.home

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import android.webkit.WebView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.PlayerHost
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment
import lorrevik.com.muslim.android.hybrid.LorrevikBridge
import lorrevik.com.muslim.android.service.MediaPlaybackService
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
        val playPause = sticky.requireView().findViewById<View>(R.id.ivPlayPauseSticky)!!
        assertEquals(View.VISIBLE, playPause.visibility)

        // a tap on the bar opens the full player
        sticky.requireView().findViewById<View>(R.id.viewClicks)!!.performClick()
        var next: Intent? = null
        idleUntil("the full player") { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals("lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity", next!!.component?.className)
        assertTrue(next!!.extras != null)
        assertFalse(home.isFinishing)
    }

    @Test
    fun anEpisodePlayedFromThePageIsTheSessionsEpisodeAndShowsInTheStickyPlayer() {
        val service = PlayerHost.bindService(RuntimeEnvironment.getApplication())
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openLorrevikHome(from)
        val home = Robolectric.buildActivity(HomeLorrevikActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idleUntil("the media controller") { MediaControllerCompat.getMediaController(home) != null }

        // the page plays one of its podcaster's episodes: the screen saves them and its media browser has the service
        // queue them; the system relays the screen's "play it" to the session (Robolectric's controllers relay nothing)
        val web = home.findViewById<WebView>(R.id.webView)
        (shadowOf(web).getJavascriptInterface("MuslimNative") as LorrevikBridge).playEpisode("11",
            """[{"id":"p7","categories":[{"id":3}],"episodes":[{"id":11,"title":"Episode eleven"}]}]""")
        idleUntil("the queued episode") { PlayerHost.isQueued(service, "11") }
        service.playbackManager.sessionCallback.onPlayFromMediaId("11", null)

        // the session names the episode and its podcaster; the system hands that to the screen's controller
        val playing = PlayerHost.sessionEpisode(service)!!
        assertEquals("Episode eleven", playing.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        assertEquals("p7", playing.getString("QueueManager.METADATA_PODCASTER_ID"))
        PlayerHost.handEpisodeTo(home, playing)
        val sticky = home.supportFragmentManager.findFragmentById(R.id.playbackStickyFragment) as PlaybackStickyFragment
        idleUntil("the episode in the sticky player") {
            !sticky.isHidden && ArrayList<View>().also { sticky.requireView().findViewsWithText(it, "Episode eleven", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }

    @Test
    fun anEpisodesLinkLeftBeforeThePlayerConnectsClosesWithoutACrash() {
        // the player service does not answer, so the screen's media browser never connects
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MediaPlaybackService::class.java))
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openLorrevikHome(from)
        val link = shadowOf(from).nextStartedActivity.putExtra(HomeLorrevikActivity.EXTRA_CATEGORY_ID, "5")
            .putExtra(HomeLorrevikActivity.EXTRA_PODCASTER_ID, "3").putExtra(HomeLorrevikActivity.EXTRA_EPISODE_ID, "7")
        val home = Robolectric.buildActivity(HomeLorrevikActivity::class.java, link).setup()

        home.pause().stop()
        assertFalse(home.get().isFinishing)
    }
}
