package lorrevik.com.muslim.android.feature.playbackfull

import android.support.v4.media.session.PlaybackStateCompat

/**
 * True only while playback is playing or buffering; paused, stopped and every other state give
 * false.
 */
internal object PlaybackFullViewModelUpdateProgressClosure4 : (PlaybackStateCompat) -> Boolean {
  override fun invoke(it: PlaybackStateCompat): Boolean =
    it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_BUFFERING
}
