/*
 * Headphone-click coroutine body: builds a playlist from the activity's currentPlayPosition in the
 * caller's context, then switches to the main dispatcher to call playVerse.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuranTopicActivityInitViewOnHeadPhoneClickClosure6x1(
    private val activity: QuranTopicActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = activity.buildPlayList(activity.currentPlayPosition)
        withContext(Dispatchers.Main) {
            activity.playVerse(playlist)
        }
    }
}
