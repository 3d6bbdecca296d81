package co.rendavo.android.player

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import app.account.AccountManager
import com.bravevan.quran.model.QuranVerse
import dagger.android.AndroidInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The recitation player the Quran screens bind to (list, book and mushaf modes, topics). It plays
 * the items of one [CoroutinePlaylistSource] with a [MediaPlayer], each item [PlayerMode.code]
 * times, and reports its state with the PlaybackStateCompat codes the screens compare against
 * (1 stopped, 2 paused, 3 playing, 6 buffering, 7 error). Bound clients get a [PlayerController].
 * When an item ends and a client registered a [NextRequestListener], the client is handed the verse
 * and the list (still on that verse) and hands the list back through [PlayerController.onCompletion]
 * or [PlayerController.play], either of which then moves on to the next item; otherwise the service
 * moves on itself.
 */
class NewMusicService : Service() {

    /** Progress of the current item: position and duration in milliseconds, and the item. */
    fun interface UpdateListener {
        fun onUpdate(position: Int, duration: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?)
    }

    /** Told each time the playback state changes, with the item then current. */
    interface PlaybackCallback {
        fun onReceive(context: Context, intent: Intent) {}

        fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?)
    }

    /** Asked to go on after the verse (chapter, verse) of the list has been played. */
    fun interface NextRequestListener {
        fun onNextRequest(chapterId: Int, verseId: Int, playList: CoroutinePlaylistSource<QuranVerse>?)
    }

    /** What a bound client controls the player with. */
    interface PlayerController {
        fun setPlayerMode(mode: PlayerMode)
        fun setPlaylist(playList: CoroutinePlaylistSource<*>?)
        fun play()
        fun play(playList: CoroutinePlaylistSource<*>?)
        fun pause()
        fun resume()
        fun stop()
        fun seekTo(position: Int)
        fun playNext()
        fun playPrevious()
        fun isPlaying(): Boolean
        fun state(): Int
        fun currentMedia(): Any?
        fun onCompletion(playList: CoroutinePlaylistSource<*>?)
        fun addPlaybackCallback(callback: PlaybackCallback?)
        fun removePlaybackCallback(callback: PlaybackCallback?)
        fun addUpdateListener(listener: UpdateListener?)
        fun removeUpdateListener(listener: UpdateListener?)
        fun addNextRequestListener(listener: NextRequestListener?)
        fun removeNextRequestListener(listener: NextRequestListener?)

        // the names some callers use for the members above
        fun playState(): Int = state()
        fun getPlaybackState(): Int = state()
        fun next() = playNext()
        fun previous() = playPrevious()
        fun addCallback(callback: PlaybackCallback?) = addPlaybackCallback(callback)
        fun removeCallback(callback: PlaybackCallback?) = removePlaybackCallback(callback)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = mutableListOf<PlaybackCallback>()
    private val updateListeners = mutableListOf<UpdateListener>()
    private val nextRequestListeners = mutableListOf<NextRequestListener>()

    lateinit var accountManager: AccountManager
    lateinit var playListManager: NewPlayListManager

    private var player: MediaPlayer? = null
    // the list played is the play list manager's, which the screens read and mushaf mode fills before play()
    private var playList: CoroutinePlaylistSource<*>?
        get() = playListManager.playList
        set(value) {
            playListManager.playList = value
        }
    private var currentItem: CoroutinePlaylistSource.CoroutinePlaylistItem<*>? = null
    private var playerMode = PlayerMode.ONECE
    private var playedTimes = 0
    private var state = PlaybackStateCompat.STATE_NONE
    // an ended item handed to the next-request listeners, until the next item plays or playback stops
    @Volatile private var handedOver = false
    // the loading of the item about to play, until it starts
    private var loadJob: Job? = null

    private val progressTask = object : Runnable {
        override fun run() {
            val mp = player ?: return
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                updateListeners.toList().forEach { it.onUpdate(mp.currentPosition, mp.duration, currentItem) }
                handler.postDelayed(this, 500)
            }
        }
    }

    private val controller = object : Binder(), PlayerController {
        override fun setPlayerMode(mode: PlayerMode) {
            playerMode = mode
        }

        override fun setPlaylist(playList: CoroutinePlaylistSource<*>?) {
            this@NewMusicService.playList = playList
        }

        override fun play() = playCurrent()

        override fun play(playList: CoroutinePlaylistSource<*>?) {
            setPlaylist(playList)
            if (handedOver) onCompletion(null) else playCurrent()
        }

        override fun pause() {
            val mp = player ?: return
            if (mp.isPlaying) mp.pause()
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun resume() {
            val mp = player
            if (mp != null && state == PlaybackStateCompat.STATE_PAUSED) {
                mp.start()
                setState(PlaybackStateCompat.STATE_PLAYING)
            } else {
                playCurrent()
            }
        }

        override fun stop() = stopPlayback()

        override fun seekTo(position: Int) {
            player?.seekTo(position)
        }

        override fun playNext() = skip(true)

        override fun playPrevious() = skip(false)

        override fun isPlaying(): Boolean = state == PlaybackStateCompat.STATE_PLAYING

        override fun state(): Int = state

        override fun currentMedia(): Any? = currentItem?.media

        override fun onCompletion(playList: CoroutinePlaylistSource<*>?) {
            if (playList != null) setPlaylist(playList)
            // one hand-back moves on from the one ended item handed over
            if (handedOver) {
                handedOver = false
                skip(true)
            }
        }

        override fun addPlaybackCallback(callback: PlaybackCallback?) {
            if (callback != null && callback !in callbacks) callbacks.add(callback)
        }

        override fun removePlaybackCallback(callback: PlaybackCallback?) {
            callbacks.remove(callback)
        }

        override fun addUpdateListener(listener: UpdateListener?) {
            if (listener != null && listener !in updateListeners) updateListeners.add(listener)
        }

        override fun removeUpdateListener(listener: UpdateListener?) {
            updateListeners.remove(listener)
        }

        override fun addNextRequestListener(listener: NextRequestListener?) {
            if (listener != null && listener !in nextRequestListeners) nextRequestListeners.add(listener)
        }

        override fun removeNextRequestListener(listener: NextRequestListener?) {
            nextRequestListeners.remove(listener)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder = controller

    override fun onDestroy() {
        stopPlayback()
        player?.release()
        player = null
        scope.cancel()
        super.onDestroy()
    }

    private fun setState(newState: Int) {
        // the callbacks update their screens' views: a change made on another thread (a screen's
        // play from a coroutine) reaches them on the main thread
        if (Looper.myLooper() != handler.looper) {
            handler.post { setState(newState) }
            return
        }
        state = newState
        callbacks.toList().forEach { it.onPlayStateChanged(newState, currentItem) }
        handler.removeCallbacks(progressTask)
        if (newState == PlaybackStateCompat.STATE_PLAYING) handler.post(progressTask)
    }

    private fun stopPlayback() {
        handedOver = false
        loadJob?.cancel()
        player?.let { if (it.isPlaying) it.stop() }
        player?.reset()
        setState(PlaybackStateCompat.STATE_STOPPED)
    }

    /** Plays the list's current item, loading (downloading) its audio first when not cached. */
    private fun playCurrent() {
        val list = playList ?: return
        val item = list.obtainCurrentItem() ?: return
        playItem(list, item)
    }

    private fun playItem(list: CoroutinePlaylistSource<*>, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>) {
        currentItem = item
        playedTimes = 0
        handedOver = false
        setState(PlaybackStateCompat.STATE_BUFFERING)
        loadJob = scope.launch {
            try {
                if (!list.isCached(item) && !list.loadItem(item)) {
                    ensureActive()
                    setState(PlaybackStateCompat.STATE_ERROR)
                    return@launch
                }
                // a load that ends after the cancel still returns here
                ensureActive()
                start(item)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e)
                setState(PlaybackStateCompat.STATE_ERROR)
            }
        }
    }

    private fun start(item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>) {
        val mp = player ?: MediaPlayer().also { player = it }
        mp.reset()
        item.prepare(mp)
        mp.setOnCompletionListener { onItemCompleted() }
        mp.setOnErrorListener { _, _, _ ->
            setState(PlaybackStateCompat.STATE_ERROR)
            true
        }
        mp.setOnPreparedListener {
            it.start()
            setState(PlaybackStateCompat.STATE_PLAYING)
        }
        mp.prepareAsync()
    }

    /** Repeats the item per the player mode, then hands over to the clients or moves on. */
    private fun onItemCompleted() {
        playedTimes++
        if (playedTimes < playerMode.code) {
            player?.seekTo(0)
            player?.start()
            return
        }
        val media = currentItem?.media
        if (nextRequestListeners.isNotEmpty() && media is QuranVerse) {
            @Suppress("UNCHECKED_CAST")
            val list = playList as? CoroutinePlaylistSource<QuranVerse>
            setState(PlaybackStateCompat.STATE_PAUSED)
            handedOver = true
            nextRequestListeners.toList().forEach {
                it.onNextRequest(media.chapterId ?: 1, media.verseId ?: 1, list)
            }
        } else {
            skip(true)
        }
    }

    /** Moves the list one item on (or back) and plays it; at either end playback stops. */
    private fun skip(forward: Boolean) {
        val list = playList ?: return
        scope.launch {
            try {
                val item = if (forward) list.getNextItem(false) else list.getPreviousItem(false)
                if (item != null) playItem(list, item) else stopPlayback()
            } catch (e: Exception) {
                Logger.e(e)
                stopPlayback()
            }
        }
    }
}
