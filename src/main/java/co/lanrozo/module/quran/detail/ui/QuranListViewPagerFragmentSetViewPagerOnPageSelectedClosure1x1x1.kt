/*
 * Suspending callback for a selected pager page that has the binding's view model, when present,
 * load that page's chapter verses.
 */
package co.lanrozo.module.quran.detail.ui

import app.databinding.QuranDetailBinding2
import kotlinx.coroutines.CoroutineScope

class QuranListViewPagerFragmentSetViewPagerOnPageSelectedClosure1x1x1(
    private val position: Int,
    private val binding: QuranDetailBinding2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pages are laid out with the last chapter first
        binding.viewModel?.initVerseListByChapterId(
            114 - position,
            0,
            false
        )
    }
}
