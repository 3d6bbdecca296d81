/*
 * Runs the app's media playback as a browsable media service: it connects a PlaybackController to
 * a MediaSessionCompat and relays the controller's callbacks into session state, notifications and
 * events on MediaProviderViewModel. onCreate injects dependencies, registers the service as
 * playback and queue listener, configures the session and publishes its token, then initializes
 * the controller and observes the view model's playback state, feeding it back into the
 * controller. Browsing clients get a full or an empty root from onGetRoot depending on the caller,
 * and child requests go to the view model together with the pending Result. onDestroy releases the
 * controller, notifications and session, and removes the forever observer.
 */
package lorrevik.com.muslim.android.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.analytics2.AnalyticsTracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import logging.CrashReporter
import lorrevik.com.muslim.android.utils.logger
import connectivity.NetworkConnectivity
import app.security.PackageSignatureChecker
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.media.MediaProviderViewModel
import lorrevik.com.muslim.android.media.PlaybackController
import lorrevik.com.muslim.android.media.QueueListener
import lorrevik.com.muslim.android.notification.NotificationManager

/*
 * Service to provide playback of MediaMetaData
 */
class MediaPlaybackService: MediaBrowserServiceCompat(), PlaybackController.PlaybackListener, QueueListener {
    companion object ServiceCompanion {
    }

    /**
     * Source of the session callback and of playback events; this service registers itself as its
     * playback and queue listener in onCreate.
     */
    @Inject
    lateinit var  playbackManager: PlaybackController
    @Inject
    lateinit var crashlytics: CrashReporter
    @Inject
    lateinit var analyticManager: AnalyticsTracker
    @Inject
    lateinit var mediaSession: MediaSessionCompat
    /**
     * Overwritten in onCreate by a newly built checker after injection, so onGetRoot uses that
     * instance.
     */
    @Inject
    lateinit var  packageValidator: PackageSignatureChecker
    @Inject
    lateinit var viewModel: MediaProviderViewModel
    @Inject
    lateinit var networkConnectivity: NetworkConnectivity
    @Inject
    lateinit var podcastRepository: PlaybackRepository

    /**
     * Built in onCreate from injected dependencies, so it exists only after injection; started on
     * resume and stopped in onDestroy.
     */
    private lateinit var notificationManager: NotificationManager

    /** Sets up [mediaSession] callback, flags and media button receiver.
     */
    private fun setupMediaSession() {
        // Transport controls from connected clients go to the controller's callback, so play,
        // pause and skip are handled by the controller rather than this service.
        mediaSession.setCallback(playbackManager.sessionCallback)
        mediaSession.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or
                    MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
        )
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON).also {
            it.setClass(this, MediaButtonReceiver::class.java)
        }
        // Android 12 and later reject PendingIntents without a mutability flag, hence
        // FLAG_IMMUTABLE there; older versions get no flag.
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0,
            intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        )
        mediaSession.setMediaButtonReceiver(pendingIntent)
        // Publishing the token lets browser clients build controllers for this session; it has to
        // be set during onCreate, before clients connect.
        sessionToken = mediaSession.sessionToken
    }

    /**
     * Listener for changes to the media queue.
     */
    override fun onQueueChanged(title: String, newQueue: List<MediaSessionCompat.QueueItem>) {
        mediaSession.setQueue(newQueue)
        mediaSession.setQueueTitle(title)
    }

    /**
     * Listener for changes to the currently playing item.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        // Null metadata leaves the session's current metadata in place, since updateMetadata
        // ignores null, but the session is still activated and the event is dispatched with null.
        updateMetadata(metadata)
        mediaSession.run {
            setActive(true)
        // Explicitly starting this service keeps it running after browsing clients unbind; a
        // repeated call only delivers another onStartCommand.
        startService(Intent(applicationContext, MediaPlaybackService::class.java))
        }
        viewModel.dispatchEvent(MediaProviderViewModel.ViewEvent.PlaybackStarted(metadata))
    }

    /**
     * Listener for changes to the playback state.
     */
    override fun onPlaybackStateChanged(newState: PlaybackStateCompat) {
        this@MediaPlaybackService.logger().debug("new playback state : $newState")
        mediaSession.setPlaybackState(newState)
        viewModel.dispatchEvent(MediaProviderViewModel.ViewEvent.OnUpdatePlaybackState(newState))
    }

    override fun onPlaybackEnded() {
        mediaSession.run{
            setActive(false)
        }
        // Passing true removes the notification together with foreground status; the service
        // itself keeps running until stopped.
        stopForeground(true)
    }
    override fun onCreate() {
        super.onCreate()
        // Injection must happen before any injected field is read below, otherwise lateinit access
        // throws.
        AndroidInjection.inject(this)
        // Listeners are registered before initialize so callbacks raised during initialization
        // already reach this service.
        playbackManager.setPlaybackListener(this)
        playbackManager.setQueueListener(this)
        setupMediaSession()
        notificationManager = NotificationManager(this, crashlytics, podcastRepository, analyticManager)

        packageValidator = PackageSignatureChecker()
        playbackManager.initialize(this, networkConnectivity)
        // observeForever is not bound to a lifecycle, which is why onDestroy removes the observer
        // explicitly.
        viewModel.getPlaybackStateFlow().observeForever(stateObserver)
    }
    override fun onDestroy() {
        playbackManager.release()
        notificationManager.stop()
        //  Release MediaSession
        mediaSession.release()

        // Without this removal the view model would keep a reference to the destroyed service
        // through stateObserver.
        viewModel.getPlaybackStateFlow().removeObserver(stateObserver)
    }

    /**
     * Forwards each state emitted by the view model into the controller.
     */
    private val stateObserver = Observer<PlaybackStateCompat> { state ->
        playbackManager.updatePlaybackState(state)
    }
    /**
     * Sends the children of [parentId] to the client.
     */
    override fun onLoadChildren(
            parentId: String,
            result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        logger().debug("onLoadChildren parentId: $parentId")
        // onGetRoot hands this id to callers it does not accept, so they receive an empty list;
        // any other id, including the full root, is left to the view model to answer through the
        // passed Result.
        when("MediaBrowserServiceCompat.MEDIA_ID_EMPTY_ROOT"){
            parentId -> result.sendResult(mutableListOf())
            else ->{
                viewModel.dispatchEvent(MediaProviderViewModel.ViewEvent.RetrieveMedia(parentId, result))
            }
        }
    }

    /**
     * Returns the "root" media ID that the client should request to get the list of
     * [MediaItem]s to browse/play.
     */
    override fun onGetRoot(
            clientPackageName: String,
            clientUid: Int,
            rootHints: Bundle?
    ): BrowserRoot? {
        logger().debug("onGetRoot: $clientPackageName, $clientUid")
        // The Bluetooth system package gets the full root without going through the signature
        // check.
        val isKnownCaller = clientPackageName == "com.android.bluetooth"
        if (isKnownCaller) {
            return BrowserRoot("MediaBrowserServiceCompat.MEDIA_ID_ROOT", null)
        } else {
            // Otherwise, only trusted callers get the browsable root.
            val isTrustedCaller = packageValidator.isTrustedCaller(
                    this, clientPackageName, clientUid
            )
            return if (isTrustedCaller) {
                BrowserRoot("MediaBrowserServiceCompat.MEDIA_ID_ROOT", null)
            } else {
                BrowserRoot("MediaBrowserServiceCompat.MEDIA_ID_EMPTY_ROOT", null)
            }
        }
    }

    /**
     * Pause only forwards the state to the view model; session state is updated through
     * onPlaybackStateChanged.
     */
    override fun onPlaybackPaused(newState: PlaybackStateCompat) {
        viewModel.dispatchEvent(MediaProviderViewModel.ViewEvent.OnUpdatePlaybackState(newState))
    }

    override fun onPlaybackResumed(newState: PlaybackStateCompat) {
        // Resume is the only callback here that starts the notification manager.
        notificationManager.start()
    }

    fun updateMetadata(newData: MediaMetadataCompat?) {
        newData?.let { mediaSession.setMetadata(it) }
    }

    override fun onPlaybackStopped(newState: PlaybackStateCompat) {
        viewModel.dispatchEvent(MediaProviderViewModel.ViewEvent.OnUpdatePlaybackState(newState))
    }

    /**
     * Public entry that dispatches the same state event as pause and stop.
     */
    fun emitPlaybackState(newState: PlaybackStateCompat) {
        viewModel.dispatchEvent(MediaProviderViewModel.ViewEvent.OnUpdatePlaybackState(newState))
    }

    /**
     * Commands arrive from the service's own start in onMetadataChanged and from media button
     * intents.
     */
    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        // A pause command pauses playback; any other intent goes to the media button receiver.
        if (startIntent != null) {
            val action = startIntent.action
            val command = startIntent.getStringExtra("CMD_NAME")
            logger().debug("action:$action, command:$command")
            when {
                "lorrevik.com.muslim.android.ACTION_CMD" == action && "CMD_PAUSE" == command -> playbackManager.pause()
                else -> MediaButtonReceiver.handleIntent(mediaSession, startIntent)
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed; the recreated
        // call can carry a null intent, which the check above skips.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stops the service when the user removes the app's task, which leads to onDestroy
        // releasing the controller and session.
        stopSelf()
    }
}
