/*
 * Takes a verse and does nothing with it, so every call is a no-op.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.model.QuranVerse

internal object QuranListViewPagerFragmentCreatePlayListClosure3 : (QuranVerse) -> Unit {
    override fun invoke(verse: QuranVerse) {
        // No-op
    }
}
