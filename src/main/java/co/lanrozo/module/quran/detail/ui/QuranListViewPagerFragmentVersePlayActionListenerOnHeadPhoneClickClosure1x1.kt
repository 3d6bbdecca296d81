/*
 * Suspending headphone-click handler that takes the chapter of the current detail page, loads its
 * playlist, then starts playback on the main thread.
 */
package co.lanrozo.module.quran.detail.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuranListViewPagerFragmentVersePlayActionListenerOnHeadPhoneClickClosure1x1(
    private val fragment: QuranListViewPagerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Needs a current detail page; without one the non-null assertion throws.
        val chapterId = fragment.getCurrentDetailFragment()!!.getChapterId()

        val playList = fragment.loadPlayList(chapterId)
        withContext(Dispatchers.Main) {
            fragment.startPlayback(playList)
        }
    }
}
