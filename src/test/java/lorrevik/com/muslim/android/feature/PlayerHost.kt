package lorrevik.com.muslim.android.feature

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import lorrevik.com.muslim.android.media.QueueManager
import lorrevik.com.muslim.android.service.MediaPlaybackService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part in the podcast screens' tests: the player service that a screen's media browser binds answers with
 * its own binder, its session holds a paused episode, and the system hands the session's metadata to a screen's
 * controller (Robolectric's media controller keeps what it is given, and relays nothing to the session).
 */
object PlayerHost {
    private val episode: MediaMetadataCompat = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "episode-1")
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Episode one")
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "A podcaster")
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 600_000L)
        .build()

    fun bindService(app: Application): MediaPlaybackService {
        val bind = Intent(MediaBrowserService.SERVICE_INTERFACE).setClass(app, MediaPlaybackService::class.java)
        val service = Robolectric.buildService(MediaPlaybackService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlaybackService::class.java), service.onBind(bind))
        return service
    }

    fun pauseEpisode(service: MediaPlaybackService) {
        service.mediaSession.setMetadata(episode)
        service.mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 1_000L, 1f).build())
    }

    fun handEpisodeTo(screen: Activity, metadata: MediaMetadataCompat = episode) {
        val controller = MediaControllerCompat.getMediaController(screen).mediaController as MediaController
        shadowOf(controller).setMetadata(metadata.mediaMetadata as MediaMetadata)
        shadowOf(controller).executeOnMetadataChanged(metadata.mediaMetadata as MediaMetadata)
    }

    /** Whether the player's queue holds [mediaId] (the queue the service fills when a screen's browser asks for episodes). */
    fun isQueued(service: MediaPlaybackService, mediaId: String): Boolean =
        (service.playbackManager.javaClass.getDeclaredField("queueManager").apply { isAccessible = true }
            .get(service.playbackManager) as QueueManager).getMetadata(mediaId) != null

    /** The episode the service's session was last given (the compat session keeps it), which the system hands to controllers. */
    fun sessionEpisode(service: MediaPlaybackService): MediaMetadataCompat? {
        val session = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(service.mediaSession)
        return Class.forName(MediaSessionCompat::class.java.name + "\$MediaSessionImplApi21").getDeclaredField("mMetadata")
            .apply { isAccessible = true }.get(session) as MediaMetadataCompat?
    }
}
