/*
 * Widens an Int to a Long, which never loses value.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

internal fun PlaybackStickyViewModel.IntToLongMapper(i: Int): Long {
  return i.toLong()
}
