/*
 * Picks the verse to start playback from, asks the fragment to build a play source for it and
 * stores that source on the fragment. It then switches to the main dispatcher to run a second
 * closure with the source, the current page's data and the fragment.
 */
package co.lanrozo.module.quran.detail.ui

import co.rendavo.android.player.CoroutinePlaylistSource
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailPageViewModel
import com.bravevan.quran.entity.QuranDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuranDetailPageFragmentVersePlayActionListenerOnPlayClickClosure1x1(
    private val fragment: QuranDetailPageFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentItem = fragment.mQuranDetailViewModel.pageViewModel.quranPageItems.value?.firstOrNull()
        var quranDetailEntity: QuranDetailEntity? = currentItem?.detailEntity
        val verseId: Int

        if (fragment.homeViewModel.isFromHome()) {
            // From home the first item's verse is used, falling back to verse 1
            verseId =
                fragment.homePageViewModel.quranPageItems.value?.firstOrNull()?.verseId?.toInt()
                    ?: 1
            // From home, the detail entity is cleared, so getVersePlaySource receives null instead
            // of the current page's entity.
            quranDetailEntity = null
        } else {
            val verseInfo = fragment.getQuranViewModel().getVerseInfo(fragment.getsRecitation())
            // Otherwise playback starts at the startAyah for the fragment's recitation.
            verseId = verseInfo.startAyah
        }

        val playSource =
            fragment.getVersePlaySource(verseId, quranDetailEntity)

        val mCurrentItem = fragment.mQuranDetailViewModel.pageViewModel.quranPageItems.value?.firstOrNull()
        val mQuranDetailEntity = mCurrentItem?.detailEntity
        val model: QuranDetailPageViewModel = fragment.mQuranDetailViewModel.pageViewModel
        // The forced non-null throws if the page list is empty or its first item has no detail
        // entity.
        val pageData = model.getQuranDetailPageEntity(mQuranDetailEntity!!)
        fragment.updatePlaySource(playSource)

        // The second closure runs on the main thread, after updatePlaySource has been called.
        withContext(
            Dispatchers.Main,
            QuranDetailPageFragmentVersePlayActionListenerOnPlayClickClosure1x1x1(
                playSource,
                pageData,
                fragment
            )
        )
    }
}
