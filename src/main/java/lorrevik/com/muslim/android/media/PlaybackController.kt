/*
 * Declares the contract for a playback component that exposes a media session callback, takes
 * playback and queue listeners, and offers initialize, play, pause and release controls plus state
 * updates.
 */
package lorrevik.com.muslim.android.media

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import connectivity.NetworkConnectivity

interface PlaybackController {

    val sessionCallback: MediaSessionCompat.Callback

    fun setPlaybackListener(listener: PlaybackListener)

    fun setQueueListener(listener: QueueListener)

    fun initialize(context: Context, netConnect: NetworkConnectivity)

    fun updatePlaybackState(state: PlaybackStateCompat)

    /**
     * With the defaults, requestPlay() passes a null episode id and asks playback to start as soon
     * as it is ready.
     */
    fun requestPlay(episodeId: String? = null, playWhenReady: Boolean = true)

    fun pause()

    fun release()

    /**
     * Every member except onQueueEmpty is abstract, so implementers must supply them.
     */
    interface PlaybackListener {
        fun onPlaybackStateChanged(state: PlaybackStateCompat)
        fun onPlaybackEnded()
        fun onMetadataChanged(metadata: MediaMetadataCompat?)
        fun onPlaybackPaused(state: PlaybackStateCompat)
        /** Nothing in the session callback reports an empty queue yet, so listeners need not handle it. */
        fun onQueueEmpty() {}
        fun onPlaybackStopped(state: PlaybackStateCompat)
        fun onPlaybackResumed(state: PlaybackStateCompat)
    }
}
