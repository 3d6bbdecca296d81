/*
 * An object that can serve as a (QuranVerse) -> Unit callback and ignores its argument.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.model.QuranVerse

internal object MushafPagerFragmentCreatePlayList2 : (QuranVerse) -> Unit {
    override fun invoke(param: QuranVerse) { }
}
