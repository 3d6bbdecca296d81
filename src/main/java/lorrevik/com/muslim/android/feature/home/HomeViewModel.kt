/*
 * Connects a web page with the native media player and exposes the results to the screen as
 * LiveData. The page calls webHandler, which plays, pauses or queues episodes through the
 * MediaControllerCompat and pushes analytics into a PublishSubject. Player changes come back
 * through mediaControllerCallback and reach the page through
 * LorrevikWebProtocol.onPlaybackStateChangeFromNative. The categoryId, podcasterId and episodeId
 * LiveData hold the item both sides refer to. They are filled from links, popups, the page and
 * player metadata. onCreate must run before attachPlayer, and attachPlayer must run before any
 * handler call that touches the controller, browser or protocol.
 */
package lorrevik.com.muslim.android.feature.home

import android.annotation.SuppressLint
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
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
import app.listener.ActivityCallback
import app.security.ConsumableValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity
import com.sylalor.android.analytics.dataanalytics.model.SC.BEHAVIOUR
import com.sylalor.android.analytics.dataanalytics.payload.HybridAnalyticPayloadBuilder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.CrashReporter
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.feature.BaseViewModel
import lorrevik.com.muslim.android.hybrid.LorrevikHandler
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol
import lorrevik.com.muslim.android.utils.connectivity.NetworkState
import connectivity.NetworkConnectivity
import app.analytics2.AnalyticsTracker
import jalvenex.locationFromValue
import lorrevik.com.muslim.android.utils.logi

/**
 * lorrevikWebUrl is a var so loadPage can replace the URL that attachPlayer later falls back to.
 */
class HomeViewModel(
    netConnect: NetworkConnectivity,
    ioDispatcher: CoroutineContext,
    private val crashlytics: CrashReporter,
    internal val repository: PlaybackRepository,
    private val analyticManager: AnalyticsTracker,
    private var lorrevikWebUrl: String,
    private val shareHandler: ActivityCallback
) : BaseViewModel(netConnect, ioDispatcher) {

    /**
     * Set only by attachPlayer; handler methods that read it directly throw if they run before
     * that.
     */
    private lateinit var controller: MediaControllerCompat
    /**
     * Created in onCreate by initMediaCallback and registered by attachPlayer, so onCreate has to
     * come first.
     */
    private lateinit var mediaControllerCallback: MediaControllerCompat.Callback
    private lateinit var mediaBrowser: MediaBrowserCompat
    private lateinit var protocol: LorrevikWebProtocol

    /**
     * attachPlayer peeks at this event so it posts the default URL only when no URL is set yet.
     */
    private val _webUrlEvent = MutableLiveData<ConsumableValue<String>>()
    val webUrlEventLive: LiveData<ConsumableValue<String>> = _webUrlEvent
    private val _loadedUrl = MutableLiveData<String>()
    val loadedUrlLive: LiveData<String> = _loadedUrl
    internal val _errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> = _errorMessage
    /**
     * Holds the message text and the show flag passed by the page's showAlert.
     */
    private val _toastMessage = MutableLiveData<Pair<String, Boolean>>()
    val toastMessageLive: LiveData<Pair<String, Boolean>> = _toastMessage
    internal val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = _loading
    /**
     * Holds View visibility constants; starts as GONE in init and is then driven by
     * updateVisibility.
     */
    private val _visibility = MutableLiveData<Int>()
    val visibilityLive: LiveData<Int> = _visibility
    private val _deeplink = MutableLiveData<String>()
    private val deeplinkLive: LiveData<String> = _deeplink
    private val _backState = MutableLiveData<Int>()
    val backStateLive: LiveData<Int> = _backState
    private val _popUpRequest = MutableLiveData<Boolean>()
    val popUpRequestLive: LiveData<Boolean> = _popUpRequest
    private val _popState = MutableLiveData<String>()
    val popStateLive: LiveData<String> = _popState
    private val _openDeeplink = MutableLiveData<String>()
    val openDeeplinkLive: LiveData<String> = _openDeeplink

    /**
     * Ignores null emissions; connectivity decides updateVisibility. Registered in onStart and
     * removed in onStop.
     */
    private val networkObserver = Observer<NetworkState> {
        if (it != null) {
            updateVisibility(it.isConnected)
        }
    }

    /**
     * An exception handler, not a scope: every launchCoroutine passes it so uncaught failures go
     * to the crash reporter.
     */
    private val coroutineScope = CoroutineExceptionHandler { _, throwable ->
        crashlytics.logError(throwable)
    }

    /**
     * The item shared by page and player, read by notifyPlaybackState and subscriptionCallback and
     * written from loadPage, onBackFromPopUp, metadata changes and refreshPlaybackState.
     */
    internal val categoryId = MutableLiveData<String>()
    internal val episodeId = MutableLiveData<String>()
    internal val podcasterId = MutableLiveData<String>()

    /**
     * Receives raw analytics from the page; initAnalytics processes each item on the IO scheduler.
     */
    private val analyticsSubject = PublishSubject.create<HybridAnalyticPayloadBuilder>()

    /**
     * Starts in the loading state with the view hidden, and subscribes the analytics chain once
     * for the ViewModel's lifetime.
     */
    init {
        _loading.postValue(true)
        _visibility.value = View.GONE
        initAnalytics()
    }

    /**
     * Used by resubscribe: a fresh subscription loads the podcaster's children, which triggers the
     * switch to episodeId.
     */
    private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {

        override fun onChildrenLoaded(
            parentId: String,
            children: MutableList<MediaBrowserCompat.MediaItem>
        ) {
            // Plays only when the loaded parent is the current podcaster and an episode is chosen;
            // any other load is handled as an error.
            if (parentId == podcasterId.value && !episodeId.value.isNullOrEmpty()) {
                // The position is read before playFromMediaId, so the saved progress belongs to
                // the item that was playing.
                val lastUserProgress = controller.playbackState?.position
                saveLastUserProgress(repository.getMetadata(), lastUserProgress, mapPlaybackState())
                controller.transportControls.playFromMediaId(episodeId.value, null)
            } else {
                onError(parentId)
            }
        }

        override fun onError(parentId: String) {
            crashlytics.logMessage("Home player error with podcasterId: $parentId")
            // Posts an empty string, so observers get the signal without message text.
            _errorMessage.postValue("")
        }
    }

    val webHandler = object : LorrevikHandler {

        // Posts the evaluated script text to loadedUrlLive.
        override fun logMessage(evaluatedJs: String) {
            logi { "loading url: $evaluatedJs" }
            _loadedUrl.postValue(evaluatedJs)
        }

        @SuppressLint("SwitchIntDef")
        override fun openPopUp() {
            // Reads the controller directly, so attachPlayer must have run.
            val playbackState = controller.playbackState?.state
            if (playbackState == PlaybackStateCompat.STATE_PAUSED || playbackState == PlaybackStateCompat.STATE_PLAYING ||
                playbackState == PlaybackStateCompat.STATE_BUFFERING
            ) {
                // The location set by the LORREVIK_ONLOAD analytics event is posted only while
                // something is paused, playing or buffering.
                _popState.postValue(repository.getCurrentLocation().value)
            } else logi { "ignored pop state $playbackState" }
        }

        override fun onPlaybackStateChange(
            categoryId: String,
            podcasterId: String,
            episodeId: String,
            state: Int
        ) {
            logi {
                "handlePlaybackStateChanged categoryId:$categoryId, podcasterId:$podcasterId, " +
                        "episodeId:$episodeId, state:$state"
            }
            // The web player sends 1 to play, 0 to pause and -1 for an unknown state
            when (state) {
                // Values other than 1, 0 and -1 match no branch and are dropped.
                1 -> {
                    val playbackState = controller.playbackState?.state
                    // Plays only from paused, stopped or none; playing, buffering, connecting or a
                    // null controller state leave the request ignored.
                    if (playbackState == PlaybackStateCompat.STATE_PAUSED || playbackState == PlaybackStateCompat.STATE_STOPPED ||
                        playbackState == PlaybackStateCompat.STATE_NONE
                    ) {
                        controller.transportControls.play()
                    } else logi { "ignored state is :$state" }
                }
                0 -> {
                    val playbackState = controller.playbackState?.state
                    // Pauses only while playing, buffering or connecting, so repeated pause
                    // requests never reach the transport controls.
                    if (playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_BUFFERING ||
                        playbackState == PlaybackStateCompat.STATE_CONNECTING
                    ) {
                        controller.transportControls.pause()
                    } else logi { "ignored state is :$state" }
                }
                -1 -> {
                    logi { "unknown state: $state" }
                }
            }
        }

        // Sends the current player state to the page before clearing the loading flag;
        // updateVisibility also calls this.
        override fun onLoadingPageHasFinished() {
            notifyWebState()
            _loading.postValue(false)
        }

        // Forwards the page's back-button state value unchanged.
        override fun isHomePage(stateBackButton: Int) {
            logi { "updateBackState :$stateBackButton" }
            _backState.postValue(stateBackButton)
        }

        override fun saveUserOrDeviceId(id: String) {
            // Runs on viewModelScope through launchCoroutine, so failures reach the crash
            // reporter.
            launchCoroutine {
                saveUserOrDeviceId(this@HomeViewModel, id)
            }
        }

        override fun backToApp() {
            _popUpRequest.postValue(true)
        }

        // Hands the episode JSON to processSelectedEpisode, which shows loading while the
        // repository stores it.
        override fun playEpisode(episodeId: String, json: String) {
            processSelectedEpisode(episodeId, json)
        }

        override fun showAlert(message: String, show: Boolean) {
            _toastMessage.postValue(Pair(message, show))
        }

        override fun nowPlaying() {
            // Replies with the mapped state even when it is -1, unlike notifyWebState, which drops
            // -1.
            notifyPlaybackState(mapPlaybackState())
        }

        override fun share(url: String) {
            shareHandler.openLink(url)
        }

        override fun openDeeplink(uri: Uri?) {
            // A null uri is only logged; a non-null one is posted in its string form.
            if (uri != null) {
                _openDeeplink.postValue(uri.toString())
            } else
                logi { "openDeeplinkPageRouter uri is null, uri:$uri" }
        }

        override fun trackEvents(oracle: String, firebase: String, appsflyer: String) {
            // Only queued here; enrichment and tracking happen later, on another thread, in
            // initAnalytics.
            analyticsSubject.onNext(HybridAnalyticPayloadBuilder(oracle, firebase, appsflyer))
        }
    }

    /**
     * Does nothing before attachPlayer. When the controller metadata has a media id, posts it as
     * episodeId and pushes the state to the page; because of postValue, episodeId changes only
     * after this call returns.
     */
    fun refreshPlaybackState() {
        if (!::controller.isInitialized) return
        val mediaId = controller.metadata?.description?.mediaId.orEmpty()
        if (TextChecks.isNotNullOrEmpty(mediaId)) {
            episodeId.postValue(mediaId)
            notifyWebState()
        }
    }

    /**
     * The three IDs are replaced only when all pass the check, so a partial set keeps the previous
     * item. A non-null pageUrl also becomes the URL attachPlayer falls back to.
     */
    fun loadPage(pageUrl: String?, categoryID: String?, podcasterID: String?, episodeID: String?) {
        if (TextChecks.isNotNullOrEmpty(categoryID) && TextChecks.isNotNullOrEmpty(podcasterID) &&
            TextChecks.isNotNullOrEmpty(episodeID)
        ) {
            categoryId.value = categoryID
            podcasterId.value = podcasterID
            episodeId.value = episodeID
        }
        pageUrl?.let {
            lorrevikWebUrl = pageUrl
            _webUrlEvent.postValue(ConsumableValue(pageUrl))
        }
    }

    /**
     * Uses setValue, so the IDs are in place when notifyWebState reads them; it must be called on
     * the main thread.
     */
    fun onBackFromPopUp(categoryId: String, podcasterId: String, episodeId: String) {
        logi { "onBackFromPopUp episodeId:$episodeId" }
        this.categoryId.value = categoryId
        this.podcasterId.value = podcasterId
        this.episodeId.value = episodeId
        notifyWebState()
    }

    fun attachPlayer(
        controller: MediaControllerCompat,
        mediaBrowser: MediaBrowserCompat,
        protocol: LorrevikWebProtocol
    ) {
        // Stores the objects that handler methods and notifyPlaybackState use, then registers the
        // callback made in onCreate.
        this.controller = controller
        this.mediaBrowser = mediaBrowser
        this.protocol = protocol
        controller.registerCallback(mediaControllerCallback)
        // Posts the stored URL only when no URL event exists or its peeked value is null or empty,
        // so a URL from loadPage is not overwritten.
        if (_webUrlEvent.value?.peek().isNullOrEmpty()) _webUrlEvent.postValue(
            ConsumableValue(
                lorrevikWebUrl
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        initMediaCallback()
    }

    override fun onStart() {
        super.onStart()
        // observeForever has no lifecycle owner, so onStop must remove the observer.
        netConnect.networkState().observeForever(networkObserver)
    }

    override fun onStop() {
        super.onStop()
        netConnect.networkState().removeObserver(networkObserver)
        // Unsubscribes the current podcaster only while the browser is attached and connected.
        podcasterId.value
            .takeIf { TextChecks.isNotNullOrEmpty(it) && ::mediaBrowser.isInitialized && mediaBrowser.isConnected }
            ?.let { mediaBrowser.unsubscribe(it) }
        // The controller may never have been attached, so the lateinit check comes first.
        if (::controller.isInitialized) controller.unregisterCallback(
            mediaControllerCallback
        )
    }

    private fun initMediaCallback() {
        mediaControllerCallback = object : MediaControllerCompat.Callback() {
            // Uses setValue, so the IDs change at once for code running later on the same thread.
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                metadata?.let {
                    categoryId.value = metadata.getString("QueueManager.METADATA_CATEGORY_ID")
                    podcasterId.value = metadata.getString("QueueManager.METADATA_PODCASTER_ID")
                    episodeId.value = metadata.description.mediaId
                }
            }

            @SuppressLint("SwitchIntDef")
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                // Buffering, connecting, error and a null state send nothing to the page; only
                // playing, paused and stopped map to 1, 0 and 2.
                when (state?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> notifyPlaybackState(1)
                    PlaybackStateCompat.STATE_PAUSED -> notifyPlaybackState(0)
                    PlaybackStateCompat.STATE_STOPPED -> notifyPlaybackState(2)
                }
            }
        }
    }

    private fun launchCoroutine(launchBlock: suspend () -> Unit) {
        // viewModelScope cancels the work when the ViewModel is cleared; the handler catches what
        // the block throws.
        viewModelScope.launch(coroutineScope) {
            launchBlock()
        }
    }

    private fun notifyWebState() {
        // For example, while the player is buffering, mapPlaybackState gives -1 and the page is
        // told nothing.
        val playbackState = mapPlaybackState()
        if (playbackState != -1) notifyPlaybackState(playbackState)
        else logi { "unknown state :$playbackState, meaning don't need to notify webview state" }
    }

    private fun updateVisibility(hide: Boolean) {
        // Pushes the current state to the page and clears loading on every connectivity change,
        // before visibility is decided.
        webHandler?.onLoadingPageHasFinished()
        // With an active session the view is hidden, posted only when it is visible or unset.
        // Otherwise the argument is isConnected: connected gives GONE, and offline gives VISIBLE
        // and stops loading.
        if (isIdle()) {
            if ((_visibility.value ?: View.VISIBLE) == View.VISIBLE) _visibility.postValue(View.GONE)
        } else {
            if (hide) _visibility.value = View.GONE
            else {
                _visibility.value = View.VISIBLE
                _loading.value = false
            }
        }
    }

    /**
     * Returns true only when the controller is attached and has both metadata and a state other
     * than error, none or stopped; playing, paused and buffering all count.
     */
    private fun isIdle(): Boolean {
        if (!::controller.isInitialized) return false
        if (controller.metadata == null) return false
        if (controller.playbackState == null) return false
        val playbackState = controller.playbackState?.state
        return !(playbackState == PlaybackStateCompat.STATE_ERROR ||
                playbackState == PlaybackStateCompat.STATE_NONE ||
                playbackState == PlaybackStateCompat.STATE_STOPPED)
    }

    // Maps the player state to the web player codes: 1 playing, 0 paused, 2 stopped, -1 unknown
    private fun mapPlaybackState(): Int {
        // Stays -1 before attachPlayer.
        var playbackState = -1
        if (::controller.isInitialized) {
            playbackState = when (controller.playbackState?.state) {
                PlaybackStateCompat.STATE_PLAYING -> 1
                PlaybackStateCompat.STATE_PAUSED -> 0
                PlaybackStateCompat.STATE_STOPPED -> 2
                else -> -1
            }
        }
        return playbackState
    }

    private fun processSelectedEpisode(episodeId: String, jsonString: String) {
        launchCoroutine {
            _loading.postValue(true)
            // The result is collected with EpisodeCollector, which gets this ViewModel and the
            // chosen episodeId.
            repository.savePodcast(jsonString)
                .collect(EpisodeCollector(this, episodeId))
        }
    }

    private fun notifyPlaybackState(state: Int) {
        // mediaBrowser, controller and protocol are all set in attachPlayer, so this one check
        // covers all three.
        if (!::mediaBrowser.isInitialized) return
        // Missing IDs are filled from the controller metadata by postValue. The check below still
        // sees the old empty value in this call, so the page is told only on a later call.
        if (categoryId.value.isNullOrEmpty() && mediaBrowser.isConnected) {
            controller.metadata?.let { metadata ->
                categoryId.postValue(metadata.getString("QueueManager.METADATA_CATEGORY_ID"))
                podcasterId.postValue(metadata.getString("QueueManager.METADATA_PODCASTER_ID"))
                episodeId.postValue(metadata.description.mediaId.orEmpty())
            }
        }
        if (!categoryId.value.isNullOrEmpty()) {
            // The position falls back to 0 when the controller has no playback state.
            protocol.onPlaybackStateChangeFromNative(
                categoryId.value.orEmpty(),
                podcasterId.value.orEmpty(),
                episodeId.value.orEmpty(),
                state,
                controller.playbackState?.position ?: 0L
            )
        }
    }

    internal fun resubscribe(podcasterId: String) {
        // Unsubscribing first forces a fresh subscription, so onChildrenLoaded runs again.
        mediaBrowser.unsubscribe(podcasterId)
        mediaBrowser.subscribe(podcasterId, subscriptionCallback)
    }

    private fun initAnalytics() {
        analyticsSubject
            .observeOn(Schedulers.io())
            .flatMap {
                // Duration is the milliseconds since the repository's podcast start time. For
                // example, a start of 1000000 and a current time of 1090000 give 90000. With no
                // metadata the duration stays 0 and the previous IDs stay empty.
                val metadata = repository.getMetadata()
                val podcastStartTs = repository.getPodcastStartTs()
                var duration = 0L
                var previousPodcasterId = ""
                var previousContentId = ""
                if (metadata != null) {
                    duration = System.currentTimeMillis() - podcastStartTs
                    previousPodcasterId =
                        metadata.getString("QueueManager.METADATA_PODCASTER_ID")
                    previousContentId = metadata.description.mediaId ?: ""
                }
                val gson = Gson()
                val oracle: OracleHybridEntity
                try {
                    oracle = gson.fromJson(it.oracle, OracleHybridEntity::class.java)
                } catch (e: JsonSyntaxException) {
                    // A malformed oracle string passes the payload through unchanged, with no
                    // enrichment.
                    return@flatMap Observable.just(it)
                }
                var firebase: JsonObject? = null
                val reservedParam = oracle.reservedParam
                // The string is parsed only when it is non-empty and neither starts nor ends with
                // a quote. Otherwise, or when parsing fails, firebase stays null and the original
                // string is sent.
                if (TextChecks.isNotNullOrEmpty(it.firebase) && !it.firebase.startsWith("\"") && !it.firebase.endsWith(
                        "\""
                    )
                )
                    firebase = try {
                        gson.fromJson(it.firebase, JsonObject::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                val behaviour = oracle.behaviour
                // Play events get the duration and previous IDs; reservedParam is changed in place
                // and stored back on oracle.
                if (behaviour == BEHAVIOUR.LORREVIK_CLICK_PLAY_BUTTON_CONTENT_DETAIL_TOP_CARD.value
                    || behaviour == BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_SLIDER.value
                    || behaviour == BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_DETAILCARDLIST.value
                ) {
                    fillCommonDurationParams(
                        firebase, duration, reservedParam,
                        previousPodcasterId, previousContentId
                    )
                    oracle.reservedParam = reservedParam
                } else if (behaviour == BEHAVIOUR.LORREVIK_CLICK_PAUSE_BUTTON_CONTENT_DETAIL_TOP_CARD.value
                    || behaviour == BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_SLIDER.value
                    || behaviour == BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_DETAILCARDLIST.value
                ) {
                    fillCommonDurationParams(
                        firebase, duration, reservedParam,
                        previousPodcasterId, previousContentId
                    )
                    val playbackState = controller.playbackState
                    playbackState?.let {
                        // The position is in milliseconds and is formatted as elapsed time; for
                        // example 125000 ms becomes 125 seconds, shown as 02:05.
                        val lorrevikPauseAt = DateUtils.formatElapsedTime(it.position / 1000)
                        reservedParam?.addProperty("lorrevik_pause_at", lorrevikPauseAt)
                        firebase?.addProperty("lorrevik_pause_at", lorrevikPauseAt)
                    }
                    oracle.reservedParam = reservedParam
                } else if (behaviour == BEHAVIOUR.LORREVIK_ONLOAD.value && TextChecks.isNotNullOrEmpty(
                        oracle.location
                    )
                ) {
                    // Stores the page location, which openPopUp later posts.
                    repository.setCurrentLocation(
                        locationFromValue(
                            oracle.location
                        )
                    )
                }
                val oracleParam = gson.toJson(oracle)
                val firebaseParam =
                    if (firebase == null) it.firebase else gson.toJson(firebase as JsonElement)
                Observable.just(
                    HybridAnalyticPayloadBuilder(
                        oracleParam, firebaseParam,
                        it.appsflyer
                    )
                )
            }
            .doOnNext { analyticManager.trackHybridEvent(it) }
            .doOnError {
                // Reports any failure from the chain to the crash reporter; the subscription
                // itself is kept in disposables.
                crashlytics.logError(it)
                logi { "on error appear trackHybridEventSubject: $it" }
            }
            .subscribe().also { disposables.add(it) }
    }

    /**
     * Adds only to the objects that are non-null. Duration is always added as a string, while
     * empty previous IDs are left out.
     */
    private fun fillCommonDurationParams(
        firebase: JsonObject?,
        duration: Long,
        reservedParam: JsonObject?,
        podcasterId: String,
        contentId: String
    ) {
        firebase?.addProperty("lorrevik_duration", duration.toString())
        reservedParam?.addProperty("lorrevik_duration", duration.toString())

        if (podcasterId.isNotEmpty()) {
            reservedParam?.addProperty("lorrevik_previous_podcaster_id", podcasterId)
            firebase?.addProperty("lorrevik_previous_podcaster_id", podcasterId)
        }
        if (contentId.isNotEmpty()) {
            reservedParam?.addProperty("lorrevik_previous_content_id", contentId)
            firebase?.addProperty("lorrevik_previous_content_id", contentId)
        }
    }

    private fun saveLastUserProgress(
        metadata: MediaMetadataCompat?,
        lastUserProgress: Long?,
        state: Int
    ) {
        // Runs only when the player was playing (state 1) with metadata and a position; a paused
        // or stopped track saves nothing.
        if (state == 1 && metadata != null && lastUserProgress != null) {
            val episodeId = metadata.description?.mediaId ?: ""
            logi { "last position :$lastUserProgress" }
            if (episodeId.isNotEmpty()) {
                val podcasterId = metadata.getString("QueueManager.METADATA_PODCASTER_ID")
                val categoryId = metadata.getString("QueueManager.METADATA_CATEGORY_ID")
                // Tells the page the old episode is paused at its last position, say 75000 ms,
                // before subscriptionCallback starts the new episode.
                protocol.onPlaybackStateChangeFromNative(
                    categoryId,
                    podcasterId,
                    episodeId,
                    0,
                    lastUserProgress
                )
                // Persists the position for that episode and collects the result with
                // ProgressCollector.
                launchCoroutine {
                    repository.saveLastPlayedDuration(lastUserProgress, episodeId).collect(
                        ProgressCollector(this)
                    )
                }
            }
        }
    }
}
