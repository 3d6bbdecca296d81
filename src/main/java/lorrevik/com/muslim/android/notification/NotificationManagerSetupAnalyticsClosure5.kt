/*
 * Delays a single metadata item by half a second before emitting it and completing, using RxJava's
 * default computation scheduler for the wait.
 */
package lorrevik.com.muslim.android.notification

import android.support.v4.media.MediaMetadataCompat
import app.callbacks.UnaryCallback
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

// Re-emits the metadata after a short delay
internal object NotificationManagerSetupAnalyticsClosure5 :
    UnaryCallback<MediaMetadataCompat, ObservableSource<out MediaMetadataCompat>>,
    Lambda<ObservableSource<out MediaMetadataCompat>>(1) {
    override fun invoke(it: MediaMetadataCompat): ObservableSource<out MediaMetadataCompat> {
        // The item is not copied or altered, only held back for the delay.
        return Observable.just(it).delay(500L, TimeUnit.MILLISECONDS)
    }
}
