/*
 * Drives the media-playback notification for a playback service. It follows a media session
 * through a controller callback, rebuilds a MediaStyle notification from the latest metadata and
 * playback state, and turns button taps, sent as package-scoped broadcasts to this receiver, back
 * into transport-control calls. start must run before the notification is posted and the service
 * made foreground, and stop undoes the registrations, cancels the notification and leaves
 * foreground. The callback, the broadcast handler and the cover-image loader share the builder,
 * metadata, playback state and foreground flag. Each button press also pushes data into a subject
 * whose analytics pipeline is set up once in init.
 */
package lorrevik.com.muslim.android.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import app.analytics2.AnalyticsTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder

import logging.CrashReporter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import io.reactivex.schedulers.Schedulers

import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullArgs
import lorrevik.com.muslim.android.service.MediaPlaybackService

/**
 * Built once per service; init registers for the stop action alone and cancels every notification
 * the app has posted, so a notification left over from an earlier run is removed before start
 * posts a new one.
 */
class NotificationManager(
    private val service: MediaPlaybackService,
    private val crashlytics: CrashReporter,
    private val repository: PlaybackRepository,
    private val analyticManager: AnalyticsTracker,
) : BroadcastReceiver() {

    /**
     * Token of the session now being followed; updateMediaSession compares it with the service's
     * current token to decide whether a new controller is needed.
     */
    private var mSessionToken: MediaSessionCompat.Token? = null
    private var mMediaController: MediaControllerCompat? = null
    /**
     * True from a successful start until stop. It gates callback registration, start's re-entry
     * and whether updatePlaybackState keeps the service in foreground.
     */
    private var mIsForeground = false
    private var mPlaybackState: PlaybackStateCompat? = null
    private var mMetadata: MediaMetadataCompat? = null
    /**
     * Reused across rebuilds so its actions and large icon carry over. createNotification sets it
     * to null when metadata or state is missing, which makes updateActions, the callback's repost
     * and the cover pipeline skip their work.
     */
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    /**
     * Holds only the cover-image load. resetDisposables replaces it instead of clearing it,
     * because a disposed CompositeDisposable also disposes anything added to it later.
     */
    private var disposables = CompositeDisposable()
    /**
     * The subjects feed the pipelines in setupAnalytics. Play, pause, rewind and forward carry the
     * current metadata; next and previous carry elapsed listening milliseconds paired with the
     * repository's metadata.
     */
    private val playSubject = PublishSubject.create<MediaMetadataCompat>()
    private val pauseSubject = PublishSubject.create<MediaMetadataCompat>()
    private val nextSubject = PublishSubject.create<Pair<Long, MediaMetadataCompat?>>()
    private val previousSubject = PublishSubject.create<Pair<Long, MediaMetadataCompat?>>()
    private val rewindSubject = PublishSubject.create<MediaMetadataCompat>()
    private val forwardSubject = PublishSubject.create<MediaMetadataCompat>()

    /**
     * Registered on the controller only while mIsForeground is true, so session changes update the
     * notification only between start and stop.
     */
    private val mCallback: MediaControllerCompat.Callback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            mMetadata = metadata
            "Received new metadata: $metadata"
            // A new item rebuilds the whole notification. When metadata or state is null,
            // createNotification returns null and nothing is posted.
            val notification = createNotification()
            if (notification != null) {
                notificationManager.notify(NOTIFICATION_ID, notification)
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            mPlaybackState = state
            "Received new playback state: $state"
            val playbackState = state?.state
            // STATE_NONE takes the notification and foreground status down. A null state reaches
            // the when, matches no branch and is ignored, as are buffering, error and every other
            // unlisted state.
            if (playbackState != null && playbackState == PlaybackStateCompat.STATE_NONE) {
                stop()
            } else when (playbackState) {
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_STOPPED,
                -> {
                    // The order matters: the ongoing flag is set first, then the buttons are
                    // rebuilt so the play/pause toggle fits the new state, and only then is the
                    // existing builder reposted. With no builder, nothing is shown.
                    updatePlaybackState()
                    updateActions()
                    mNotificationBuilder?.let {
                        notificationManager.notify(NOTIFICATION_ID, it.build())
                    }
                }
            }
        }

        override fun onSessionDestroyed() {
            // updateMediaSession reads the service's token again; if it differs, the callback
            // moves from the old controller to a new one.
            super.onSessionDestroyed()
            try {
                updateMediaSession()
            } catch (e: RemoteException) {
                crashlytics.logError(e)
            }
        }
    }

    /**
     * Filled in init, one per button; each is a broadcast back to this receiver, carrying the
     * matching action string.
     */
    private val playIntent: PendingIntent
    private val pauseIntent: PendingIntent
    private val stopIntent: PendingIntent
    private val previousIntent: PendingIntent
    private val nextIntent: PendingIntent
    private val forwardIntent: PendingIntent
    private val rewindIntent: PendingIntent

    private fun forwardAction(): NotificationCompat.Action {
        return createAction(R.drawable.ic_forward, R.string.action_forward, forwardIntent)
    }

    private fun previousAction(): NotificationCompat.Action {
        return createAction(R.drawable.ic_previous, R.string.action_previous, previousIntent)
    }

    /**
     * Action titles are resolved through the service, so they follow its current locale each time
     * the buttons are rebuilt.
     */
    private fun createAction(@DrawableRes icon: Int, @StringRes title: Int, intent: PendingIntent): NotificationCompat.Action {
        return NotificationCompat.Action(icon, getString(title), intent)
    }

    /**
     * Each transport method sends the command first and reports to analytics only when metadata is
     * known.
     */
    private fun fastForward() {
        transportControls?.fastForward()
        mMetadata?.let { forwardSubject.onNext(it) }
    }

    private fun pause() {
        transportControls?.pause()
        mMetadata?.let { pauseSubject.onNext(it) }
    }

    private fun play() {
        // From the stopped state a plain play may not restart the item, so the position is sought
        // back to 0 before play is sent.
        if (mPlaybackState?.state == PlaybackStateCompat.STATE_STOPPED) {
            transportControls?.seekTo(0)
            transportControls?.play()
        } else {
            transportControls?.play()
        }
        mMetadata?.let { playSubject.onNext(it) }
    }

    private fun rewind() {
        transportControls?.rewind()
        mMetadata?.let { rewindSubject.onNext(it) }
    }

    private fun skipToNext() {
        // Elapsed milliseconds since the repository's start timestamp; e.g. a start at 1_000_000
        // and a current time of 1_045_000 give 45_000. The metadata is read before the skip is
        // sent, and the event goes out even when it is null.
        val timePlayed = System.currentTimeMillis() - repository.getPodcastStartTs()
        val metadata = repository.getMetadata()
        transportControls?.skipToNext()
        nextSubject.onNext(timePlayed to metadata)
    }

    /**
     * Mirrors skipToNext, reporting through previousSubject instead.
     */
    private fun skipToPrevious() {
        val timePlayed = System.currentTimeMillis() - repository.getPodcastStartTs()
        val metadata = repository.getMetadata()
        transportControls?.skipToPrevious()
        previousSubject.onNext(timePlayed to metadata)
    }

    /**
     * mActions is a restricted field of the compat builder, hence the suppression.
     */
    @SuppressLint("RestrictedApi")
    private fun updateActions() {
        val builder = mNotificationBuilder ?: return
        // Clearing the builder's own list lets each call rebuild the buttons from scratch instead
        // of appending duplicates.
        builder.mActions?.clear()
        // The buttons run previous, rewind, play/pause, forward and next, with previous and next
        // added only when the queue flag is 1. createNotification's compact-view indexes rely on
        // this order.
        if (hasNextOrPrevious()) builder.addAction(previousAction())
        builder.addAction(rewindAction())
        // Buffering counts as playing so the user can still pause. For any other state no toggle
        // is added, leaving only the seek buttons and the optional previous and next.
        when (val playbackState = mPlaybackState?.state) {
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.STATE_BUFFERING,
            -> builder.addAction(pauseAction())
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_STOPPED,
            -> builder.addAction(playAction())
            else -> "ignored state on add action: $playbackState"
        }
        builder.addAction(forwardAction())
        if (hasNextOrPrevious()) builder.addAction(nextAction())
    }

    private fun updatePlaybackState() {
        "updateNotificationPlaybackState. mPlaybackState=$mPlaybackState"
        val playbackState = mPlaybackState
        // While in foreground with a known state, only the ongoing flag changes. A playing
        // notification cannot be swiped away; a paused or stopped one can, and dismissing it fires
        // stopIntent through the delete intent.
        if (playbackState != null && mIsForeground) {
            mNotificationBuilder?.setOngoing(playbackState.state == PlaybackStateCompat.STATE_PLAYING)
            return
        }
        // With no state or outside foreground, the service leaves foreground, and the true
        // argument also removes its notification.
        service.stopForeground(true)
    }

    fun start() {
        // Guards against double registration of the controller callback and the receiver; start is
        // a no-op while the flag is set.
        if (mIsForeground) return
        mIsForeground = true
        mMediaController?.registerCallback(mCallback)
        // The controller's current values replace any kept from earlier callbacks, which may be
        // out of date.
        mMediaController?.let {
            mMetadata = it.metadata
            mPlaybackState = it.playbackState
        }
        // Posting needs both metadata and state. Without them start is undone, unregistering the
        // callback and clearing the flag so a later call can try again.
        val notification = createNotification()
        if (notification != null) {
            // The full set of seven button actions is registered here, widening init's stop-only
            // registration.
            val filter = IntentFilter()
            filter.addAction(ACTION_PLAY)
            filter.addAction(ACTION_PAUSE)
            filter.addAction(ACTION_NEXT)
            filter.addAction(ACTION_PREVIOUS)
            filter.addAction(ACTION_REWIND)
            filter.addAction(ACTION_FORWARD)
            filter.addAction(ACTION_STOP)
            service.registerReceiver(this, filter)
            // On Q and later, FOREGROUND_SERVICE_TYPE_MANIFEST uses the types declared in the
            // manifest. A failure is only printed, and mIsForeground stays true.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
                } else {
                    service.startForeground(NOTIFICATION_ID, notification)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mMediaController?.unregisterCallback(mCallback)
            mIsForeground = false
        }
    }

    fun stop() {
        // The receiver is unregistered even when not in foreground. unregisterReceiver throws
        // IllegalArgumentException if the receiver is not registered, and that case is logged.
        try {
            service.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            crashlytics.logError(e)
        }
        if (mIsForeground) {
            // Disposing first ends any cover load in flight, so it cannot repost the notification
            // after the cancel below.
            resetDisposables()
            mIsForeground = false
            mMediaController?.unregisterCallback(mCallback)
            try {
                notificationManager.cancel(NOTIFICATION_ID)
            } catch (e: Exception) {
                crashlytics.logError(e)
            }
            service.stopForeground(true)
        }
    }

    private fun getString(@StringRes id: Int) = service.getString(id)
    /**
     * Reads the controller's metadata, while createNotification reads mMetadata. getLong gives 0
     * for a missing key, so only a stored 1 shows previous and next.
     */
    private fun hasNextOrPrevious(): Boolean = mMediaController?.metadata?.getLong("QueueManager.METDATA_HAS_NEXT_OR_PREVIOUS") == 1L
    private fun nextAction(): NotificationCompat.Action = createAction(R.drawable.ic_next, R.string.action_next, nextIntent)
    private fun pauseAction(): NotificationCompat.Action = createAction(R.drawable.ic_pause, R.string.action_pause, pauseIntent)
    private fun playAction(): NotificationCompat.Action = createAction(R.drawable.ic_play, R.string.action_play, playIntent)
    private fun rewindAction(): NotificationCompat.Action = createAction(R.drawable.ic_rewind, R.string.action_rewind, rewindIntent)

    private val transportControls: MediaControllerCompat.TransportControls?
        get() = mMediaController?.transportControls

    /**
     * Returns null and clears the builder when metadata or state is missing. Otherwise it makes
     * sure the channel exists, fills the builder, starts an async cover load and returns a first
     * build without the cover.
     */
    private fun createNotification(): Notification? {
        val localMMetadata = mMetadata
        return if (localMMetadata == null || mPlaybackState == null) {
            mNotificationBuilder = null
            null
        } else {
            val description = localMMetadata.description
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the channel and its group are created once;
                // getNotificationChannel returns null until then. IMPORTANCE_LOW keeps updates
                // silent.
                val notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
                if (notificationChannel == null) {
                    val groupName = getString(R.string.notification_channel_group_name)
                    val notificationChannelGroup = NotificationChannelGroup(GROUP_ID, groupName)
                    notificationManager.createNotificationChannelGroup(notificationChannelGroup)

                    val channelName = getString(R.string.notification_channel_name)
                    val notificationChannelMuslim = NotificationChannel(CHANNEL_ID, channelName, android.app.NotificationManager.IMPORTANCE_LOW)
                    notificationChannelMuslim.description = getString(R.string.notification_channel_description)
                    notificationChannelMuslim.group = GROUP_ID
                    notificationChannelMuslim.setShowBadge(false)
                    notificationManager.createNotificationChannel(notificationChannelMuslim)
                }
            }
            if (mNotificationBuilder == null) {
                mNotificationBuilder = NotificationCompat.Builder(service, CHANNEL_ID)
            }
            updateActions()
            // The cancel button and the delete intent both send stopIntent, and the session token
            // lets the system tie the notification to the media session.
            val style = MediaStyle()
                .setShowCancelButton(true)
                .setCancelButtonIntent(stopIntent)
                .setMediaSession(mSessionToken)
            // With previous and next present, the buttons are previous(0), rewind(1),
            // play/pause(2), forward(3), next(4), so 1,2,3 shows the middle three. Without them,
            // rewind(0), play/pause(1), forward(2) fill 0,1,2.
            if (localMMetadata.getLong("QueueManager.METDATA_HAS_NEXT_OR_PREVIOUS") == 1L) {
                style.setShowActionsInCompactView(1, 2, 3)
            } else {
                style.setShowActionsInCompactView(0, 1, 2)
            }

            val args = PlaybackFullArgs(notificationData = PlaybackFullArgs.Data.Notification(localMMetadata))

            val playbackFullIntent = args.createIntent(service)

            // The content intent opens the full player for this metadata. FLAG_CANCEL_CURRENT
            // replaces any earlier PendingIntent with the same request code so the newest item is
            // delivered, and S and later require a mutability flag.
            val pendingIntent = PendingIntent.getActivity(
                service,
                REQUEST_CODE_NOTIFICATION,
                playbackFullIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT,
            )

            mNotificationBuilder?.apply {
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setStyle(style)
                setDeleteIntent(stopIntent)
                setSmallIcon(R.drawable.ic_notification)
                setColorized(true)
                setColor(ContextCompat.getColor(service, R.color.notification_color))
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setOnlyAlertOnce(true)
                setContentIntent(pendingIntent)
                setContentTitle(description?.title)
                setContentText(description?.subtitle)
                // The ongoing flag set here is adjusted right after by updatePlaybackState to fit
                // the current state.
                setOngoing(true)
            }
            updatePlaybackState()
            // Cancels the previous item's cover load so that only the latest item's image can be
            // applied.
            resetDisposables()
            disposables.add(
                Observable.create { emitter: ObservableEmitter<Bitmap> ->
                    val url = mMetadata?.getString("QueueManager.METADATA_EPISODE_COVER_IMAGE_URL") ?: description.iconUri?.toString().orEmpty()
                    emitter.onNext(Glide.with(service).asFile().diskCacheStrategy(DiskCacheStrategy.DATA).load(url).timeout(1000).submit(Int.MIN_VALUE, Int.MIN_VALUE).get().let { BitmapFactory.decodeFile(it.path) })
                }
                    .onErrorResumeNext { error: Throwable ->
                        crashlytics.logError(error)
                        Observable.just(
                            Glide.with(service)
                                .asBitmap()
                                .load(R.drawable.ic_cover_placeholder)
                                .submit()
                                .get(),
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { mNotificationBuilder != null }
                    .switchMap { bitmap: Bitmap ->
                        mNotificationBuilder!!.setLargeIcon(bitmap)
                        // Setting the large icon rebuilds the notification, so the ongoing flag is
                        // refreshed first. The result is posted under the same ID, replacing the
                        // first build.
                        updatePlaybackState()
                        Observable.just(mNotificationBuilder!!.build())
                    }
                    .subscribe(
                        { notification: Notification ->
                            notificationManager.notify(NOTIFICATION_ID, notification)
                        },
                        { error: Throwable ->
                            crashlytics.logError(error)
                            "error while applying notifications: $error"
                        },
                    ),
            )
            // The caller posts this first build, which has no cover yet. The cover arrives later
            // through the pipeline above.
            mNotificationBuilder?.build()
        }
    }

    /**
     * Looked up on each access rather than stored.
     */
    private val notificationManager: android.app.NotificationManager
        get() = service.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

    /**
     * setPackage limits delivery to this app. Every button shares one request code, but since the
     * actions differ each gets its own PendingIntent; FLAG_IMMUTABLE is added on S and later,
     * where a mutability flag is required.
     */
    private fun createIntentAction(action: String, requestCode: Int = REQUEST_CODE_NOTIFICATION, flags: Int = PendingIntent.FLAG_CANCEL_CURRENT): PendingIntent {
        return PendingIntent.getBroadcast(
            service,
            requestCode,
            Intent(action).setPackage(service.packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags or PendingIntent.FLAG_IMMUTABLE
            else flags,
        )
    }

    /**
     * A null intent or an unknown action falls to the else branch and does nothing.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        "Received intent with action: ${intent?.action}"
        when (intent?.action) {
            ACTION_PLAY -> play()
            ACTION_PAUSE -> pause()
            ACTION_NEXT -> skipToNext()
            ACTION_PREVIOUS -> skipToPrevious()
            ACTION_REWIND -> rewind()
            ACTION_FORWARD -> fastForward()
            // Stop pauses playback and takes the notification and the foreground state down; the
            // receiver's registration in init is for this action alone.
            ACTION_STOP -> {
                transportControls?.pause()
                stop()
            }
            else -> "Unknown intent ignored. Action= ${intent?.action}"
        }
    }

    /**
     * Called once from init, before any button can push. Each subject's pipeline runs on the io
     * scheduler, turns the pushed value into a payload, logs errors and hands the payload to the
     * matching analytics method.
     */
    private fun setupAnalytics() {
        playSubject.subscribeOn(Schedulers.io())
            .concatMap { NotificationManagerSetupAnalyticsClosure(it) }
            .flatMap { metadata: MediaMetadataCompat ->
                val mediaController = mMediaController
                // The position is in milliseconds and is divided to seconds for formatElapsedTime;
                // e.g. 75_000 becomes 75, which formats as 01:15. A missing controller or state
                // gives 0, which formats as 00:00.
                val episodeDuration = mediaController?.playbackState?.position ?: 0L
                val behaviour = SC.BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_NOTIFICATION
                val params = NotificationPayloadBuilder.ReservedParamsLorrevik(
                    behaviour.name,
                    podcasterId = metadata.getString("QueueManager.METADATA_PODCASTER_ID"),
                    episodeId = metadata.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                    playAt = DateUtils.formatElapsedTime(episodeDuration / 1000),
                    contentOwnerId = metadata.getString("QueueManager.METADATA_PODCASTER_ID"),
                    contentId = metadata.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                )
                // The target type and location are fixed to the notification, and params.episodeId
                // is the media ID read above.
                val payload = NotificationPayloadBuilder(
                    behaviour,
                    SC.TARGET_TYPE.LORREVIK_NOTIFICATION,
                    params.episodeId,
                    SC.LOCATION.LORREVIK_NOTIFICATION,
                    params,
                )
                Observable.just(payload)
            }.doOnError { error ->
                crashlytics.logError(error)
                "onActionPlaySubject Error appear:$error"
            }
            .doOnNext(analyticManager::trackNotificationClickPlay)
            .subscribe()

        pauseSubject.subscribeOn(Schedulers.io())
            .concatMap { NotificationManagerSetupAnalyticsClosure5(it) }
            .flatMap { metadata: MediaMetadataCompat ->
                val mediaController = mMediaController
                val episodeDuration = mediaController?.playbackState?.position ?: 0L
                val behaviour = SC.BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_NOTIFICATION
                val params = NotificationPayloadBuilder.ReservedParamsLorrevik(
                    behaviour.name,
                    podcasterId = metadata.getString("QueueManager.METADATA_PODCASTER_ID"),
                    episodeId = metadata.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                    pauseAt = DateUtils.formatElapsedTime(episodeDuration / 1000),
                    listenDuration = System.currentTimeMillis() - repository.getPodcastStartTs(),
                    contentOwnerId = metadata.getString("QueueManager.METADATA_PODCASTER_ID"),
                    contentId = metadata.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                )
                val payload = NotificationPayloadBuilder(
                    behaviour,
                    SC.TARGET_TYPE.LORREVIK_NOTIFICATION,
                    params.episodeId,
                    SC.LOCATION.LORREVIK_NOTIFICATION,
                    params,
                )
                Observable.just(payload)
            }.doOnError { error ->
                crashlytics.logError(error)
                "onActionPlaySubject Error appear:$error"
            }
            .doOnNext(analyticManager::trackNotificationClickPause)
            .subscribe()

        // Events are dropped while no current metadata exists or when the repository's metadata
        // was null; the rest pair mMetadata with the elapsed time and the repository's metadata.
        nextSubject.subscribeOn(Schedulers.io())
            .concatMap { NotificationManagerSetupAnalyticsClosure9(it) }
            .filter { mMetadata != null && it.second != null }
            .map { mMetadata to it }
            .flatMap { NotificationManagerSetupAnalyticsClosure12(it) }
            .doOnError { error ->
                crashlytics.logError(error)
                "onActionNextSubject Error appear:$error"
            }
            .doOnNext(analyticManager::trackNotificationClickNext)
            .subscribe()

        // Same shape as the next pipeline, reported through the previous analytics method.
        previousSubject.subscribeOn(Schedulers.io())
            .concatMap { NotificationManagerSetupAnalyticsClosure15(it) }
            .filter { mMetadata != null && it.second != null }
            .map { mMetadata to it }
            .flatMap { NotificationManagerSetupAnalyticsClosure18(it) }
            .doOnError { error ->
                crashlytics.logError(error)
                "onActionPreviousSubject Error appear:$error"
            }
            .doOnNext(analyticManager::trackNotificationClickPrevious)
            .subscribe()

        // The rewind and forward pipelines carry only the metadata pushed by their transport
        // method.
        rewindSubject.subscribeOn(Schedulers.io())
            .concatMap { NotificationManagerSetupAnalyticsClosure21(it) }
            .flatMap { NotificationManagerSetupAnalyticsClosure22(it) }
            .doOnError { error ->
                crashlytics.logError(error)
                "onActionRewindSubject Error appear:$error"
            }
            .doOnNext(analyticManager::trackNotificationClickRewind)
            .subscribe()

        forwardSubject.subscribeOn(Schedulers.io())
            .concatMap { NotificationManagerSetupAnalyticsClosure25(it) }
            .flatMap { NotificationManagerSetupAnalyticsClosure26(it) }
            .doOnError { error ->
                crashlytics.logError(error)
                "onActionForwardSubject Error appear:$error"
            }
            .doOnNext(analyticManager::trackNotificationClickForward)
            .subscribe()
    }

    /**
     * A disposed composite cannot be reused, so a fresh one takes its place.
     */
    private fun resetDisposables() {
        if (!disposables.isDisposed) disposables.dispose()
        disposables = CompositeDisposable()
    }

    /**
     * When the token changes, the callback leaves the old controller and is added to the new one
     * only while in foreground. A null new token leaves the old controller assigned but without
     * the callback.
     */
    private fun updateMediaSession() {
        val token = service.sessionToken
        if (mSessionToken != token) {
            mMediaController?.unregisterCallback(mCallback)
            mSessionToken = token
            if (token != null) {
                mMediaController = MediaControllerCompat(service, token)
                if (mIsForeground) mMediaController?.registerCallback(mCallback)
            }
        }
    }

    /**
     * The analytics pipelines and the controller are set up before the PendingIntents, the
     * stop-only registration and the cancelAll that clears any leftover notification.
     */
    init {
        setupAnalytics()
        updateMediaSession()
        playIntent = createIntentAction(ACTION_PLAY)
        pauseIntent = createIntentAction(ACTION_PAUSE)
        stopIntent = createIntentAction(ACTION_STOP)
        // Unregistering first keeps this receiver from being registered twice for the stop action.
        try {
            service.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered yet
        } finally {
            service.registerReceiver(this, IntentFilter(ACTION_STOP))
        }
        previousIntent = createIntentAction(ACTION_PREVIOUS)
        nextIntent = createIntentAction(ACTION_NEXT)
        forwardIntent = createIntentAction(ACTION_FORWARD)
        rewindIntent = createIntentAction(ACTION_REWIND)
        notificationManager.cancelAll()
    }

    private companion object {
        /**
         * The notification ID is shared by notify, startForeground and cancel, so all of them act
         * on the one playback notification.
         */
        private const val NOTIFICATION_ID = 1111
        private const val REQUEST_CODE_NOTIFICATION = 2222
        private const val CHANNEL_ID = "lorrevik.com.muslim.androidCHANNEL_ID"
        private const val GROUP_ID = "lorrevik.com.muslim.androidGROUP_ID"

        /**
         * The registered filters, the PendingIntents and onReceive all have to use these same
         * action strings.
         */
        const val ACTION_PAUSE = "lorrevik.com.muslim.androidACTION_PAUSE"
        const val ACTION_PLAY = "lorrevik.com.muslim.androidACTION_PLAY"
        const val ACTION_NEXT = "lorrevik.com.muslim.androidACTION_NEXT"
        const val ACTION_PREVIOUS = "lorrevik.com.muslim.androidACTION_PREVIOUS"
        const val ACTION_STOP = "lorrevik.com.muslim.androidACTION_STOP"
        const val ACTION_REWIND = "lorrevik.com.muslim.androidACTION_REWIND"
        const val ACTION_FORWARD = "lorrevik.com.muslim.androidACTION_FORWARD"
    }
}
