/*
 * Coroutine body for a verse play click that receives an already built playlist and page item.
 * When the playlist starts at index 0, the current page's view marks the item active, except for
 * chapters 1 and 9.
 */
package co.lanrozo.module.quran.detail.ui

import quranpage.QuranPageItem
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

internal class QuranDetailPageFragmentVersePlayActionListenerOnPlayClickClosure1x1x1(
    private val playList: CoroutinePlaylistSource<QuranVerse>?,
    private val quranDetailPageEntity: QuranPageItem?,
    private val fragment: QuranDetailPageFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (playList != null && playList.index == 0) {
            // chapters 1 and 9 are not highlighted at the start of the playlist
            if (playList.obtainCurrentItem()!!.getMedia()?.chapterId != 1 && playList.obtainCurrentItem()!!.getMedia()?.chapterId != 9) {
                quranDetailPageEntity?.let {
                    fragment.getPageView(fragment.getCurrentPageIndex())?.setActiveEntity(it)
                }
            }
        }
        // The playlist starts only after the highlight step, and it is started even when it is
        // null.
        fragment.startPlayList(playList)
    }
}
