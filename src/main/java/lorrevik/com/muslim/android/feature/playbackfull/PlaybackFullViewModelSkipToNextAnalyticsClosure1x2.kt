/*
 * Re-emits each skip-to-next payload two seconds later through Observable.delay, which by default
 * waits on RxJava's computation scheduler.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import com.sylalor.android.analytics.dataanalytics.payload.MediaNextPayloadBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object PlaybackFullViewModelSkipToNextAnalyticsClosure1x2 :
  (MediaNextPayloadBuilder) -> ObservableSource<out MediaNextPayloadBuilder?> {

  override fun invoke(it: MediaNextPayloadBuilder): ObservableSource<out MediaNextPayloadBuilder?> =
    Observable.just(it).delay(2L, TimeUnit.SECONDS)
}
