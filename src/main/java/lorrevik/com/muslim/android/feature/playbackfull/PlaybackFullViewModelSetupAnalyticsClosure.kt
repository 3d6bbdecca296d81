/*
 * Predicate that is true only when the playback args carry notification data.
 */
package lorrevik.com.muslim.android.feature.playbackfull

internal object PlaybackFullViewModelSetupAnalyticsClosure : (PlaybackFullArgs) -> Boolean {
  override fun invoke(it: PlaybackFullArgs): Boolean =
    it.notificationData != null
}
