/*
 * Emits the given progress and metadata pair once, one second later, and then completes. This wait
 * is twice as long as the 500 millisecond closures beside it.
 */
package lorrevik.com.muslim.android.notification

import android.support.v4.media.MediaMetadataCompat
import app.callbacks.UnaryCallback
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.jvm.internal.Lambda

// Re-emits the progress and metadata pair after one second
internal object NotificationManagerSetupAnalyticsClosure9 :
    UnaryCallback<Pair<Long, MediaMetadataCompat?>, ObservableSource<out Pair<Long, MediaMetadataCompat?>>>,
    Lambda<ObservableSource<out Pair<Long, MediaMetadataCompat?>>>(1) {
    override fun invoke(it: Pair<Long, MediaMetadataCompat?>): ObservableSource<out Pair<Long, MediaMetadataCompat?>> {
        // The delay uses RxJava's computation scheduler by default, so downstream code runs on
        // that thread unless it switches.
        return Observable.just(it).delay(1L, TimeUnit.SECONDS)
    }
}
