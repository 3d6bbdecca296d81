/*
 * Play-click coroutine body: builds the playlist at currentPlayPosition with no offset, unlike the
 * item action that subtracts one, and calls playVerse on the main dispatcher.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuranTopicActivityInitViewOnPlayClickClosure6x1(
    private val activity: QuranTopicActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = activity.buildPlayList(activity.currentPlayPosition)
        withContext(Dispatchers.Main) {
            activity.playVerse(playlist)
        }
    }
}
