/*
 * Implements PlaybackSettings by passing each call straight to SettingsCache, so every call reads
 * current preferences.
 */
package lorrevik.com.muslim.android.data.repository

import app.prefs.SettingsCache

class SettingsRepositoryImpl(
    private val settings: SettingsCache
) : PlaybackSettings {

    override fun getPlaybackSpeed(): Float = settings.playbackSpeed

    override fun getForwardMs(): Long = settings.forwardMs

    override fun getRewindMs(): Long = settings.rewindMs

}
