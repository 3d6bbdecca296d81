package lorrevik.com.muslim.android.feature.playbackfull

import android.support.v4.media.MediaMetadataCompat
import util.StringUtils

/**
 * Both the podcaster id and the media id must be non-empty before a notification payload is built.
 */
internal object PlaybackFullViewModelSetupAnalyticsClosure3 : (MediaMetadataCompat) -> Boolean {
  override fun invoke(it: MediaMetadataCompat): Boolean =
    StringUtils.isNotNullOrEmpty(it.getString("QueueManager.METADATA_PODCASTER_ID"))
        && StringUtils.isNotNullOrEmpty(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
}
