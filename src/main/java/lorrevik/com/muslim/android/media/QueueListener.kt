/*
 * Callbacks that receive the current item's metadata, which may be null, and each new queue along
 * with a message.
 */
package lorrevik.com.muslim.android.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

interface QueueListener {
    fun onMetadataChanged(metadata: MediaMetadataCompat?)

    fun onQueueChanged(
            queueUpdateMessage: String,
            queue: List<MediaSessionCompat.QueueItem>)
}
