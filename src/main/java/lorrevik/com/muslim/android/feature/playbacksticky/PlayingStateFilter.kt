/*
 * True for playing, buffering or paused states; stopped, none, error and every other state return
 * false.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import android.support.v4.media.session.PlaybackStateCompat

internal fun PlaybackStickyViewModel.PlayingStateFilter(
  state: PlaybackStateCompat
): Boolean {

  return state.state == PlaybackStateCompat.STATE_PLAYING ||
      state.state == PlaybackStateCompat.STATE_BUFFERING ||
      state.state == PlaybackStateCompat.STATE_PAUSED
}
