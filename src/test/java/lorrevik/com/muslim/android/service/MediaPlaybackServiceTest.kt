package lorrevik.com.muslim.android.service

import android.app.Notification
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.http.server.ApiServerStandIn
import co.rendavo.android.idleUntil
import com.google.gson.JsonParser
import lorrevik.com.muslim.android.feature.PlayerHost
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MediaPlaybackServiceTest {

    companion object {
        // the server stand-in runs before the app starts (as the start command has it): the app builds its podcast client then
        lateinit var server: ApiServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServerStandIn.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun pausingAnEpisodeSavesItsPositionInTheListeningHistory() {
        val service = PlayerHost.bindService(RuntimeEnvironment.getApplication())
        val episode = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "episode-1")
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Episode one")
            .putString("QueueManager.METADATA_PODCASTER_ID", "podcaster-1")
            .build()
        service.updateMetadata(episode)
        // the player pauses the queue's episode at 1:30 and tells the service, as its listener
        val paused = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_PAUSED, 90_000L, 1f)
            .setExtras(Bundle().apply {
                putParcelable("QueueManager.METADATA_QUEUE_ITEM", MediaSessionCompat.QueueItem(episode.description, 1L))
            })
            .build()
        service.onPlaybackPaused(paused)

        // the position goes to the podcast server's history (its stand-in here)
        idleUntil("the saved history") { server.history.isNotEmpty() }
        val saved = JsonParser.parseString(server.history.single()).asJsonObject
        assertEquals("episode-1", saved.get("episodeId").asString)
        assertEquals(90_000L, saved.get("duration").asLong)
    }

    @Test
    fun aResumedEpisodeIsShownInTheForegroundMediaNotificationWhichOpensTheFullPlayer() {
        val service = PlayerHost.bindService(RuntimeEnvironment.getApplication())
        val episode = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "episode-1")
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Episode one")
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "A podcaster")
            .build()
        val playing = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 1_000L, 1f).build()
        service.updateMetadata(episode)
        service.mediaSession.setPlaybackState(playing)
        // the system hands the session's episode and state to the notification's own controller
        // (Robolectric's media controller keeps only what it is given)
        val notifications = service.javaClass.getDeclaredField("notificationManager").apply { isAccessible = true }.get(service)
        val controller = (notifications.javaClass.getDeclaredField("mMediaController").apply { isAccessible = true }
            .get(notifications) as MediaControllerCompat).mediaController as MediaController
        shadowOf(controller).setMetadata(episode.mediaMetadata as MediaMetadata)
        shadowOf(controller).setPlaybackState(playing.playbackState as PlaybackState)

        // the player resumes and tells the service, as its listener
        service.onPlaybackResumed(playing)
        val shown = shadowOf(service).lastForegroundNotification!!
        assertEquals("Episode one", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A podcaster", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Rewind", "Pause", "Forward"), shown.actions.map { it.title.toString() })
        assertEquals(PlaybackFullActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun dismissingTheEpisodesNotificationTakesTheServiceOutOfTheForeground() {
        val service = PlayerHost.bindService(RuntimeEnvironment.getApplication())
        val episode = MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "episode-1").build()
        val playing = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 1_000L, 1f).build()
        service.updateMetadata(episode)
        service.mediaSession.setPlaybackState(playing)
        val notifications = service.javaClass.getDeclaredField("notificationManager").apply { isAccessible = true }.get(service)
        val controller = (notifications.javaClass.getDeclaredField("mMediaController").apply { isAccessible = true }
            .get(notifications) as MediaControllerCompat).mediaController as MediaController
        shadowOf(controller).setMetadata(episode.mediaMetadata as MediaMetadata)
        shadowOf(controller).setPlaybackState(playing.playbackState as PlaybackState)
        service.onPlaybackResumed(playing)

        // the notification's delete intent is what the system sends when it is swiped away or cancelled
        shadowOf(service).lastForegroundNotification!!.deleteIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun aPositionTheHistoryServerCannotTakeIsReportedToTheCrashReporter() {
        // the history server is gone (its port closed): the history post fails at once
        val port = java.net.URI(server.baseUrl()).port
        server.stop()
        try {
            val service = PlayerHost.bindService(RuntimeEnvironment.getApplication())
            val episode = MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "episode-2").build()
            ShadowLog.clear()
            service.onPlaybackPaused(PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PAUSED, 30_000L, 1f)
                .setExtras(Bundle().apply {
                    putParcelable("QueueManager.METADATA_QUEUE_ITEM", MediaSessionCompat.QueueItem(episode.description, 2L))
                })
                .build())
            // the failure goes to the app's crash reporter, which hands it to Crashlytics' stand-in
            idleUntil("the crash report") {
                ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg.startsWith("non-fatal") && it.throwable is java.io.IOException }
            }
        } finally {
            server = ApiServerStandIn.start(port)
        }
    }
}
