/*
 * Mirrors a MediaControllerCompat's metadata and playback state into LiveData for a full-screen
 * player, and turns user actions into transport commands and analytics events. Controller
 * callbacks feed updateMetadata and handlePlaybackState. A 200 ms poll copies the playing position
 * into progress while the active flag allows it. Rewind and forward requests go through
 * PublishSubject pipelines that preview the target, wait, then seek. The active flag, seekState
 * and mediaController are shared by all of these paths. Transport actions do nothing until
 * attachMediaController has supplied a controller.
 */
package lorrevik.com.muslim.android.feature.playbackfull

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
import app.extensions2.TextChecks
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.MediaForwardPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaNextPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPausePayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPlayPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPreviousPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaRepeatPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaRewindPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MinimizePayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.SharePayloadBuilder
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.feature.BaseViewModel
import lorrevik.com.muslim.android.utils.connectivity.NetworkState
import connectivity.NetworkConnectivity
import app.listener.ActivityCallback
import logging.CrashReporter
import app.analytics2.AnalyticsTracker
import io.reactivex.schedulers.Schedulers
import jalvenex.locationFromValue

/**
 * netConnect and ioDispatcher are handed to BaseViewModel, which this class reads back as
 * netConnect, ioDispatcher and disposables. The rest are kept for settings, analytics, crash
 * logging and link opening.
 */
class PlaybackFullViewModel(
    netConnect: NetworkConnectivity,
    ioDispatcher: CoroutineContext,
    private val settings: PlaybackSettings,
    private val repository: PlaybackRepository,
    private val crashlytics: CrashReporter,
    private val shareHandler: ActivityCallback,
    private val analyticManager: AnalyticsTracker
) : BaseViewModel(netConnect, ioDispatcher) {

    /**
     * Registered with observeForever in init and removed in onCleared. A null state is skipped by
     * the safe call.
     */
    private val networkObserver = Observer<NetworkState> { netState ->
        netState?.apply {
            applyConnectionVisibility(isConnected)
        }
    }

    /**
     * Only the private launch helper installs this handler. preparePostShareEntity launches
     * without it and catches JsonIOException itself.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        crashlytics.logError(throwable)
    }

    /**
     * Comes from setPlaybackArgs, or from the repository on resume if still empty. trackMinimize
     * reports it, and onPause writes it back as the current location.
     */
    private var fromPage: String? = null
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle
    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle
    private val mutableImageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = mutableImageUrl
    private val mutableDuration = MutableLiveData<Int>()
    val duration: LiveData<Int> = mutableDuration
    private val mutableArtist = MutableLiveData<String>()
    val artist: LiveData<String> = mutableArtist
    private val mutableElapsedText = MutableLiveData<String>()
    val elapsedText: LiveData<String> = mutableElapsedText
    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress
    private val mutablePlaying = MutableLiveData<Boolean>()
    val playing: LiveData<Boolean> = mutablePlaying

    /**
     * Both visibilities start as GONE through postValue, so observers get GONE once the main
     * thread delivers it.
     */
    private val mutableSpinnerVisibility = MutableLiveData<Int>().apply { postValue(View.GONE) }
    val spinnerVisibility: LiveData<Int> = mutableSpinnerVisibility
    private val mutableButtonVisibility = MutableLiveData<Int>().apply { postValue(View.GONE) }
    val buttonVisibility: LiveData<Int> = mutableButtonVisibility
    /** The episode's length as text, shown at the end of the seek bar (the binding reads it). */
    val endTimeText: LiveData<String> = androidx.lifecycle.Transformations.map(duration) { DateUtils.formatElapsedTime(it / 1000L) }
    /** Next and previous stay shown; the queue decides what they skip to. */
    val skipButtonsVisible: LiveData<Boolean> = MutableLiveData(true)

    private val mutableChapterName = MutableLiveData<String>()
    val chapterName: LiveData<String> = mutableChapterName

    private val mutableContentId = MutableLiveData<String>()
    val contentId: LiveData<String> = mutableContentId

    private val mutablePosition = MutableLiveData<Long>()
    val position: LiveData<Long> = mutablePosition

    /**
     * Holds the raw PlaybackStateCompat state code, posted on every state change.
     */
    private val mutablePlaybackState = MutableLiveData<Int>()
    val playbackState: LiveData<Int> = mutablePlaybackState

    private val mutableOnline = MutableLiveData<Boolean>()
    val online: LiveData<Boolean> = mutableOnline

    /**
     * Set with .value in setPlaybackArgs, so that call has to happen on the main thread.
     */
    private val mutableIsLive = MutableLiveData<Boolean>()
    val isLive: LiveData<Boolean> = mutableIsLive

    /**
     * Gates the progress poll. A seek clears it so the poll cannot overwrite the previewed target.
     * A seek's end, attach, resume and STATE_PLAYING set it, while pause and STATE_PAUSED clear
     * it.
     */
    private var active: Boolean = false
    private var mediaController: MediaControllerCompat? = null
    /**
     * Forwards every metadata change to updateMetadata and every non-null state change to
     * handlePlaybackState. It is registered only on the controller passed to
     * attachMediaController.
     */
    private val mediaCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            state?.apply { handlePlaybackState(state) }
        }
    }
    /**
     * The rewind and forward subjects carry the progress in ms at the moment of the request.
     * argsSubject feeds only the notification-click analytics.
     */
    private val rewindSubject: PublishSubject<Int> = PublishSubject.create()
    private val forwardSubject: PublishSubject<Int> = PublishSubject.create()
    private val argsSubject: PublishSubject<PlaybackFullArgs> = PublishSubject.create()

    /**
     * Holds the JSON string that preparePostShareEntity builds, not a plain URL. shareContent
     * passes it to openLink, and before any metadata it is null, so nothing opens.
     */
    private var mutableShareUrl = MutableLiveData<String>()

    // -1 while no seek is in progress, otherwise the playback state from before the seek
    private var seekState: Int = -1

    /**
     * Every pipeline is subscribed here at construction. The poll already ticks, but its filters
     * drop ticks until a controller is attached and active is true.
     */
    init {
        super.netConnect.networkState().observeForever(networkObserver)
        updateProgress()
        setupRewind()
        setupForward()
        setupAnalytics()
    }

    /**
     * Passes on only args that carry notificationData whose metadata has a non-empty mediaId.
     * switchMap drops the previous inner stream when new args arrive, and each result it emits
     * goes to trackNotificationClick.
     */
    private fun setupAnalytics() {
        disposables.add(
            argsSubject
                .subscribeOn(Schedulers.io())
                .filter { it.notificationData != null }
                .map { it.notificationData!!.metadata }
                .filter { !it.description.mediaId.isNullOrEmpty() }
                .switchMap { metadata ->
                    PlaybackFullViewModelSetupAnalyticsClosure4(metadata)
                }
                .doOnError {
                    crashlytics.logError(it)
                }
                .doOnNext {
                    this@PlaybackFullViewModel.analyticManager.trackNotificationClick(it)
                }
                .subscribe())
    }

    /**
     * The switchMap after the delay means a new request cancels the pending delayed seek, so quick
     * taps inside 200 ms collapse into one seek to the last target. Example: progress 30,000 plus
     * a 15,000 interval previews 45,000 ("00:45") and seeks there 200 ms later.
     */
    private fun setupForward() {
        disposables.add(
            forwardSubject
                .subscribeOn(Schedulers.io())
                .map {
                    // The interval is read from settings on each request, so a changed setting
                    // applies to the next tap.
                    Pair(it, forwardInterval)
                }.switchMap {
                    Timber.d("forward progress emitted: ${it.first}")
                    // Stops the poll from replacing the previewed position with the controller's
                    // old position during the wait.
                    active = false
                    // Only the first tap of a burst records the pre-seek state and pauses. Later
                    // taps see seekState already set and keep that recorded state.
                    if (seekState == -1) {
                        mediaController?.apply {
                            seekState = playbackState?.state ?: PlaybackStateCompat.STATE_NONE
                            if (seekState == PlaybackStateCompat.STATE_PLAYING) {
                                transportControls?.pause()
                            }
                        }
                    }
                    var newPosition: Long = (it.first.toLong() + it.second)

                    val duration = duration.value ?: 0

                    // Clamps to the track length, e.g. 85,000 with a 60,000 duration becomes
                    // 60,000 ("01:00"); with no duration known the target is left unclamped.
                    if (duration > 0 && newPosition > duration) newPosition = duration.toLong()

                    // The preview goes to the seek bar and time text at once, before any seek is
                    // issued.
                    mutableProgress.postValue(newPosition.toInt())
                    mutableElapsedText.postValue(DateUtils.formatElapsedTime(newPosition / 1000))

                    Observable.just(newPosition)
                        .delay(200, TimeUnit.MILLISECONDS)
                }.switchMap {
                    // Reports only when both an episode id (position) and a podcaster id
                    // (contentId) are known. Otherwise the target passes through with no event.
                    val currentPosition = position.value ?: 0
                    val contentId = contentId.value ?: ""
                    val hasPosition = currentPosition > 0
                    val hasContentId = contentId.isNotEmpty()
                    if (hasPosition && hasContentId) {
                        MediaForwardPayloadBuilder(
                            targetTypeValue = currentPosition.toString(),
                            reservedParams = MediaForwardPayloadBuilder.ReservedParams(
                                podcasterId = contentId,
                                contentId = currentPosition.toString()
                            )
                        ).apply {
                            analyticManager.trackPopUpForward(this)
                        }
                    }
                    Observable.just(it)
                }.doOnNext {
                    Timber.d("targetForwardPos: $it")
                    // Lets the poll resume now that the controller is moving to the new position.
                    active = true
                    mediaController?.let { controller ->
                        controller.transportControls?.let { control ->
                            control.seekTo(it)
                            // Playback restarts only if it was playing before the burst, so a
                            // paused player stays paused at the new spot.
                            if (seekState == PlaybackStateCompat.STATE_PLAYING) {
                                control.play()
                            }
                        }
                    }
                    // Clearing the marker makes the next burst capture the playback state afresh.
                    seekState = -1
                }.subscribe())
    }

    /**
     * Works like setupForward, with a 300 ms wait and a floor of zero instead of a duration cap.
     * Example: progress 10,000 minus 15,000 gives -5,000, which is clamped to 0 ("00:00").
     */
    private fun setupRewind() {
        disposables.add(
            rewindSubject
                .subscribeOn(Schedulers.io())
                .map {
                    Pair(it, rewindInterval)
                }.switchMap {
                    Timber.d("rewind progress emitted: ${it.first}")
                    active = false
                    if (seekState == -1) {
                        mediaController?.apply {
                            seekState = playbackState?.state ?: PlaybackStateCompat.STATE_NONE
                            if (seekState == PlaybackStateCompat.STATE_PLAYING) {
                                transportControls?.pause()
                            }
                        }
                    }
                    // The Int progress minus the Long interval yields a Long.
                    var newPosition: Long = (it.first - it.second)

                    if (newPosition < 0) newPosition = 0

                    mutableProgress.postValue(newPosition.toInt())
                    mutableElapsedText.postValue(DateUtils.formatElapsedTime(newPosition / 1000))

                    Observable.just(newPosition)
                        .delay(300, TimeUnit.MILLISECONDS)
                }.switchMap {
                    val currentPosition = position.value ?: 0
                    val contentId = contentId.value ?: ""
                    val hasPosition = currentPosition > 0
                    val hasContentId = contentId.isNotEmpty()
                    if (hasPosition && hasContentId) {
                        // Unlike the forward payload, this one also sets a location.
                        MediaRewindPayloadBuilder(
                            targetTypeValue = currentPosition.toString(),
                            reservedParams = MediaRewindPayloadBuilder.ReservedParams(
                                podcasterId = contentId,
                                contentId = currentPosition.toString()
                            ),
                            location = SC.LOCATION.LORREVIK_POPUP
                        ).apply {
                            analyticManager.trackPopUpRewind(this)
                        }
                    }
                    Observable.just(it)
                }.doOnNext {
                    Timber.d("targetRewindPos: $it")
                    active = true
                    mediaController?.let { controller ->
                        controller.transportControls?.let { control ->
                            control.seekTo(it)
                            if (seekState == PlaybackStateCompat.STATE_PLAYING) {
                                control.play()
                            }
                        }
                    }
                    seekState = -1
                }.subscribe()
        )
    }

    /**
     * postValue is used because ticks arrive off the main thread. Ticks pass only while active is
     * true and the controller has a playback state.
     */
    @SuppressLint("SwitchIntDef")
    private fun updateProgress() {
        disposables.add(
            Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .filter { active }
                .filter { mediaController?.playbackState != null }
                .map { mediaController?.playbackState }
                .filter { it != null }
                .flatMapMaybe { state ->
                    val playbackState = state!!
                    // Only PLAYING and BUFFERING act; any other state leaves the UI unchanged.
                    // Example: position 125,000 gives progress 125000 and text "02:05".
                    when (playbackState.state) {
                        PlaybackStateCompat.STATE_PLAYING -> {
                            val currentPosition = playbackState.position
                            mutableProgress.postValue(currentPosition.toInt())
                            mutableElapsedText.postValue(DateUtils.formatElapsedTime(currentPosition / 1000))
                        }
                        PlaybackStateCompat.STATE_BUFFERING -> {
                            mutableSpinnerVisibility.postValue(View.VISIBLE)
                            // Offline status is rechecked here, so an offline buffer ends up
                            // hiding the spinner and showing the button.
                            applyConnectionVisibility(netConnect.isConnected)
                        }
                    }
                    // flatMapMaybe needs a Maybe, and the emitted value is never read.
                    Maybe.just("")
                }.subscribe())
    }

    /**
     * A null connection state counts as offline. Offline shows the button and hides the spinner;
     * online hides only the button.
     */
    private fun applyConnectionVisibility(isConnected: Boolean?) {
        if (isConnected == true) {
            mutableButtonVisibility.postValue(View.GONE)
        } else {
            mutableButtonVisibility.postValue(View.VISIBLE)
            mutableSpinnerVisibility.postValue(View.GONE)
        }
    }

    /**
     * While PLAYING or PAUSED, real positions drive progress and this is skipped. In any other
     * state, or with no controller, progress jumps to the duration. Example: 180,000 shows
     * "03:00".
     */
    private fun processLastDuration(duration: Long) {
        val playbackState = mediaController?.playbackState?.state
        if (playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_PAUSED) {
            return
        }
        Timber.d("processLastDuration :${duration}")
        mutableProgress.postValue(duration.toInt())
        mutableElapsedText.postValue(DateUtils.formatElapsedTime(duration / 1000))
    }

    /**
     * Null args are ignored. Non-null args set fromPage and isLive, then feed the notification
     * analytics pipeline.
     */
    fun setPlaybackArgs(args: PlaybackFullArgs?) {
        if (args != null) {
            fromPage = args.fromPage
            mutableIsLive.value = args.isFromSticky
            argsSubject.onNext(args)
        }
    }

    fun trackMinimize() {
        fromPage?.apply {
            analyticManager.trackPopUpMinimize(MinimizePayloadBuilder(fromPage = this))
        }
    }

    /**
     * The share event needs a known position, though contentId may be null. Opening the link needs
     * a share JSON from a previous metadata update.
     */
    fun shareContent() {
        position.value?.apply {
            analyticManager.trackPopUpShare(SharePayloadBuilder(
                episodeId = this.toString(),
                podcasterId = contentId.value)
            )
        }

        mutableShareUrl.value?.apply {
            shareHandler.openLink(this)
        }
    }

    /**
     * Returns null when no controller, or no transport controls, is available.
     */
    fun play(): Unit? {
        return mediaController?.transportControls?.play()
    }

    /**
     * Unregistering from the old controller first keeps callbacks from arriving twice.
     * setActive(true) re-enables the poll.
     */
    fun attachMediaController(mediaController: MediaControllerCompat) {
        this.mediaController?.unregisterCallback(mediaCallback)
        this.mediaController = mediaController
        this.mediaController?.registerCallback(mediaCallback)
        setActive(true)
    }

    /**
     * The payload is built before skipToNext, so its ids describe the outgoing episode. Calling
     * toString on a null LiveData value yields the text "null". nextEpisodeId reads position when
     * the analytics stream runs on the io scheduler, after the skip is requested. The duration is
     * the time since repository.getPodcastStartTs().
     */
    fun skipToNext() {
        mediaController?.transportControls?.let { controls ->
            val payload = MediaNextPayloadBuilder(
                targetTypeValue = position.value.toString(),
                reservedParams = MediaNextPayloadBuilder.ReservedParams(
                    previousPodcasterId = contentId.value.toString(),
                    previousContentId = position.value.toString(),
                    podcasterId = contentId.value.toString(),
                    contentId = position.value.toString(),
                    duration = System.currentTimeMillis() - repository.getPodcastStartTs()
                )
            )
            val analytics = Observable.create<MediaNextPayloadBuilder> { it.onNext(payload) }
                .subscribeOn(Schedulers.io())
                .concatMap { Observable.just(it) }
                .concatMap { builder ->
                    val value = position.value
                    Observable.just(builder.copy(nextEpisodeId = value?.toString()))
                }
                .doOnNext { analyticManager.trackPopUpNext(it) }
            controls.skipToNext()
            analytics.subscribe()
        }
    }

    /**
     * Same as skipToNext, but it skips backwards and reports through trackPopUpPrevious.
     */
    fun skipToPrevious() {
        mediaController?.transportControls?.let { controls ->
            val payload = MediaPreviousPayloadBuilder(
                targetTypeValue = position.value.toString(),
                reservedParams = MediaPreviousPayloadBuilder.ReservedParams(
                    previousPodcasterId = contentId.value.toString(),
                    previousContentId = position.value.toString(),
                    podcasterId = contentId.value.toString(),
                    contentId = position.value.toString(),
                    duration = System.currentTimeMillis() - repository.getPodcastStartTs()
                )
            )
            val analytics = Observable.create<MediaPreviousPayloadBuilder> { it.onNext(payload) }
                .subscribeOn(Schedulers.io())
                .concatMap { Observable.just(it) }
                .concatMap { builder ->
                    val value = position.value
                    Observable.just(builder.copy(nextEpisodeId = value?.toString()))
                }
                .doOnNext { analyticManager.trackPopUpPrevious(it) }
            controls.skipToPrevious()
            analytics.subscribe()
        }
    }

    /**
     * start_at and pauseAt come from the current progress. Example: 65,000 ms becomes 65 s, which
     * formats as "01:05". Pause also reports the time since the repository's start timestamp.
     * Repeat sends only the ids.
     */
    fun trackAnalytics(analytics: PlaybackEvent) {
        when (analytics) {
            is PlaybackEvent.MediaPlay -> {
                val behaviour = SC.BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_BOTTOMBAR
                val elapsed = DateUtils.formatElapsedTime(((progress.value ?: 0) / 1000).toLong())
                analyticManager.trackPopUpPlay(
                    MediaPlayPayloadBuilder(
                        behavior = behaviour,
                        targetTypeValue = analytics.targetType,
                        reservedParams = MediaPlayPayloadBuilder.ReservedParams(
                            lorrevik_event_name = behaviour.name,
                            lorrevik_podcaster_id = analytics.lorreVikPodcasterId,
                            lorrevik_content_id = analytics.lorreVikContentId,
                            start_at = elapsed,
                            previousEpisode = analytics.lorreVikContentId,
                            previousPodcasterId = analytics.lorreVikPodcasterId
                        ),
                        location = SC.LOCATION.LORREVIK_POPUP
                    )
                )
            }
            is PlaybackEvent.MediaPause -> {
                val behaviour = SC.BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_BOTTOMBAR
                val elapsed = DateUtils.formatElapsedTime(((progress.value ?: 0) / 1000).toLong())
                val listenDuration = System.currentTimeMillis() - repository.getPodcastStartTs()
                analyticManager.trackPopUpPause(
                    MediaPausePayloadBuilder(
                        behavior = behaviour,
                        targetType = SC.TARGET_TYPE.LORREVIK_POP_PAUSE,
                        targetTypeValue = analytics.targetType,
                        reservedParams = MediaPausePayloadBuilder.ReservedParams(
                            eventName = behaviour.name,
                            podcasterId = analytics.lorreVikPodcasterId,
                            contentId = analytics.lorreVikContentId,
                            pauseAt = elapsed,
                            duration = listenDuration,
                            previousEpisode = analytics.lorreVikContentId,
                            previousPodcasterId = analytics.lorreVikPodcasterId
                        ),
                        location = SC.LOCATION.LORREVIK_POPUP
                    )
                )
            }
            is PlaybackEvent.MediaRepeatOnce -> {
                analyticManager.trackPopUpRepeat(
                    MediaRepeatPayloadBuilder(
                        targetTypeValue = analytics.targetType,
                        reservedParams = MediaRepeatPayloadBuilder.ReservedParams(
                            lorrevik_podcaster_id = analytics.lorreVikPodcasterId,
                            lorrevik_content_id = analytics.lorreVikContentId
                        )
                    )
                )
            }
        }
    }

    fun setActive(value: Boolean) {
        active = value
    }

    /**
     * Sends the current progress, or 0 if none has been posted yet, to the rewind pipeline.
     */
    fun requestRewind() {
        rewindSubject.onNext((mutableProgress.value ?: 0))
    }

    /**
     * Sends the current progress, or 0, to the forward pipeline.
     */
    fun requestForward() {
        forwardSubject.onNext((mutableProgress.value ?: 0))
    }

    /**
     * Null metadata is ignored. All posts run in a coroutine on ioDispatcher, so observers see
     * them after this call returns.
     */
    fun updateMetadata(metadata: MediaMetadataCompat?) {
        metadata?.apply {
            launch {
                mutableTitle.postValue(description.title?.toString())
                mutableArtist.postValue(description.subtitle?.toString())
                // getLong yields 0 when the key is absent, so a missing duration posts 0 and
                // leaves forward seeks unclamped.
                getLong(MediaMetadataCompat.METADATA_KEY_DURATION).also { duration ->
                    mutableDuration.postValue(duration.toInt())
                    processLastDuration(duration)
                }
                getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI).also { imageUrl ->
                    mutableImageUrl.postValue(imageUrl)
                }
                // contentId carries the podcaster id and position the episode id, as the events
                // and the way back home read them.
                mutableContentId.postValue(getString("QueueManager.METADATA_PODCASTER_ID"))
                // A missing or non-numeric mediaId posts null, which later stops rewind and
                // forward analytics.
                mutablePosition.postValue(description.mediaId?.toLongOrNull())
                preparePostShareEntity(this)
            }
        }
    }

    /**
     * Runs the block in viewModelScope with crash logging plus ioDispatcher, so the work stops
     * when the ViewModel is cleared.
     */
    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler + ioDispatcher) {
            block()
        }
    }

    /**
     * PAUSED stops the poll, PLAYING restarts it and hides both spinner and button, and BUFFERING
     * shows the spinner. Other states change only the stored state code.
     */
    @SuppressLint("SwitchIntDef")
    fun handlePlaybackState(state: PlaybackStateCompat) {
        Timber.d("onPlaybackStateChanged state:${state.state}")
        when (state.state) {
            PlaybackStateCompat.STATE_PAUSED -> {
                setActive(false)
                mutableSpinnerVisibility.postValue(View.GONE)
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                setActive(true)
                mutableSpinnerVisibility.postValue(View.GONE)
                mutableButtonVisibility.postValue(View.GONE)
            }
            PlaybackStateCompat.STATE_BUFFERING -> {
                mutableSpinnerVisibility.postValue(View.VISIBLE)
            }
        }
        mutablePlaybackState.postValue(state.state)
        // Runs after the state branch, so when offline it overrides the buffering spinner and
        // shows the button.
        applyConnectionVisibility(netConnect.isConnected)
    }

    /**
     * Undoes the forever observer and the controller callback, which would otherwise outlive the
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        super.netConnect.networkState().removeObserver(networkObserver)
        mediaController?.unregisterCallback(mediaCallback)
    }

    /**
     * Stops the poll, and hands the page that opened this screen back to the repository as the
     * current location.
     */
    override fun onPause() {
        super.onPause()
        setActive(false)
        fromPage?.apply {
            repository.setCurrentLocation(locationFromValue(this))
        }
    }

    override fun onResume() {
        super.onResume()
        setActive(true)
        applyConnectionVisibility(netConnect.isConnected)
        if (TextChecks.isEmpty(fromPage)) {
            fromPage = repository.getCurrentLocation().value
            Timber.d("set from page: $fromPage")
        }
        repository.setCurrentLocation(SC.LOCATION.LORREVIK_POPUP)
    }

    /**
     * Both intervals are read from settings on each use, never cached.
     */
    private val forwardInterval: Long
        get() = settings.getForwardMs()

    private val rewindInterval: Long
        get() = settings.getRewindMs()


    /**
     * The three events share the same three String fields. Their hand-written equals, hashCode
     * (result = 31 * result + next hash) and toString compare and print exactly those fields.
     */
    sealed class PlaybackEvent {
        class MediaPlay(
            val targetType: String,
            val lorreVikContentId: String,
            val lorreVikPodcasterId: String
        ) : PlaybackEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MediaPlay) {
                    return false
                }
                if (targetType != other.targetType) {
                    return false
                }
                if (lorreVikContentId != other.lorreVikContentId) return false
                if (lorreVikPodcasterId != other.lorreVikPodcasterId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = targetType.hashCode()
                result = 31 * result + lorreVikContentId.hashCode()
                result = 31 * result + lorreVikPodcasterId.hashCode()
                return result
            }

            override fun toString(): String {
                return "MediaPlay(targetType=$targetType, lorreVikContentId=$lorreVikContentId, lorreVikPodcasterId=$lorreVikPodcasterId)"
            }
        }

        class MediaPause(
            val targetType: String,
            val lorreVikContentId: String,
            val lorreVikPodcasterId: String
        ) : PlaybackEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MediaPause) {
                    return false
                }
                if (targetType != other.targetType) {
                    return false
                }
                if (lorreVikContentId != other.lorreVikContentId) return false
                if (lorreVikPodcasterId != other.lorreVikPodcasterId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = targetType.hashCode()
                result = 31 * result + lorreVikContentId.hashCode()
                result = 31 * result + lorreVikPodcasterId.hashCode()
                return result
            }

            override fun toString(): String {
                return "MediaPause(targetType=$targetType, lorreVikContentId=$lorreVikContentId, lorreVikPodcasterId=$lorreVikPodcasterId)"
            }
        }

        class MediaRepeatOnce(
            val targetType: String,
            val lorreVikContentId: String,
            val lorreVikPodcasterId: String
        ) : PlaybackEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MediaRepeatOnce) {
                    return false
                }
                if (targetType != other.targetType) {
                    return false
                }
                if (lorreVikContentId != other.lorreVikContentId) return false
                if (lorreVikPodcasterId != other.lorreVikPodcasterId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = targetType.hashCode()
                result = 31 * result + lorreVikContentId.hashCode()
                result = 31 * result + lorreVikPodcasterId.hashCode()
                return result
            }

            override fun toString(): String {
                return "MediaRepeatOnce(targetType=$targetType, lorreVikContentId=$lorreVikContentId, lorreVikPodcasterId=$lorreVikPodcasterId)"
            }
        }
    }

    /**
     * Builds the share payload from the episode's mediaId and podcaster id, then stores it as JSON
     * in mutableShareUrl. It runs on ioDispatcher without the crash-logging handler. Only a
     * JsonIOException from Gson is caught and logged, and the stored value is left unchanged in
     * that case.
     */
    private fun preparePostShareEntity(metadata: MediaMetadataCompat) {
        viewModelScope.launch(ioDispatcher) {
            val loc = SC.LOCATION.LORREVIK_POPUP.value
            val extensions = JsonObject().also {
                it.addProperty(
                    "lorrevik_type",
                    LorreVikType.CONTENT.type
                )
                it.addProperty(
                    "lorrevik_content_id",
                    metadata.description.mediaId
                )
                it.addProperty(
                    "lorrevik_podcaster_id",
                    metadata.getString("QueueManager.METADATA_PODCASTER_ID")
                )
            }
            val entity = OracleHybridEntity(location = loc, reservedParam = extensions)
            try {
                val json = Gson().toJson(entity)
                mutableShareUrl.postValue(json)
            } catch (e: JsonIOException) {
                crashlytics.logError(e)
            }
        }

    }
}
