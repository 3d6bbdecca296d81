package lorrevik.com.muslim.android.feature.playbackfull

import kotlinx.coroutines.CoroutineScope
import tracking.ProbeTracker

/**
 * Wraps a suspend block so ProbeTracker sees begin and end around it; the scope argument goes
 * unused.
 */
internal class PlaybackFullViewModelLaunchClosure(
  private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The tracker is marked busy for as long as the block runs, even if it fails
    ProbeTracker.begin()
    try {
      block()
    } finally {
      ProbeTracker.end()
    }
  }
}
