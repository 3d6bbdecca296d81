/*
 * Turns the current track's metadata, plus a pair holding a Long progress value and a second
 * track's metadata, into one analytics payload for a tap on the notification's next-content
 * button. The payload is emitted at once as a single-item Observable. The result arrives in that
 * form, not as a bare value, so it fits operators that expect an ObservableSource. No delay is
 * applied here, unlike the delaying closures in this package.
 */
package lorrevik.com.muslim.android.notification

import android.support.v4.media.MediaMetadataCompat
import app.callbacks.UnaryCallback
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.Pair
import kotlin.jvm.internal.Lambda

internal object NotificationManagerSetupAnalyticsClosure12 :
    UnaryCallback<Pair<MediaMetadataCompat?, Pair<Long, MediaMetadataCompat?>>, ObservableSource<out NotificationPayloadBuilder>>,
    Lambda<ObservableSource<out NotificationPayloadBuilder>>(1) {
    override fun invoke(it: Pair<MediaMetadataCompat?, Pair<Long, MediaMetadataCompat?>>): ObservableSource<out NotificationPayloadBuilder> {
        // Both metadata values are asserted non-null with !!, so a null in either slot throws a
        // NullPointerException before any payload is built.
        val currentMetadata = it.first!!
        val nextMetadata = it.second.second!!
        val progressPercent = it.second.first
        val firstEvent = SC.BEHAVIOUR.LORREVIK_CLICK_NEXT_CONTENT_BUTTON_NOTIFICATION
        // The literal key must match the one used when the metadata was filled, and getString
        // gives null when it is absent.
        val podcasterId = currentMetadata.getString("QueueManager.METADATA_PODCASTER_ID")
        val episodeId = currentMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val podcasterIdNext=nextMetadata.getString("QueueManager.METADATA_PODCASTER_ID")
        val episodeIdNext = nextMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val reservedParams = NotificationPayloadBuilder.ReservedParamsLorrevik(
            firstEvent.name,
            podcasterId = podcasterId,
            episodeId = episodeId,
            podcasterIdNext = podcasterIdNext,
            episodeIdNext = episodeIdNext,
            progress = progressPercent
        )
        // The target id passed here is the current episode's id, not the next one's.
        val payloadBuilder = NotificationPayloadBuilder(
            firstEvent,
            SC.TARGET_TYPE.LORREVIK_NOTIFICATION, reservedParams.episodeId,
            SC.LOCATION.LORREVIK_NOTIFICATION, reservedParams

        )
        return Observable.just(payloadBuilder)
    }
}
