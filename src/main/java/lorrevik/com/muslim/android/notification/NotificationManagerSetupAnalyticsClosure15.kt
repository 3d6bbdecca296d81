/*
 * Wraps a pair of a Long progress value and a nullable metadata object in a single-item Observable
 * that emits 500 milliseconds late, on RxJava's computation scheduler by default.
 */
package lorrevik.com.muslim.android.notification

import android.support.v4.media.MediaMetadataCompat
import app.callbacks.UnaryCallback
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.jvm.internal.Lambda

// Re-emits the progress and metadata pair after a short delay
internal object NotificationManagerSetupAnalyticsClosure15 :
    UnaryCallback<Pair<Long, MediaMetadataCompat?>, ObservableSource<out Pair<Long, MediaMetadataCompat?>>>,
    Lambda<ObservableSource<out Pair<Long, MediaMetadataCompat?>>>(1) {
    override fun invoke(it: Pair<Long, MediaMetadataCompat?>): ObservableSource<out Pair<Long, MediaMetadataCompat?>> {
        // The pair passes through untouched, so a null metadata inside it is forwarded as is and
        // not rejected.
        return Observable.just(it).delay(500L, TimeUnit.MILLISECONDS)
    }
}
