/*
 * Reads the notification metadata from the args and throws NullPointerException if
 * notificationData is null, so filter first.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.support.v4.media.MediaMetadataCompat

internal object PlaybackFullViewModelSetupAnalyticsClosure2 : (PlaybackFullArgs) -> MediaMetadataCompat {
  override fun invoke(it: PlaybackFullArgs): MediaMetadataCompat =
    it.notificationData!!.metadata
}
