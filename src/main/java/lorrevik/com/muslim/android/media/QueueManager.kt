/*
 * Keeps an ordered list of media-session queue items and a current position within that list.
 * setQueue replaces the list. getMetadata finds an item by media id, makes its position current,
 * and builds MediaMetadataCompat from its description and extras. The next and previous lookups
 * read the items on either side of that position. refreshQueue sends the queue and then the
 * metadata to the listener, and restoreLastState puts a saved item, carrying its last playback
 * position, back into the list.
 */
package lorrevik.com.muslim.android.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import logging.CrashReporter

class QueueManager(
        private val queueUpdateMessage: String,
        private val crashlytics: CrashReporter) {

    /**
     * setListener must be called before refreshQueue or notifyMetadataChanged runs; otherwise
     * reading this lateinit property throws.
     */
    private lateinit var listener: QueueListener
    /**
     * Only notifyQueueChanged updates this, so it describes the queue at the last notification,
     * not at the last setQueue. A queue with zero or one item gives true.
     */
    private var singleItemQueue: Boolean = false
    private var queue: MutableList<MediaSessionCompat.QueueItem> = mutableListOf()
    /**
     * -1 means no current item. Only getMetadata moves it, to the matched item's list position.
     */
    private var queueIndex: Int = -1

    private fun notifyQueueChanged() {
        if (queue.size == 1 || queue.isEmpty()) {
            singleItemQueue = true
        } else {
            singleItemQueue = false
        }
        listener.onQueueChanged(queueUpdateMessage, queue)
    }

    /**
     * setQueue does not reset queueIndex, so after a shorter list is set the index can point past
     * the end. That case is logged and returns null.
     */
    fun getCurrentQueueItem(): MediaSessionCompat.QueueItem? {
        return if (queue.isEmpty() || queueIndex == -1) {
            null
        } else try {
            queue[queueIndex]
        } catch (e: IndexOutOfBoundsException) {
            "error: $e"
            crashlytics.logError(e)
            null
        }
    }

    /**
     * Returns null for an empty id or an id not in the queue, and leaves queueIndex unchanged in
     * that case. If extras are null, every value falls back to its default. If extras exist but
     * lack a key, Bundle.getLong returns 0, so windowIndex is -1 only when extras are null.
     */
    fun getMetadata(mediaId: String): MediaMetadataCompat? {
        if (mediaId.isEmpty()) {
            return null
        }
        val queueItem = queue.find { it.description.mediaId == mediaId }
        queueItem ?: return null
        val description = queueItem.description
        // The matched item's list position becomes current, whatever its queueId.
        queueIndex = queue.indexOf(queueItem)
        val podcastFilePath = description.extras
                ?.getString("Episode.PODCAST_FILE_PATH") ?: "${description.mediaUri}"
        val podcastCategoryId = description.extras?.getLong("Episode.PODCAST_CATEGORY_ID") ?: 0L
        val podcastPodcasterId = description.extras?.getString("Episode.PODCAST_PODCASTER_ID") ?: ""
        val podcastDuration = description.extras?.getLong("Episode.PODCAST_DURATION") ?: 0L
        val podcastLastPositionDuration = description.extras?.getLong("Episode.PODCAST_LAST_DURATION") ?: 0L
        val windowIndex = description.extras?.getLong("Episode.PODCAST_WINDOW_INDEX") ?: -1L
        val podcastAlbumName = description.extras?.getString("Episode.PODCAST_ALBUM_NAME") ?: ""
        val episodeCoverImageUrl = description.extras?.getString("Episode.PODCAST_COVER_IMAGE_URL") ?: ""
        val episodeShareUrl = description.extras?.getString("Episode.PODCAST_SHARE_URL") ?: ""
        val hostName = description.extras?.getString("Episode.PODCAST_ARTIST") ?: ""
        return with(MediaMetadataCompat.Builder()) {
            putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.mediaId)
            putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.title)
            putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, podcastFilePath)
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, "${description.iconUri}")
            // queueIndex is zero-based, so position 0 is reported as track 1.
            putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, queueIndex + 1L)
            putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, queue.size.toLong())
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, podcastDuration)
            putLong("QueueManager.METADATA_HAS_LAST_DURATION", podcastLastPositionDuration)
            putLong("QueueManager.METADATA_HAS_LAST_WINDOW_POSITION", windowIndex)
            // Reads the flag computed at the last notifyQueueChanged; for example, a three-item
            // queue gives 1.
            putLong("QueueManager.METDATA_HAS_NEXT_OR_PREVIOUS", getNextOrPreviousFlag())
            putString("QueueManager.METADATA_PODCASTER_ID", "$podcastPodcasterId")
            putString("QueueManager.METADATA_CATEGORY_ID", "$podcastCategoryId")
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM, podcastAlbumName)
            putString("QueueManager.METADATA_PODCASTER_COVER_IMAGE_URL", description.iconUri?.toString())
            putString("QueueManager.METADATA_EPISODE_COVER_IMAGE_URL", episodeCoverImageUrl)
            putString("QueueManager.METADATA_PODCAST_SHARE_URL", episodeShareUrl)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, hostName)
            build()
        }
    }

    /**
     * With no current item (-1) and at least two items, -1 + 1 = 0, so this returns the first
     * item's id. At the last position it returns null.
     */
    fun getNextMediaId(): String? {
        if (queue.size <= 1) return null

        return if (queueIndex + 1 < queue.size) {
            queue[queueIndex + 1].description.mediaId
        } else {
            null
        }
    }

    /**
     * Returns null at position 0. It also returns null when there is no current item, because -1 -
     * 1 = -2 fails the check.
     */
    fun getPreviousMediaId(): String? {
        if (queue.size <= 1) return null

        return if (queueIndex - 1 >= 0) {
            queue[queueIndex - 1].description.mediaId
        } else {
            null
        }
    }

    /**
     * Replaces the list without notifying the listener or resetting queueIndex; call refreshQueue
     * to publish the new list.
     */
    fun setQueue(queueList: List<MediaSessionCompat.QueueItem>) {
        synchronized(queue) {
            queue = queueList.toMutableList()
        }
    }

    fun refreshQueue(mediaId: String?) {
        if (mediaId == null) return
        // The queue is sent first because that step refreshes singleItemQueue, which getMetadata
        // then reads for the next-or-previous flag.
        notifyQueueChanged()
        notifyMetadataChanged(mediaId)
    }

    /**
     * Returns null without calling the listener when mediaId is null. Otherwise the listener is
     * called, but it still receives null metadata if the id is empty or not in the queue.
     */
    fun notifyMetadataChanged(mediaId: String?): Unit? {
        if (mediaId == null) {
            return null
        }
        return listener.onMetadataChanged(getMetadata(mediaId))
    }

    /**
     * Does nothing unless the state's extras hold a saved item whose media id matches an item in
     * the queue. The matched entry is replaced by the saved item; queueIndex is not changed and
     * the listener is not notified.
     */
    fun restoreLastState(lastState: PlaybackStateCompat) {
        val metadataQueueItem = lastState.extras
                ?.getParcelable<MediaSessionCompat.QueueItem>("QueueManager.METADATA_QUEUE_ITEM")
                ?: return
        if (queue.isEmpty()) {
            return
        }
        val index = queue.indexOfFirst { (it.description.mediaId == metadataQueueItem.description.mediaId) }
        if (index == -1) return
        // Store the last known playback position in the restored item's extras
        metadataQueueItem.description.extras?.putLong("Episode.PODCAST_LAST_DURATION", lastState.position)
        "updating queue with episodeId: ${metadataQueueItem.description.mediaId} "
        queue[index] = metadataQueueItem
    }

    private fun getNextOrPreviousFlag(): Long {
        return if (singleItemQueue) 0L else 1L
    }

    fun getQueueIndex(): Int {
        return queueIndex
    }

    fun setListener(listener: QueueListener) {
        this.listener = listener
    }

    companion object {
    }
}
