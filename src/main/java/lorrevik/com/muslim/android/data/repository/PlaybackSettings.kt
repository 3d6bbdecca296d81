/*
 * Exposes read-only playback speed and forward and rewind skip durations.
 */
package lorrevik.com.muslim.android.data.repository

interface PlaybackSettings {

    fun getPlaybackSpeed(): Float

    fun getForwardMs(): Long

    fun getRewindMs(): Long

}
