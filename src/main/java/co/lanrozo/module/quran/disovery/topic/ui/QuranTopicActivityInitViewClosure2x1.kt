/*
 * Coroutine body that builds a playlist from one before the given position, then starts playback
 * on the main dispatcher.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuranTopicActivityInitViewClosure2x1(
    private val activity: QuranTopicActivity,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: position 3 becomes 2 before building the playlist.
        val disPlayPosition = position - 1

        val playlist = activity.buildPlayList(disPlayPosition)
        withContext(Dispatchers.Main) {
            activity.playVerse(playlist)
        }
    }
}
