package lorrevik.com.muslim.android.feature.home

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.os.Looper
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import co.rendavo.android.base.ActivityNavigator
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeLorrevikActivityTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    @Test
    fun theStickyPlayerShowsThePausedEpisodeAndOpensTheFullPlayer() {
        val app = RuntimeEnvironment.getApplication()
        // the host's part: the player service the screen's media browser binds answers with its own binder
        val bind = Intent(MediaBrowserService.SERVICE_INTERFACE).setClass(app, MediaPlaybackService::class.java)
        val service = Robolectric.buildService(MediaPlaybackService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlaybackService::class.java), service.onBind(bind))

        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openLorrevikHome(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(HomeLorrevikActivity::class.java.name, intent.component?.className)
        val home = Robolectric.buildActivity(HomeLorrevikActivity::class.java, intent).setup().get()
        val sticky = home.supportFragmentManager.findFragmentById(R.id.playbackStickyFragment) as PlaybackStickyFragment
        idleUntil("the media controller") { MediaControllerCompat.getMediaController(home) != null }
        // nothing plays yet, so the sticky player is hidden
        idleUntil("the hidden sticky player") { sticky.isHidden }

        // the service's session has a paused episode
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "episode-1")
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Episode one")
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "A podcaster")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 600_000L)
            .build()
        service.mediaSession.setMetadata(metadata)
        service.mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 1_000L, 1f).build())
        // the host's part: the system hands the session's metadata to the screen's controller
        // (Robolectric's media controller keeps what it is given)
        val controller = MediaControllerCompat.getMediaController(home).mediaController as MediaController
        shadowOf(controller).setMetadata(metadata.mediaMetadata as MediaMetadata)
        shadowOf(controller).executeOnMetadataChanged(metadata.mediaMetadata as MediaMetadata)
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
