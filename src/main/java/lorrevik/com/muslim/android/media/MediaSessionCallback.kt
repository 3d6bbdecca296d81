/*
 * Turns media session commands into calls on ExoPlayerManager and QueueManager, and reports every
 * change to a PlaybackListener as a PlaybackStateCompat. initialize attaches the player and
 * registers this object as its PlayerListener, and setPlaybackListener must run before any session
 * or player callback because listener is lateinit. Player events come back through
 * onPlaybackStateChanged and onCompletion, and each state report is built fresh from the player
 * position, the queue's active item and the configured speed. onCompletion advances to the next
 * queue entry by itself, or reports a bare stopped state when no next entry exists.
 */
package lorrevik.com.muslim.android.media

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import connectivity.NetworkConnectivity

import timber.log.Timber

import lorrevik.com.muslim.android.data.repository.PlaybackSettings

class MediaSessionCallback(private val player: ExoPlayerManager,
                            private val queueManager: QueueManager,
                            settings: PlaybackSettings):
        MediaSessionCompat.Callback(), //used by media session
        PlaybackController,
        ExoPlayerManager.PlayerListener{

    private lateinit var listener: PlaybackController.PlaybackListener

    /**
     * Read once at construction and reported as the speed in every state built here.
     */
    private val playbackSpeed = settings.getPlaybackSpeed()

    /**
     * Skip next and previous, play-pause and play-from-id are always offered, plus PAUSE while
     * playWhenReady is true and PLAY otherwise.
     */
    private fun playbackActions(): Long {
        var actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
        if (player.isPlaying()) {
            actions = actions or PlaybackStateCompat.ACTION_PAUSE
        } else {
            actions = actions or PlaybackStateCompat.ACTION_PLAY
        }
        return PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or actions
    }

    //build playback state with current window index and metadata ( active queue item)
    private fun buildPlaybackState(state: Int): PlaybackStateCompat {
        val position = player.getPosition()

        val windowIndex = player.getWindowIndex()
        Timber.d("Current window index: $windowIndex")

        val queueItemId = queueManager.getQueueIndex()
        val activeQueueItem = queueManager.getCurrentQueueItem()

        val builder = PlaybackStateCompat.Builder().setActions(playbackActions())
        // -1 from the queue means no active item, and then no active id is set.
        if (queueItemId != -1) {
            builder.setActiveQueueItemId(queueItemId.toLong())
        }

        activeQueueItem?.also {
            // The window index is written only when the item's description already has an extras
            // bundle.
            it.description.extras?.putLong("Episode.PODCAST_WINDOW_INDEX", windowIndex.toLong())

            val bundle = Bundle()
            bundle.putParcelable("QueueManager.METADATA_QUEUE_ITEM", it)
            builder.setExtras(bundle)
        }
        // The elapsed-realtime timestamp lets controllers extrapolate the position from the speed.
        builder.setState(state, position, playbackSpeed, SystemClock.elapsedRealtime())
        return builder.build()
    }

    override fun onRewind() {
        player.rewind()
    }

    override fun onFastForward() {
        player.fastForward()
    }

    override fun setQueueListener(listener: QueueListener) {
        queueManager.setListener(listener)
    }

    override val sessionCallback: MediaSessionCompat.Callback get() = this

    override fun setPlaybackListener(listener: PlaybackController.PlaybackListener) {
        this.listener = listener
    }

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        queueManager.restoreLastState(state)
    }

    override fun pause() {
        player.pause()
        listener.onPlaybackPaused(buildPlaybackState(PlaybackStateCompat.STATE_PAUSED))
    }

    override fun initialize(serviceContext: Context, networkConnectivity: NetworkConnectivity) {
        player.attach(serviceContext, networkConnectivity)
        player.setPlayerListener(this)
    }

    override fun release() {
        player.release()
        listener.onPlaybackEnded()
    }

    override fun onPlay() {
        requestPlay()
    }

    /**
     * A null id is looked up as an empty string, and the resulting metadata goes to the listener
     * before playback is requested.
     */
    override fun requestPlay(mediaId: String?, shouldPlay: Boolean) {
        Timber.d("requesting play for mediaId=$mediaId")
        val media = queueManager.getMetadata(mediaId ?: "")

        listener.onMetadataChanged(media)

        player.proceedMedia(media, shouldPlay)
    }

    /**
     * Stopped is reported first; refreshQueue then runs before the next item starts with
     * shouldPlay true, while an empty queue end gets a minimal stopped state with no actions or
     * queue item.
     */
    override fun onCompletion() {

        listener.onPlaybackStopped(buildPlaybackState(PlaybackStateCompat.STATE_STOPPED))

        queueManager.getNextMediaId()?.let {
            queueManager.refreshQueue(it)
            requestPlay(it, true)
        } ?: run {
            listener.onPlaybackStateChanged(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_STOPPED, player.getPosition(), playbackSpeed).build())
        }
    }

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        Timber.d( "onPlayFromMediaId: $mediaId")
        // The queue is refreshed before playback is requested for the chosen id.
        queueManager.refreshQueue(mediaId)

        requestPlay(mediaId)
    }

    override fun onPause() {
        pause()
    }

    /**
     * Skipping passes shouldPlay false, so the new item keeps the player's current playWhenReady,
     * and here the queue is refreshed after the request.
     */
    override fun onSkipToNext() {

        listener.onPlaybackStateChanged(buildPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT))

        val id = queueManager.getNextMediaId()
        Timber.d("Skip to next with id: $id")
        id?.also {
            requestPlay(it, false)
            queueManager.refreshQueue(id)
        }
    }

    override fun onSkipToPrevious() {

        listener.onPlaybackStateChanged(buildPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS))

        val previousId = queueManager.getPreviousMediaId()
        Timber.d("skip to previous with id: $previousId")

        previousId?.also {
            requestPlay(it, false)
            queueManager.refreshQueue(it)
        }
    }

    override fun onPlaybackStateChanged(@PlaybackStateCompat.State state: Int) {
        Timber.d("onPlaybackStatusChanged state:$state ")

        // STOPPED goes only to onPlaybackStopped; PLAYING and PAUSED go to both the general and
        // the specific callback, and BUFFERING reaches only the general one.
        if (state != PlaybackStateCompat.STATE_STOPPED) {
            listener.onPlaybackStateChanged(buildPlaybackState(state))
        }
        when (state) {
            PlaybackStateCompat.STATE_STOPPED ->
                listener.onPlaybackStopped(buildPlaybackState(state))
            PlaybackStateCompat.STATE_PLAYING ->
                listener.onPlaybackResumed(buildPlaybackState(state))
            PlaybackStateCompat.STATE_PAUSED ->
                listener.onPlaybackPaused(buildPlaybackState(state))

            else -> {
                Timber.d( "ignored state : $state")
            }
        }


    }

    override fun onSeekTo(position: Long) {
        Timber.d("Seek to :$position")
        player.seekTo(position)
    }

    /**
     * Custom actions are only logged.
     */
    override fun onCustomAction(action: String?, extras: Bundle?) {
        Timber.d("on custom action: $action")
    }

}
