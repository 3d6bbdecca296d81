/*
 * Suspend lambda that looks up the verse for the current verse and chapter ids, reloads the verse
 * list when that verse's chapter name differs from the selected chapter, then posts the juz and
 * chapter.
 */
package co.lanrozo.module.quran.detail.viewmodel

import com.bravevan.quran.manager.UmmaQuranManager
import kotlinx.coroutines.CoroutineScope

internal class QuranDetailViewModelRefreshChapterAndJuzInfoClosure(
    private val curVerseId: Int,
    private val curChapterId: Int,
    private val viewModel: QuranDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Update chapter desc & juz desc
        val verse = UmmaQuranManager.getVerse(curVerseId, curChapterId) ?: return
        verse.apply {
            if (chapterName != viewModel.curSelectedChapter.value) {
                viewModel.initVerseListByChapterId(chapterId ?: 1, verseId ?: 1, false)
            }
        }
        viewModel.postSelectedJuz(verse.juzId ?: 0, verse.chapterId ?: 0, verse.chapterName ?: "")
    }
}
