/*
 * Moves the selection to a new verse entity after a next or previous step. If that entity lies on
 * a different page than pageId, the pager scrolls there and the adapter is flagged for
 * next/previous selection. On the same page, the page view marks the given item as selected, and a
 * null item leaves the page unchanged.
 */
package co.lanrozo.module.quran.detail.ui

import android.content.Context
import quranpage.QuranPageItem
import com.bravevan.quran.entity.QuranDetailEntity

internal class QuranDetailPageFragmentOnNextPreviousSelectionClosure1x1(
    private val pageId: Int,
    private val quranDetailEntityNew: QuranDetailEntity,
    private val fragment: QuranDetailPageFragment,
    private val quranDetailPageEntity: QuranPageItem?
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        if (pageId < quranDetailEntityNew.pageId) {
            fragment.scrollToPage(quranDetailEntityNew.pageId)
            fragment.getPageAdapter().setOnNextPreviousSelection(true)
        } else if (pageId > quranDetailEntityNew.pageId) {
            fragment.scrollToPage(quranDetailEntityNew.pageId)
            fragment.getPageAdapter().setOnNextPreviousSelection(true)
        } else if (quranDetailPageEntity != null) {
            fragment.getPageView(pageId)?.setSelectedEntity(quranDetailPageEntity)
        }
    }
}
