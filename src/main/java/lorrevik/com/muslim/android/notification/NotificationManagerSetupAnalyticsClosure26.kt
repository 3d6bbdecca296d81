/*
 * Maps one metadata object to the analytics payload for the notification's forward button and
 * returns it at once as a single-item Observable. The structure matches the rewind closure,
 * differing only in the event constant.
 */
package lorrevik.com.muslim.android.notification

import android.support.v4.media.MediaMetadataCompat
import app.callbacks.UnaryCallback
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Lambda

internal object NotificationManagerSetupAnalyticsClosure26 :
    UnaryCallback<MediaMetadataCompat, ObservableSource<out NotificationPayloadBuilder>>,
    Lambda<ObservableSource<out NotificationPayloadBuilder>>(1) {
    override fun invoke(metadata: MediaMetadataCompat): ObservableSource<out NotificationPayloadBuilder> {
        val firstEvent = SC.BEHAVIOUR.LORREVIK_CLICK_FORWARD_CONTENT_BUTTON_NOTIFICATION
        // Missing keys give null ids and are not rejected here, unlike the null checks in the next
        // and previous closures.
        val podcasterId = metadata.getString("QueueManager.METADATA_PODCASTER_ID")
        val episodeId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val reservedParams = NotificationPayloadBuilder.ReservedParamsLorrevik(
            firstEvent.name,
            podcasterId = podcasterId,
            episodeId = episodeId
        )
        // The same episode id is repeated as the target id, and the notification serves as both
        // target type and location.
        val payloadBuilder = NotificationPayloadBuilder(
            firstEvent,
            SC.TARGET_TYPE.LORREVIK_NOTIFICATION, reservedParams.episodeId,
            SC.LOCATION.LORREVIK_NOTIFICATION, reservedParams

        )
        return Observable.just(payloadBuilder)
    }
}
