package lorrevik.com.muslim.android.feature.playbackfull

import com.sylalor.android.analytics.dataanalytics.payload.MediaPreviousPayloadBuilder
import hi.n_2
import hi.q_2
import java.util.concurrent.TimeUnit

/**
 * Same as the skip-to-next payload: it is wrapped and held back 2 seconds.
 */
internal object PlaybackFullViewModelSkipToPreviousAnalyticsClosure1x2 :
  (MediaPreviousPayloadBuilder) -> q_2<out MediaPreviousPayloadBuilder?> {

  override fun invoke(it: MediaPreviousPayloadBuilder): q_2<out MediaPreviousPayloadBuilder?> =
    n_2.U(it).j(2L, TimeUnit.SECONDS)
}
