/*
 * Wraps one SimpleExoPlayer with audio-focus handling, recovery after network loss and player
 * errors, and translation of player states into PlayerListener callbacks. attach must run before
 * any other public call because it sets the context, builds the player and starts observing
 * network state, and setPlayerListener must run before the first state change arrives.
 * proceedMedia requests focus, records the media and posts startPlayback to the main looper, which
 * prepares the source and seeks to any saved position. A non-source error saves playWhenReady,
 * position and window into LiveData, and restorePlayer reapplies that snapshot once the network
 * reports connected. A source error instead rebuilds the player and replays currentMedia through
 * resumeLastMedia.
 */
package lorrevik.com.muslim.android.media

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource

import com.google.android.exoplayer2.source.ProgressiveMediaSource

import timber.log.Timber

import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.utils.connectivity.NetworkState

import lorrevik.com.muslim.android.media.CrashAnalyticsListener

import connectivity.NetworkConnectivity

/**
 * Acts as both the audio-focus listener and the player event listener, and initPlayer registers it
 * as both.
 */
class ExoPlayerManager(settings: PlaybackSettings,
                       private val analytics: CrashAnalyticsListener,
                       private val remoteSourceFactory: ProgressiveMediaSource.Factory): AudioManager.OnAudioFocusChangeListener,
        Player.EventListener{

    /**
     * Set only by attach, and resumeLastMedia checks it to tell whether the manager has been
     * attached yet.
     */
    private lateinit var service: Context

    private lateinit var netConnectivity: NetworkConnectivity

    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var audioManager: AudioManager
    private lateinit var audioFocusRequest: AudioFocusRequestCompat
    private lateinit var playerListener: PlayerListener
    /**
     * Replaced whenever proceedMedia gets non-null metadata, so resumeLastMedia can rebuild the
     * player around the last requested item.
     */
    private var currentMedia: MediaMetadataCompat? = null

    /**
     * Read once at construction, so later changes to the settings do not reach this instance.
     */
    private val rewindMs = settings.getRewindMs()
    private val forwardMs = settings.getForwardMs()

    interface PlayerListener {
        fun onPlaybackStateChanged(@PlaybackStateCompat.State state: Int)
        fun onCompletion()
    }

    /**
     * Used as stored snapshots rather than observed; playWhenReadyLive is set only by the error
     * path and cleared after a restore, so it marks a pending restore.
     */
    private val playWhenReadyLive = MutableLiveData<Boolean>()
    private val positionLive = MutableLiveData<Long>()
    private val windowIndexLive = MutableLiveData<Int>()

    /**
     * Kept in a field so that attach and release can remove this same observer instance.
     */
    private val networkObserver: Observer<NetworkState> = Observer{ onNetworkStateChanged(it) }

    //create mediasource for remote url
    private fun createMediaSource(mediaUri: String): MediaSource {
        return remoteSourceFactory.createMediaSource(MediaItem.Builder().setUri(mediaUri).build())
    }

    private fun audioAttributes(): AudioAttributesCompat {
        return AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
    }

    /**
     * Does nothing before attach. Otherwise it tears the player down, builds a new one, replays
     * currentMedia and posts the seek to the main looper after proceedMedia has posted
     * startPlayback, so on that queue the seek runs after the new source is prepared.
     */
    private fun resumeLastMedia() {
        if (!this::service.isInitialized) return

        if (currentMedia != null && positionLive.value != null && windowIndexLive.value != null) {
            exoPlayer.removeListener(this)
            exoPlayer.removeAnalyticsListener(analytics)
            exoPlayer.release()
            initPlayer()
            // Read into locals now so the posted seek uses the values present at this point.
            val windowIndex = windowIndexLive.value!!
            val position = positionLive.value!!
            proceedMedia(currentMedia)
            Handler(Looper.getMainLooper()).post { exoPlayer.seekTo(windowIndex, position) }
        }
    }

    /**
     * A null state is ignored.
     */
    private fun onNetworkStateChanged(networkState: NetworkState?) {
        networkState?.also { restorePlayer(it.isConnected) }
    }

    /**
     * Builds a new focus request and a new player each time, for both attach and resumeLastMedia.
     */
    private fun initPlayer() {
        audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes())
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(this)
                .build()

        audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        exoPlayer = SimpleExoPlayer.Builder(service).build()
        exoPlayer.addAnalyticsListener(analytics)
        exoPlayer.addListener(this)
    }

    /**
     * Does nothing before the player exists or while offline.
     */
    private fun restorePlayer(connected: Boolean) {
        if (!this::exoPlayer.isInitialized)
            return
        if (!connected)
            return

        //resume from last player state
        if (playWhenReadyLive.value != null && positionLive.value != null && windowIndexLive.value != null) {
            // The snapshot is complete only after a non-source error, and clearing
            // playWhenReadyLive stops later reconnects from reapplying it until the next error.
            exoPlayer.playWhenReady = playWhenReadyLive.value!!
            exoPlayer.seekTo(windowIndexLive.value!!, positionLive.value!!)
            exoPlayer.prepare()
            playWhenReadyLive.value = null
        }
    }

    /**
     * Removes any earlier registration of the shared observer before adding it again, so repeated
     * attach calls leave a single registration.
     */
    fun attach(service: Context, networkConnectivity: NetworkConnectivity) {
        this.service = service
        initPlayer()

        netConnectivity = networkConnectivity

        val networkLive = netConnectivity.networkState()
        if (networkLive.hasObservers()) {
            networkLive.removeObserver(networkObserver)
        }
        networkLive.observeForever(networkObserver)
    }

    /**
     * Releases the player, so the manager needs another attach before it can play again.
     */
    fun release() {
        netConnectivity.networkState().removeObserver(networkObserver)

        exoPlayer.release()
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
    }

    private fun requestAudioFocus(): Boolean {
        val result = AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
        // Only GRANTED counts, so a delayed or failed request both return false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Focus is abandoned here, so the next proceedMedia has to win it again before anything plays.
     */
    fun pause() {
        exoPlayer.playWhenReady = false
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
    }

    private fun play() {
        exoPlayer.playWhenReady  = true
    }

    fun getWindowIndex(): Int {
        return exoPlayer.currentWindowIndex
    }

    /**
     * Reports playWhenReady, so it stays true while the player is buffering.
     */
    fun isPlaying(): Boolean {
        return exoPlayer.playWhenReady
    }

    fun fastForward() {
        exoPlayer.duration.let { duration ->
            var forward = getPosition() + forwardMs
            // TIME_UNSET means the duration is unknown, and then no clamp applies; for example
            // position 50000 plus forwardMs 30000 against duration 60000 gives 80000, which is
            // clamped to 60000.
            if (duration != C.TIME_UNSET && forward > duration)
                forward = duration

            Timber.d( "forward:: player duration: $duration")

            exoPlayer.seekTo(forward)
            // postValue updates the LiveData later on the main thread, not at once.
            positionLive.postValue(forward)
            windowIndexLive.postValue(exoPlayer.currentWindowIndex)

        }
    }

    fun rewind() {
        getPosition().let {
            var rewind = it - rewindMs
            // Example: position 4000 minus rewindMs 10000 gives -6000, which is clamped to 0.
            if (rewind < 0)
                rewind = 0

            Timber.d(  "rewind:: player duration: ${exoPlayer.duration}")

            exoPlayer.seekTo(rewind)
            positionLive.postValue(rewind)
            windowIndexLive.postValue(exoPlayer.currentWindowIndex)
        }
    }

    fun seekTo(position: Long) {
        // Seeks within the current window only.
        exoPlayer.seekTo(position)
        positionLive.postValue(position)
        windowIndexLive.postValue(exoPlayer.currentWindowIndex)
    }

    // plays the given media, or resumes the current one when none is given
    fun proceedMedia(mediaMetadata: MediaMetadataCompat? = null, shouldPlay: Boolean = true) {

        // If focus is refused, the method returns before touching currentMedia or the player.
        val canPlay = requestAudioFocus()
        if (!canPlay) {
            return
        }

        // Null metadata only sets playWhenReady on whatever is already prepared.
        if (mediaMetadata == null) {
            play()
        } else {
            currentMedia = mediaMetadata

            try {
                // A missing URI key returns null, and assigning null to the non-null String
                // throws; the catch below then pauses.
                val mediaUri: String = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)

                Timber.d( "proceed media uri: $mediaUri")

                val handler = Handler(Looper.getMainLooper())
                //stop prev media and play new one
                handler.post {
                    startPlayback(mediaUri, mediaMetadata, shouldPlay)
                }
            } catch (ex: Exception) {
                Timber.d( "proceedMedia : $ex")
                pause()
            }
        }
    }


    private fun startPlayback(mediaUri: String, mediaMetadata: MediaMetadataCompat, shouldPlay: Boolean) {
        // Sets the new source in place of the previous one.
        exoPlayer.prepare(createMediaSource(mediaUri))
        exoPlayer.prepare()

        // getLong gives 0 for a missing key, so metadata with no saved position or no total
        // duration skips the seek; for example last 59500 against total 60000 fails the check,
        // since 59500 is not below 59000, and playback starts from the beginning.
        val lastDuration = mediaMetadata.getLong("QueueManager.METADATA_HAS_LAST_DURATION")
        val totalDuration = mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

        Timber.d( "last duration: $lastDuration, totalduration: $totalDuration")

        //only seek when the saved position is positive and more than one second before the end
        if (lastDuration > 0 && lastDuration < totalDuration - 1000) {

            // -1 marks an absent window key, and in that case the seek stays in the current
            // window.
            val lastWindowPosition = if (mediaMetadata.containsKey("QueueManager.METADATA_HAS_LAST_WINDOW_POSITION")) mediaMetadata.getLong(
                "QueueManager.METADATA_HAS_LAST_WINDOW_POSITION") else -1L
            Timber.d( "lastWindowIndex : $lastWindowPosition")

            if (lastWindowPosition != -1L ) {
                exoPlayer.seekTo(lastWindowPosition.toInt(), lastDuration)
            } else {
                exoPlayer.seekTo(lastDuration)
            }
        }

        // When shouldPlay is false, playWhenReady keeps its previous value rather than being set
        // to false.
        if (shouldPlay) {
            play()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.d( "player error type is :${error.type}")

        // A source error rebuilds the player at once, while any other error only stores a snapshot
        // for restorePlayer to apply on the next connected network state.
        when(error.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                resumeLastMedia()
            }

            else -> {
                playWhenReadyLive.postValue(exoPlayer.playWhenReady)
                positionLive.postValue(exoPlayer.currentPosition)
                windowIndexLive.postValue(exoPlayer.currentWindowIndex)
                Timber.d( "on player error, playWhenReady:${playWhenReadyLive.value}" +
                        ", position:${positionLive.value}, window:${windowIndexLive.value}")
            }
        }
    }


    /**
     * Requires setPlayerListener to have been called; STATE_IDLE produces no callback, and READY
     * maps to playing or paused from playWhenReady.
     */
    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Timber.d("onPlayerStateChanged : $playbackState")
        when (playbackState) {
            Player.STATE_READY -> {
                if (isPlaying()) {
                    playerListener.onPlaybackStateChanged(PlaybackStateCompat.STATE_PLAYING)
                } else {
                    playerListener.onPlaybackStateChanged(PlaybackStateCompat.STATE_PAUSED)
                }
            }

            Player.STATE_BUFFERING -> {
                playerListener.onPlaybackStateChanged(PlaybackStateCompat.STATE_BUFFERING)
            }

            Player.STATE_ENDED -> {
                playerListener.onCompletion()
            }
        }
    }


    /**
     * Full loss and transient loss both pause and abandon focus, while a duckable loss only lowers
     * the volume to 10 percent until the next gain restores it to full.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {

            AudioManager.AUDIOFOCUS_GAIN -> exoPlayer.setVolume(1.0f)

            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ->
                pause()

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
                exoPlayer.setVolume(0.1f)
        }
    }

    fun setPlayerListener(listener: PlayerListener) {
        playerListener = listener
    }

    private companion object

    /**
     * Position within the current window in milliseconds.
     */
    fun getPosition(): Long {
        return exoPlayer.currentPosition
    }

}
