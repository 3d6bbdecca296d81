package co.lanrozo.module.quran.detail.data

import android.content.Context
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.SuraAyah
import quran.display.PageStore
import javax.inject.Inject

/**
 * Names and ayah sets the reading pages show, from the chapters and pages of the Quran database.
 */
class QuranDetailLocalRepo @Inject constructor(private val pageStore: PageStore) {

    /** The surah's transliterated name, or its Arabic one when [original] is set; empty if unknown. */
    fun getChapterName(context: Context, sura: Int, original: Boolean): String {
        val chapter = UmmaQuranManager.getChapterById(sura) ?: return ""
        return (if (original) chapter.original else chapter.transliteration) ?: ""
    }

    fun suraName(context: Context, sura: Int, original: Boolean): String = getChapterName(context, sura, original)

    /** The ayahs, as "sura:ayah" keys, of [page] that lie between [start] and [end], both included. */
    fun getHighlightSet(page: Int, start: SuraAyah, end: SuraAyah): Set<String> {
        val range = pageStore.getVerseRange(page) ?: return emptySet()
        val keys = LinkedHashSet<String>()
        for (sura in range.startSura..range.endingSura) {
            val first = if (sura == range.startSura) range.startAyah else 1
            val last = if (sura == range.endingSura) range.endingAyah else pageStore.ayahCount(sura)
            for (ayah in first..last) {
                val at = SuraAyah(sura, ayah)
                if (at >= start && at <= end) keys.add("$sura:$ayah")
            }
        }
        return keys
    }
}
