/*
 * Accepts a verse and ignores it, so invoking it has no effect.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.model.QuranVerse

internal object QuranListViewPagerFragmentCreatePlayListClosure2 : (QuranVerse) -> Unit {
    override fun invoke(verse: QuranVerse) {
        // No-op
    }
}
