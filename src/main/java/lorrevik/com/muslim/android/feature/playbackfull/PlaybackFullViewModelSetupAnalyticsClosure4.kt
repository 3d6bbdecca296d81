/*
 * Turns media metadata into a one-item Observable that holds a notification-click analytics
 * payload, with fixed behaviour, target type and location constants.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.support.v4.media.MediaMetadataCompat
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object PlaybackFullViewModelSetupAnalyticsClosure4 :
  (MediaMetadataCompat) -> ObservableSource<out NotificationPayloadBuilder> {

  override fun invoke(it: MediaMetadataCompat): ObservableSource<out NotificationPayloadBuilder> {
    // One behaviour constant serves as both the payload behaviour and, through its name, the event
    // name, so the two cannot drift apart.
    val componentName = SC.BEHAVIOUR.LORREVIK_CLICK_TO_DETAIL_PLAY_AUDIO_NOTIFICATION
    // Missing metadata strings become "", so an absent media id gives an empty target code and
    // episode id rather than null.
    return Observable.just(
      NotificationPayloadBuilder(
        componentName, //behaviour
        SC.TARGET_TYPE.LORREVIK_NOTIFICATION, //target_type
        it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "", //target_code
        SC.LOCATION.LORREVIK_NOTIFICATION, //location
        NotificationPayloadBuilder.ReservedParamsLorrevik(
          eventName = componentName.name,
          podcasterId = it.getString("QueueManager.METADATA_PODCASTER_ID") ?: "",
          episodeId = it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
        )
      )
    )
  }
}
