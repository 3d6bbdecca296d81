/*
 * Bridges a media browser service and the playback repository: callers push ViewEvent values into
 * dispatchEvent, which sends media retrieval, playback-state updates and playback start to private
 * handlers. Each handler runs its repository work through launchInScope, so it runs in
 * viewModelScope under ErrorHandler and is counted by IdlingCounter. Retrieved episodes go both to
 * the queue manager and back to the browser result, and progress saves also publish the playback
 * state through getPlaybackStateFlow. Failures show up as a posted error message and, for
 * exceptions and save errors, a crash report.
 */
package lorrevik.com.muslim.android.media

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media.MediaBrowserServiceCompat
import extensions.fromThrowable
import app.extensions2.toQueueItems
import idling.IdlingCounter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.CrashReporter
import connectivity.NetworkConnectivity
import app.security.Result
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.feature.BaseViewModel

class MediaProviderViewModel (
    netConnect: NetworkConnectivity,
    ioDispatcher: CoroutineContext,
    private val repository: PlaybackRepository,
    private val queueManager: QueueManager,
    private val crashlytics: CrashReporter
) : BaseViewModel(netConnect, ioDispatcher) {

    private val errorMessageData = MutableLiveData<String>()
    private val errorMessage: LiveData<String> = errorMessageData
    private val playbackStateData = MutableLiveData<PlaybackStateCompat>()
    private val playbackState: LiveData<PlaybackStateCompat> = playbackStateData

    /**
     * Only stop, pause and skip transitions trigger a progress save; playing, buffering and other
     * states do nothing here.
     */
    private fun handlePlaybackState(playbackState: PlaybackStateCompat) {
        with(playbackState) {
            when (state) {
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_SKIPPING_TO_NEXT,
                PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS,
                PlaybackStateCompat.STATE_PAUSED -> saveLastUserProgress(this)

                else -> "ignored state: $state"
            }
        }
    }

    private fun retrieveMedia(viewEvent: ViewEvent.RetrieveMedia) {
        // Detaching lets the browser result be sent after this method returns. The collect below
        // runs asynchronously and sends the items on success with non-null data; otherwise a null
        // result is sent when the block ends.
        viewEvent.result.detach()
        launchInScope {
            var sent = false
            try {
                // A Success with null data posts an error and leaves sent false, so the finally
                // block still answers the browser.
                repository.getPodcasterEpisodes(viewEvent.parentId).collect { result ->
                    when (result) {
                        is Result.Success -> {
                            result.data?.let { mediaItems ->
                                val queueItems = mediaItems.toQueueItems()
                                // The queue is replaced before the browser receives the items, so
                                // both hold the same episodes.
                                queueManager.setQueue(queueItems)
                                viewEvent.result.sendResult(mediaItems.toMutableList())
                                sent = true
                            } ?: run {
                                errorMessageData.postValue("Unknown Error")
                            }
                        }

                        is Result.Failure -> {
                            errorMessageData.postValue(result.error?.fromThrowable())
                        }
                    }
                }
            } finally {
                // This also runs when collect throws or the coroutine is cancelled, so the
                // detached result still gets a null answer in those cases.
                if (!sent) viewEvent.result.sendResult(null)
            }
        }
    }

    /**
     * Inputs to dispatchEvent; because the class is sealed, the when in dispatchEvent must cover
     * every subclass.
     */
    sealed class ViewEvent {

        data class RetrieveMedia(
            val parentId: String,
            val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
        ) : ViewEvent()

        data class OnUpdatePlaybackState(
            val state: PlaybackStateCompat
        ) : ViewEvent()

        data class PlaybackStarted(
            val metadata: MediaMetadataCompat?
        ) : ViewEvent()
    }

    private val errorHandler = ErrorHandler()

    fun dispatchEvent(viewEvent: ViewEvent) = when (viewEvent) {
        is ViewEvent.RetrieveMedia -> retrieveMedia(viewEvent)
        is ViewEvent.OnUpdatePlaybackState -> handlePlaybackState(viewEvent.state)
        is ViewEvent.PlaybackStarted -> onPlaybackStart(viewEvent.metadata)
    }

    /**
     * Exceptions that escape block reach errorHandler instead of crashing the app, and the finally
     * keeps IdlingCounter balanced for blocks that fail or are cancelled.
     */
    private fun launchInScope(block: suspend () -> Unit) {
        viewModelScope.launch(errorHandler) {
            // Counts the block as running work until it finishes or fails
            IdlingCounter.increment()
            try {
                block()
            } finally {
                IdlingCounter.decrement()
            }
        }
    }

    private fun onPlaybackStart(metadata: MediaMetadataCompat?) {
        launchInScope {
            // The session start time is saved even when metadata is null or incomplete.
            repository.savePodcastSessionStart(System.currentTimeMillis())
            metadata?.let { metadataCompat ->
                val episodeId =
                    metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
                val podcasterId =
                    metadataCompat.getString("QueueManager.METADATA_PODCASTER_ID") ?: ""
                // For example, an episode id of "42" with no podcaster id makes invalidMetadata
                // true, so saveMetadata is skipped.
                val invalidMetadata = episodeId.isEmpty() || podcasterId.isEmpty()
                if (invalidMetadata) return@let
                repository.saveMetadata(metadataCompat)
            }
        }
    }

    private fun saveLastUserProgress(playbackState: PlaybackStateCompat) {
        launchInScope {
            // Without a queue item under this key, the save is dropped without any error.
            val queueItem = playbackState.extras?.getParcelable<MediaSessionCompat.QueueItem>(
                "QueueManager.METADATA_QUEUE_ITEM"
            ) ?: return@launchInScope
            val episodeId = queueItem.description.mediaId ?: ""
            // A stopped state resets progress to 0, while a state paused at position 90000 keeps
            // 90000.
            val lastPosition =
                if (playbackState.state == PlaybackStateCompat.STATE_STOPPED) 0L else playbackState.position
            // The empty-id check comes before postValue, so observers never see a state for an
            // item with no media id.
            if (episodeId.isEmpty()) return@launchInScope
            playbackStateData.postValue(playbackState)
            "saving last user progress, episodeId: $episodeId, lastPosition:$lastPosition"
            repository.saveLastPlayedDuration(lastPosition, episodeId).collect { result ->
                when (result) {
                    is Result.Success -> {
                        val response = result.data
                        "on success saving last duration, episodeId: ${response?.episodeId}, lastPosition:${response?.duration}"
                    }

                    is Result.Failure -> {
                        "On error saving last duration ${result.error}"
                        // Only non-null failure errors are sent to the crash reporter.
                        result.error?.let {
                            crashlytics.logError(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner so it can use the outer crashlytics and errorMessageData; it is installed as the
     * CoroutineExceptionHandler for every coroutine that launchInScope starts.
     */
    private inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            crashlytics.logError(exception)
            errorMessageData.postValue(exception.fromThrowable())
            "on error: $exception"
        }
    }

    /**
     * Read-only view of playbackStateData for observers.
     */
    fun getPlaybackStateFlow(): LiveData<PlaybackStateCompat> = playbackState
}
