/*
 * Suspending play-click handler that loads the current chapter's playlist, records it on the
 * fragment, then starts playback on the main thread.
 */
package co.lanrozo.module.quran.detail.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuranListViewPagerFragmentVersePlayActionListenerOnPlayClickClosure1x1(
    private val fragment: QuranListViewPagerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No current detail page means chapter 1.
        val chapterId = fragment.getCurrentDetailFragment()?.getChapterId() ?: 1

        val playList = fragment.loadPlayList(chapterId)
        fragment.updatePlayList(playList)
        withContext(Dispatchers.Main) {
            fragment.startPlayback(playList)
        }
    }
}
