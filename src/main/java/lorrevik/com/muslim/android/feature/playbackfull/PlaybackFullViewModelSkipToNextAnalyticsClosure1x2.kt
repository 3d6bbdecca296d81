package lorrevik.com.muslim.android.feature.playbackfull

import com.sylalor.android.analytics.dataanalytics.payload.MediaNextPayloadBuilder
import hi.n_2
import hi.q_2
import java.util.concurrent.TimeUnit

/**
 * Wraps the payload and holds it back 2 seconds before it is passed on.
 */
internal object PlaybackFullViewModelSkipToNextAnalyticsClosure1x2 :
  (MediaNextPayloadBuilder) -> q_2<out MediaNextPayloadBuilder?> {

  override fun invoke(it: MediaNextPayloadBuilder): q_2<out MediaNextPayloadBuilder?> =
    n_2.U(it).j(2L, TimeUnit.SECONDS)
}
