/*
 * True only when both the podcaster id and the media id in the metadata pass
 * TextChecks.isNotNullOrEmpty; one missing value gives false.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.support.v4.media.MediaMetadataCompat
import app.extensions2.TextChecks

internal object PlaybackFullViewModelSetupAnalyticsClosure3 : (MediaMetadataCompat) -> Boolean {
  override fun invoke(it: MediaMetadataCompat): Boolean =
    TextChecks.isNotNullOrEmpty(it.getString("QueueManager.METADATA_PODCASTER_ID"))
        && TextChecks.isNotNullOrEmpty(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
}
