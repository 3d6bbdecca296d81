/*
 * Copies fields of a media metadata object into the view model's live data with postValue, so it
 * may run off the main thread. It also posts the attached controller's current playback position
 * and any last episode duration.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import android.support.v4.media.MediaMetadataCompat

// Posts the metadata's values to the view model's live data
internal fun PlaybackStickyViewModel.postMetadata(metadata: MediaMetadataCompat) {
  metadata.apply {
    // mediaId must be null or a numeric string: null posts null, and any other text makes toLong
    // throw.
    mutableProgress.postValue(
        metadata.description.mediaId
            ?.toLong()
    )
    mutableArtist.postValue("${metadata.description.title}")
    mutableTitle.postValue(
        metadata.getString("QueueManager.METADATA_EPISODE_COVER_IMAGE_URL")
    )
    mutableSubtitle.postValue(
        metadata.getString("android.media.metadata.ARTIST")
    )
    mutableContentId.postValue(
        metadata.getString("QueueManager.METADATA_PODCASTER_ID")
    )
    // toInt keeps only the low 32 bits of the stored long.
    mutableDuration.postValue(
        metadata.getLong("android.media.metadata.DURATION")
            .toInt()
    )

    // Elapsed is posted only when a controller with a playback state is attached; otherwise it
    // keeps its previous value.
    val mediaController = mediaController
    if (mediaController != null) {
      val playbackState = mediaController.playbackState
      if (playbackState != null) {
        val position = playbackState.position
        mutableElapsed.postValue(position.toInt())
      }
    }

    val lastEpisodeDuration = metadata.getLong(
        "QueueManager.METADATA_HAS_LAST_DURATION"
    )

    // getLong returns 0 for a missing key, so absent or zero values skip the last-duration update.
    if (lastEpisodeDuration > 0) {
      postLastDurationFor(lastEpisodeDuration)
    }
  }
}
