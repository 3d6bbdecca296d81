/*
 * A QuranVerse callback that ignores its argument and has no effect.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.model.QuranVerse

internal object QuranDetailPageFragmentCreatePlayListClosure2 : (QuranVerse) -> Unit {
    override fun invoke(verse: QuranVerse) =
        Unit
}
