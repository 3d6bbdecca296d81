/*
 * Drives a sticky mini-player bar: it copies a MediaControllerCompat's metadata and playback
 * position into LiveData for the view, and forwards play, pause and rewind taps to the
 * controller's transport controls. attachMediaController sets the controller and starts a 200 ms
 * polling loop. While the resumed flag is true, that loop posts the elapsed position and button
 * visibility. onRewind clears that flag, sets elapsed at once, and seeks after a 300 ms delay,
 * resuming play only if the controller was playing. Network state, observed from construction,
 * also toggles the buttons, and each user action builds an analytics payload from the current
 * contentId, progress and elapsed values.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.MediaPausePayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPlayPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaRewindPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.ToDetailPayloadBuilder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import connectivity.NetworkConnectivity
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.feature.BaseViewModel
import lorrevik.com.muslim.android.utils.connectivity.NetworkState

/**
 * [ViewModel] containing all business logic and holding data relative to PlaybackSticky.
 */
class PlaybackStickyViewModel(
    netConnect: NetworkConnectivity,
    ioDispatcher: CoroutineContext,
    private val settings: PlaybackSettings,
    private val podcastRepository: PlaybackRepository,
    private val analyticManager: AnalyticsTracker
) : BaseViewModel(netConnect, ioDispatcher) {

    /**
     * Null until attachMediaController runs. While null, pausePlayback and startPlayback return
     * null without tracking, the poll drops every tick, and a rewind only changes elapsed.
     */
    private var mediaController: MediaControllerCompat? = null

    /**
     * Set when the poll sees STATE_BUFFERING and cleared on the next STATE_PLAYING tick, so the
     * buttons are reset once per buffering spell rather than on every tick.
     */
    private var buffering: Boolean = false
    /**
     * Gates the poll: it is false before onResume, after onPause, and between a rewind tap and its
     * delayed seek.
     */
    private var resumed: Boolean = false

    /**
     * Read on every rewind, so a changed setting applies on the next tap; the value is in
     * milliseconds and is subtracted from elapsed.
     */
    private val savedPosition get() = settings.getRewindMs()

    private val mutableTitle: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String> = mutableTitle

    private val mutableArtist: MutableLiveData<String> = MutableLiveData()
    val artist: LiveData<String> = mutableArtist

    private val mutableSubtitle: MutableLiveData<String> = MutableLiveData()
    val subtitle: LiveData<String> = mutableSubtitle

    private val mutableContentId: MutableLiveData<String> = MutableLiveData()
    val contentId: LiveData<String> = mutableContentId

    /**
     * Filled from the metadata mediaId and interpolated into analytics target values, where a null
     * value becomes the text "null".
     */
    private val mutableProgress: MutableLiveData<Long> = MutableLiveData()
    val progress: LiveData<Long> = mutableProgress

    private val mutableDuration: MutableLiveData<Int> = MutableLiveData()
    val duration: LiveData<Int> = mutableDuration

    private val mutableArtworkUrl: MutableLiveData<String> = MutableLiveData()
    val artworkUrl: LiveData<String> = mutableArtworkUrl

    /**
     * Position in milliseconds, written by the poll through postValue and by onRewind through
     * setValue, and read when play and pause events are built.
     */
    private val mutableElapsed: MutableLiveData<Int> = MutableLiveData()
    val elapsed: LiveData<Int> = mutableElapsed

    /**
     * The initial value is set at construction, so it is in place before the network observer runs.
     */
    private val mutablePlayVisibility: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)
    val playVisibility: LiveData<Int> = mutablePlayVisibility

    private val mutablePauseVisibility: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)
    val pauseVisibility: LiveData<Int> = mutablePauseVisibility

    private val mutableLocation: MutableLiveData<String> = MutableLiveData()
    val location: LiveData<String> = mutableLocation

    /**
     * Null states are ignored. This observer is registered with observeForever, so onCleared must
     * remove it or it keeps the ViewModel reachable.
     */
    private val networkObserver: Observer<NetworkState?> = Observer { t ->
        t?.let {
            updateVisibility(it.isConnected)
        }
    }

    /**
     * The handler ignores every exception, so a failure inside a block passed to launch ends that
     * coroutine without reaching the default handler.
     */
    private val scope: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    /**
     * Both containers are replaced after dispose, because a disposed CompositeDisposable disposes
     * anything added to it later.
     */
    private var progressDisposables = CompositeDisposable()
    private var rewindDisposables = CompositeDisposable()
    /**
     * The value -1 means no rewind is pending; otherwise it holds the controller state captured at
     * the first tap of a rewind burst.
     */
    private var playbackState = -1
    /**
     * These subjects carry UI calls into the analytics chains built in setupAnalytics. A
     * PublishSubject does not replay, so those chains must exist before the first emission.
     */
    private val elapsedSubject: PublishSubject<Int> = PublishSubject.create()
    private val pauseTimeSubject: PublishSubject<Long> = PublishSubject.create()

    init {
        netConnect.networkState().observeForever(networkObserver)
        // Subscribing here, at construction, ensures no play or pause emission arrives before its
        // chain exists.
        setupAnalytics()
    }

    /**
     * When connected, only the pause button is hidden and play is left unchanged; when
     * disconnected, pause is shown and play is hidden.
     */
    private fun updateVisibility(visible: Boolean) {
        if (visible) {
            mutablePauseVisibility.value = View.GONE
        } else {
            mutablePauseVisibility.value = View.VISIBLE
            mutablePlayVisibility.value = View.GONE
        }
    }

    /**
     * Syncs the elapsed position with [duration] unless the controller is already playing or paused.
     */
    private fun postLastDuration(duration: Long) {
        val mediaState = mediaController?.playbackState?.state
        if (mediaState == PlaybackStateCompat.STATE_PLAYING ||
            mediaState == PlaybackStateCompat.STATE_PAUSED
        ) {
            return
        }
        "processLastDuration :$duration"
        mutableElapsed.postValue(duration.toInt())
    }

    @Suppress("MagicNumber")
    private fun setupAnalytics() {
        val psPlay = elapsedSubject
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map {
                // Widened to Long so the division by SECOND_IN_MILLIS below uses Long arithmetic.
                it.toLong()
            }
            .flatMap {
                "startElapsed :${DateUtils.formatElapsedTime(it / DateUtils.SECOND_IN_MILLIS)}"

                // start_at is the elapsed value captured at the tap; for example, 75000 ms becomes
                // 75 s, which is formatted as "01:15".
                val payloads = MediaPlayPayloadBuilder(
                    behavior = SC.BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_BOTTOMBAR,
                    targetType = SC.TARGET_TYPE.LORREVIK_STICKY,
                    targetTypeValue = "${this.progress.value}",
                    reservedParams = MediaPlayPayloadBuilder.ReservedParams(
                        lorrevik_event_name = SC.BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_BOTTOMBAR.name,
                        lorrevik_podcaster_id = this.contentId.value ?: "",
                        start_at = DateUtils.formatElapsedTime(it / DateUtils.SECOND_IN_MILLIS),
                        lorrevik_content_id = "${this.progress.value}"
                    ),
                    location = podcastRepository.getCurrentLocation()
                )
                // Wrapping each payload in Observable.just makes this flatMap one payload per
                // emission.
                Observable.just(payloads)
            }.subscribe {
                analyticManager.trackStickyPlay(it)
            }

        disposables.add(psPlay)

        val psPause = pauseTimeSubject.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap {
                // The played duration is the pause timestamp minus the repository's start
                // timestamp; for example, 1_000_120_000 minus 1_000_000_000 gives 120000.
                val playElapsed = it - podcastRepository.getPodcastStartTs()
                "pausedTs :$playElapsed, ellapsed: ${DateUtils.formatElapsedTime(
                    (
                        this.elapsed.value
                            ?: 0
                        ) / DateUtils.SECOND_IN_MILLIS
                )}"

                val pausePayload = MediaPausePayloadBuilder(
                    behavior = SC.BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_BOTTOMBAR,
                    targetType = SC.TARGET_TYPE.LORREVIK_STICKY,
                    targetTypeValue = "${this.progress.value}",
                    reservedParams = MediaPausePayloadBuilder.ReservedParams(
                        eventName = SC.BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_BOTTOMBAR.name,
                        contentId = "${progress.value}",
                        previousPodcasterId = contentId.value ?: "",
                        previousEpisode = "${progress.value}",
                        pauseAt = DateUtils.formatElapsedTime((this.elapsed.value ?: 0) / DateUtils.SECOND_IN_MILLIS),
                        podcasterId = this.contentId.value ?: "",
                        duration = playElapsed
                    ),
                    location = podcastRepository.getCurrentLocation()
                )
                Observable.just(pausePayload)
            }.subscribe {
                analyticManager.trackStickyPause(it)
            }

        disposables.add(psPause)
    }

    @SuppressLint("SwitchIntDef")
    private fun updateProgress() {

        // Disposes the previous loop, so attaching another controller does not leave two polls
        // posting at once.
        progressDisposables.dispose()
        progressDisposables = CompositeDisposable()

        // Ticks five times a second; the filters below skip ticks while paused, detached, with no
        // playback state, or in STATE_NONE.
        val publisher = Observable.interval(200, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter { resumed }
            .filter { mediaController != null }
            .filter { mediaController!!.playbackState != null }
            .map { mediaController!!.playbackState }
            .filter { it.state != PlaybackStateCompat.STATE_NONE }
            .flatMapSingle { state ->
                when (state.state) {
                    // The first playing tick after buffering hides both buttons, then elapsed
                    // keeps tracking the controller position.
                    PlaybackStateCompat.STATE_PLAYING -> {
                        if (buffering) {
                            mutablePlayVisibility.postValue(View.GONE)
                            mutablePauseVisibility.postValue(View.GONE)
                            buffering = false
                        }
                        mutableElapsed.postValue(state.position.toInt())
                    }
                    // Shows the play button for as long as buffering lasts.
                    PlaybackStateCompat.STATE_BUFFERING -> {
                        buffering = true
                        mutablePlayVisibility.postValue(View.VISIBLE)
                    }
                    // A pause that follows buffering hides the play button; a pause without
                    // buffering changes nothing.
                    PlaybackStateCompat.STATE_PAUSED -> {
                        if (buffering) {
                            mutablePlayVisibility.postValue(View.GONE)
                        }
                    }
                }
                // A placeholder result that only satisfies flatMapSingle; the subscriber ignores
                // it.
                Single.just("")
            }.subscribe()
        progressDisposables.add(publisher)
    }

    fun onDetailClicked() {
        // The location is read once and used both for the event and for the navigation value
        // posted below.
        val location = podcastRepository.getCurrentLocation()
        val toDetailEvent =
            PlaybackAnalyticsEvent
                .ToDetail(
                    "LORREVIK_CLICK_TO_DETAIL_PLAY_AUDIO_BOTTOMBAR",
                    location
                )
        trackAnalytics(toDetailEvent)
        mutableLocation.postValue(location.value)
    }

    fun onRewind() {
        // Cancels the delayed seek from an earlier tap, so a burst of taps performs only the last
        // seek.
        rewindDisposables.dispose()
        rewindDisposables = CompositeDisposable()

        // Only the first tap of a burst captures the state and pauses; later taps keep the
        // captured state, so play still resumes afterwards.
        if (playbackState == -1) {
            if (mediaController != null) {
                playbackState = mediaController!!.playbackState?.state ?: PlaybackStateCompat.STATE_NONE

                /**
                 * pause playback when still in playing state
                 */
                if (mediaController!!.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                    mediaController!!.transportControls?.pause()
                }
            }
        }

        // Stops the poll from overwriting the rewound elapsed value with the old position before
        // the seek lands.
        resumed = false

        /**
         * Subtract the savedPosition config from the current millisecond
         * When it's negative, assign '0' to the rewind position
         */
        val newRewindMillisecond = (elapsed.value ?: 0) - savedPosition
        val rewindPosition = if (newRewindMillisecond < 0) {
            0
        } else {
            newRewindMillisecond
        }

        // LiveData setValue must run on the main thread, so onRewind must be called from it.
        mutableElapsed.value = rewindPosition.toInt()

        val rewindPayload = MediaRewindPayloadBuilder(
            behavior = SC.BEHAVIOUR.LORREVIK_STICKY_REWIND,
            targetType = SC.TARGET_TYPE.LORREVIK_STICKY,
            targetTypeValue = "${progress.value}",
            reservedParams = MediaRewindPayloadBuilder.ReservedParams(
                eventName = "LORREVIK_CLICK_REWIND_CONTENT_BUTTON_BOTTOMBAR",
                podcasterId = contentId.value ?: "",
                contentId = "${progress.value}"
            ),
            location = podcastRepository.getCurrentLocation()
        )

        // The 300 ms delay lets further taps replace this one, and the rewind event is tracked
        // only for the tap that survives.
        val rewindPlaybackState = Observable.just(rewindPosition)
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                analyticManager.trackStickyRewind(rewindPayload)
            }.subscribe {
                if (mediaController != null) {
                    mediaController!!.transportControls?.apply {
                        seekTo(it)
                        // Play resumes only when the state captured at the first tap was PLAYING,
                        // so a paused track stays paused after seeking.
                        if (playbackState == PlaybackStateCompat.STATE_PLAYING) play()
                    }
                }
                resumed = true
                // Resetting the value to -1 lets the next rewind burst capture fresh state.
                playbackState = -1
            }

        rewindDisposables.add(rewindPlaybackState)
    }

    /**
     * Returns null without tracking when no controller is attached; the timestamp is emitted
     * before pause is requested.
     */
    fun pausePlayback() = mediaController?.run {
        pauseTimeSubject.onNext(System.currentTimeMillis())
        transportControls?.pause()
    }

    fun startPlayback() = mediaController?.run {
        // Elapsed is emitted before play is requested, so start_at reports the position from which
        // playback resumes.
        elapsedSubject.onNext(elapsed.value ?: 0)
        transportControls?.play()
    }

    fun attachMediaController(mediaController: MediaControllerCompat) {
        this.mediaController = mediaController
        // Every attach restarts the poll against the new controller.
        updateProgress()
    }

    fun trackAnalytics(analytics: PlaybackAnalyticsEvent) {
        when (analytics) {
            is PlaybackAnalyticsEvent.ToDetail -> {
                val toDetails = ToDetailPayloadBuilder(
                    behavior = SC.BEHAVIOUR.LORREVIK_STICKY_TO_POP,
                    targetType = SC.TARGET_TYPE.LORREVIK_STICKY,
                    targetTypeValue = "${progress.value}",
                    reservedParams = ToDetailPayloadBuilder.ReservedParams(
                        lorrevik_event_name = analytics.eventName,
                        lorrevik_podcaster_id = contentId.value ?: "",
                        lorrevik_content_id = "${progress.value}"
                    ),
                    location = podcastRepository.getCurrentLocation()
                )
                analyticManager.trackToDetail(toDetails)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the forever observer registered in init.
        netConnect.networkState().removeObserver(networkObserver)
        progressDisposables.dispose()
        rewindDisposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Re-enables the poll and reapplies button visibility from the current connectivity.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        updateVisibility(netConnect.isConnected)
    }

    fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        metadata?.let {
            // The block runs on ioDispatcher, which is why every update below uses postValue.
            launch {
                mutableTitle.postValue(it.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                mutableArtist.postValue(it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
                mutableSubtitle.postValue(it.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                // contentId carries the podcaster id and progress the episode id, as the events read them.
                mutableContentId.postValue(it.getString("QueueManager.METADATA_PODCASTER_ID"))
                mutableProgress.postValue(it.description.mediaId?.toLongOrNull())
                mutableArtworkUrl.postValue(it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
                // The duration is a Long in milliseconds, truncated to Int here.
                mutableDuration.postValue(it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt())
            }
        }
    }

    /**
     * Combines the exception-ignoring handler with ioDispatcher, and the coroutine is cancelled
     * with viewModelScope.
     */
    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch(scope + ioDispatcher) {
            block()
        }
    }

    /**
     * Sealed class containing the analytics events for PlaybackSticky
     */
    sealed class PlaybackAnalyticsEvent {
        data class ToDetail(val eventName: String, private val location: SC.LOCATION) : PlaybackAnalyticsEvent()
    }
}
