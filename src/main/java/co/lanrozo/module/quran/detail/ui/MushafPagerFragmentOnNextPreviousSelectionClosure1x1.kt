/*
 * When invoked as a context callback, scrolls the fragment to the entity's chapter and verse; the
 * context argument is not used.
 */
package co.lanrozo.module.quran.detail.ui

import android.content.Context
import com.bravevan.quran.entity.QuranDetailEntity

internal class MushafPagerFragmentOnNextPreviousSelectionClosure1x1(
    private val fragment: MushafPagerFragment,
    private val quranDetailEntityNew: QuranDetailEntity
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.scrollToVerse(quranDetailEntityNew.chapterId, quranDetailEntityNew.verseId)
    }
}
