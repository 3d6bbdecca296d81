/*
 * Copies one track's metadata into the view model's LiveData fields and share state. Every value
 * goes through postValue, so this can run off the main thread.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.support.v4.media.MediaMetadataCompat
import android.text.format.DateUtils
import app.extensions2.TextChecks

internal class PlaybackFullViewModelUpdateMetadataClosure1x1(
  private val metadata: MediaMetadataCompat,
  private val model: PlaybackFullViewModel
) : suspend () -> Unit {

  override suspend fun invoke() {
    val shareUrl = metadata.getString("QueueManager.METADATA_PODCAST_SHARE_URL")
    // Sharing is enabled only when the share URL is non-empty, and prepareShare runs before
    // shareEnabled turns true.
    if (TextChecks.isNotNullOrEmpty(shareUrl)) {
      model.shareUrl.postValue(shareUrl)
      model.prepareShare(metadata)
      model.shareEnabled.postValue(true)
    } else {
      model.shareEnabled.postValue(false)
    }
    model.categoryId.postValue(metadata.getString("QueueManager.METADATA_CATEGORY_ID"))
    model.podcasterId.postValue(metadata.getString("QueueManager.METADATA_PODCASTER_ID"))
    try {
      val data = model.mediaId
      // A non-numeric media id throws NumberFormatException, which is logged and leaves mediaId
      // unchanged; a null id posts null.
      data.postValue(metadata.description.mediaId?.toLong())
    } catch (e: NumberFormatException) {
      model.errorLogger.log(e)
    } catch (e: NullPointerException) {
      model.errorLogger.log(e)
    }
    val duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt()
    model.duration.postValue(duration)
    // formatElapsedTime expects seconds, so the milliseconds are divided first: 125000 ms becomes
    // 125 s, shown as 2:05.
    model.durationText.postValue(DateUtils.formatElapsedTime((duration / 1000).toLong()))
    model.mediaController?.playbackState?.let { state ->
      model.position.postValue(state.position.toInt())
    }
    model.title.postValue(metadata.description.title.toString())
    model.coverImageUrl.postValue(metadata.getString("QueueManager.METADATA_EPISODE_COVER_IMAGE_URL"))
    model.hasNextOrPrevious.postValue(metadata.getLong("QueueManager.METDATA_HAS_NEXT_OR_PREVIOUS") == 1L)
    model.album.postValue(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
    val lastDuration = metadata.getLong("QueueManager.METADATA_HAS_LAST_DURATION")
    // getLong returns 0 for a missing key, so the restore runs only when a positive saved duration
    // exists.
    if (lastDuration > 0L) {
      model.restoreLastDuration(lastDuration)
    }
    model.updateConnected(model.mediaBrowser.isConnected)
  }
}
