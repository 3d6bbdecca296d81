package quran.display

import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranPage
import com.bravevan.quran.model.VerseRange
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Page layout of the mushaf, read from the pages table (the sura and ayah each page starts with):
 * which page holds an ayah, which ayahs a page holds, and where a page sits in the pager, whose
 * positions run from the last page (position 0) back to the first.
 */
@Singleton
class PageStore @Inject constructor() {

    private fun pages(): List<QuranPage> = UmmaQuranManager.getPages().sortedBy { it.id ?: 0L }

    fun getTotalPages(): Int = pages().size

    /** Page (1-based) that holds sura:ayah: the last page starting at or before it; -1 if none. */
    fun getPageIndex(sura: Int, ayah: Int): Int {
        val target = SuraKey(sura, ayah)
        var found = -1
        for (page in pages()) {
            val start = SuraKey(page.startChapterId ?: 1, page.startVerseId ?: 1)
            if (start <= target) found = (page.id ?: 0L).toInt() else break
        }
        return found
    }

    /** Page (1-based) that holds chapterId:verseId. */
    fun getPageNumber(chapterId: Int, verseId: Int): Int = getPageIndex(chapterId, verseId)

    /** Pager position of a page: the pager shows the last page first. */
    fun getPageNumber(page: Int, dualPages: Boolean): Int = getTotalPages() - page

    /** Ayahs of a page; null for a page the table lacks. */
    fun getVerseRange(page: Int): VerseRange? {
        val all = pages()
        val index = all.indexOfFirst { (it.id ?: 0L).toInt() == page }
        if (index < 0) return null
        val current = all[index]
        val startSura = current.startChapterId ?: 1
        val startAyah = current.startVerseId ?: 1
        val next = all.getOrNull(index + 1)
        return if (next == null) {
            val lastSura = UmmaQuranManager.getCachedChapters().maxOfOrNull { it.chapterId } ?: startSura
            VerseRange(startSura, startAyah, lastSura, ayahCount(lastSura))
        } else {
            val nextSura = next.startChapterId ?: 1
            val nextAyah = next.startVerseId ?: 1
            if (nextAyah > 1) VerseRange(startSura, startAyah, nextSura, nextAyah - 1)
            else VerseRange(startSura, startAyah, nextSura - 1, ayahCount(nextSura - 1))
        }
    }

    fun verseRangeForPage(page: Int): VerseRange? = getVerseRange(page)

    /** Juz a page belongs to. */
    fun getPageCount(page: Int): Int = UmmaQuranManager.getJuzOfPage(page)

    /** Number of ayahs of a sura. */
    fun ayahCount(sura: Int): Int = UmmaQuranManager.getChapterById(sura)?.verseCount ?: 0

    fun getPageSize(sura: Int): Int = ayahCount(sura)

    private data class SuraKey(val sura: Int, val ayah: Int) : Comparable<SuraKey> {
        override fun compareTo(other: SuraKey): Int =
            if (sura != other.sura) sura.compareTo(other.sura) else ayah.compareTo(other.ayah)
    }
}
