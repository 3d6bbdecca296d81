/*
 * Wraps a suspending block in trace start and end calls; end runs even when the block throws.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import tracing.CoroutineTrace

internal suspend inline fun PlaybackStickyViewModel.launchBlock(
  crossinline block: suspend () -> Unit
) {
  CoroutineTrace.start()
  try {
    block()
  } finally {
    CoroutineTrace.end()
  }
}
