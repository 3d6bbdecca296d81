/*
 * Converts media browser items into session queue items with sequential ids. It also builds a
 * playable media item from a description builder.
 */
package app.extensions2

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

fun List<MediaBrowserCompat.MediaItem>.toQueueItems(): List<MediaSessionCompat.QueueItem> {
    val destination = ArrayList<MediaSessionCompat.QueueItem>()
    // Ids restart at 0 on every call, so three items get ids 0, 1 and 2, in list order.
    var id = 0
    for (item in this) {
        destination.add(MediaSessionCompat.QueueItem(item.description, id++.toLong()))
    }

    return destination
}

fun MediaDescriptionCompat.Builder.toMediaItem(): MediaBrowserCompat.MediaItem {
    return MediaBrowserCompat.MediaItem(build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}
