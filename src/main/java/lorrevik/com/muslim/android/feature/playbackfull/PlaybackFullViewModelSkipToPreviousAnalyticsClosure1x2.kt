/*
 * Re-emits each skip-to-previous payload two seconds later through Observable.delay, which by
 * default waits on RxJava's computation scheduler before emitting.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import com.sylalor.android.analytics.dataanalytics.payload.MediaPreviousPayloadBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object PlaybackFullViewModelSkipToPreviousAnalyticsClosure1x2 :
  (MediaPreviousPayloadBuilder) -> ObservableSource<out MediaPreviousPayloadBuilder?> {

  override fun invoke(it: MediaPreviousPayloadBuilder): ObservableSource<out MediaPreviousPayloadBuilder?> =
    Observable.just(it).delay(2L, TimeUnit.SECONDS)
}
