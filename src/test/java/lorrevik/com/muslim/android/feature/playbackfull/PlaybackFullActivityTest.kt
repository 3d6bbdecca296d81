package lorrevik.com.muslim.android.feature.playbackfull

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.os.Looper
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import lorrevik.com.muslim.android.service.MediaPlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackFullActivityTest {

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
    fun theFullPlayerOpenedFromTheStickyBarShowsTheEpisodeAndHandsItBackOnBack() {
        val app = RuntimeEnvironment.getApplication()
        // the host's part: the player service the screen's media browser binds answers with its own binder
        val bind = Intent(MediaBrowserService.SERVICE_INTERFACE).setClass(app, MediaPlaybackService::class.java)
        val service = Robolectric.buildService(MediaPlaybackService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlaybackService::class.java), service.onBind(bind))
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

        // as the sticky bar opens it
        val intent = PlaybackFullArgs(isFromSticky = true, fromPage = "lorrevik_home").createIntent(app)
        val full = Robolectric.buildActivity(PlaybackFullActivity::class.java, intent).setup().get()
        idleUntil("the media controller") { MediaControllerCompat.getMediaController(full) != null }
        // the host's part: the system hands the session's metadata to the screen's controller
        val controller = MediaControllerCompat.getMediaController(full).mediaController as MediaController
        shadowOf(controller).setMetadata(metadata.mediaMetadata as MediaMetadata)
        shadowOf(controller).executeOnMetadataChanged(metadata.mediaMetadata as MediaMetadata)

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
