/*
 * Suspend lambda that selects, through the view model, the page of the first verse in a loaded
 * list.
 */
package co.lanrozo.module.quran.detail.viewmodel

import com.bravevan.quran.entity.QuranDetailEntity
import kotlinx.coroutines.CoroutineScope

internal class QuranDetailViewModelInitVerseListByChapterIdClosure2(
    private val viewModel: QuranDetailViewModel,
    private val items: List<QuranDetailEntity>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The list must not be empty, since first() throws on an empty list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Select the page of the chapter's first verse.
        viewModel.postSelectedPage(items.first().pageId)
    }
}
