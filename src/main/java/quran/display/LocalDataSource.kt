package quran.display

import co.lanrozo.module.quran.detail.data.QuranDataSource
import com.bravevan.quran.manager.UmmaQuranDatabaseManager
import com.bravevan.quran.manager.UmmaQuranManager

/**
 * The madani mushaf's metadata (MushafImageConfig's data source), read from the Quran assets database:
 * the chapter table (ayahs per sura), the pages table (the sura and ayah each page starts with, as
 * [PageStore] reads it), the juz table (the page each juz starts on) and ayat_zenbenex (the sajda and
 * hizb quarter of each ayah). Suras, pages and juz count from 1; an ayah's number over the whole
 * Quran counts from 1 as well (ayat_zenbenex's `number`: 1:1 is 1, 2:1 is 8). Nothing is read until
 * a table is asked for.
 */
class LocalDataSource : QuranDataSource {

    private val pageStore = PageStore()

    private fun verseCounts(): IntArray =
        UmmaQuranManager.getCachedChapters().sortedBy { it.chapterId }.map { it.verseCount }.toIntArray()

    private fun pageIds(): List<Int> = UmmaQuranManager.getPages().mapNotNull { it.id?.toInt() }.sorted()

    /** Number over the whole Quran of sura:ayah. */
    private fun verseNumber(starts: IntArray, sura: Int, ayah: Int): Int = starts[sura - 1] + ayah

    /** Ayahs of each sura, sura 1 first. */
    override fun getSuraVerseCounts(): IntArray = verseCounts()

    /** Index (from 0, over the whole Quran) of each sura's first ayah: 0 for sura 1, 7 for sura 2. */
    override fun getSuraStartIndexes(): IntArray {
        val counts = verseCounts()
        val starts = IntArray(counts.size)
        for (i in 1 until counts.size) starts[i] = starts[i - 1] + counts[i - 1]
        return starts
    }

    /** One flag per ayah of the Quran (index = ayah number - 1): true for an ayah of prostration. */
    override fun getSajdaFlags(): BooleanArray {
        val flags = BooleanArray(verseCounts().sum())
        for (ayah in UmmaQuranDatabaseManager.getVerseZenbenexListNow()) {
            if ((ayah.sajdaId ?: 0) > 0 && ayah.number in 1..flags.size) flags[ayah.number - 1] = true
        }
        return flags
    }

    /** For each page the pages table lists, in page order: start sura, start ayah, end sura, end ayah. */
    override fun getPageVerseRanges(): Array<IntArray> =
        pageIds().mapNotNull { pageStore.getVerseRange(it) }
            .map { intArrayOf(it.startSura, it.startAyah, it.endingSura, it.endingAyah) }
            .toTypedArray()

    /** Page each juz starts on, juz 1 first. */
    override fun getJuzStartPages(): IntArray =
        UmmaQuranDatabaseManager.getJuzListNow().sortedBy { it.id ?: 0L }.map { it.startPageId ?: 1 }.toIntArray()

    /** Page each hizb starts on: a hizb is four quarters, so every fourth quarter's start. */
    override fun getHizbStartPages(): IntArray =
        getRubStartPages().filterIndexed { index, _ -> index % 4 == 0 }.toIntArray()

    /** Page each hizb quarter (rub) starts on: the page of the quarter's first ayah, quarter 1 first. */
    override fun getRubStartPages(): IntArray =
        UmmaQuranDatabaseManager.getVerseZenbenexListNow()
            .filter { it.hizbQuarterId != null && it.pageId != null }
            .sortedBy { it.number }
            .groupBy { it.hizbQuarterId!! }
            .toSortedMap()
            .values.map { it.first().pageId!! }
            .toIntArray()

    /** Number (over the whole Quran) of the first ayah of each page the pages table lists, in page order. */
    override fun getPageStartVerses(): IntArray {
        val starts = getSuraStartIndexes()
        return UmmaQuranManager.getPages().sortedBy { it.id ?: 0L }
            .map { verseNumber(starts, it.startChapterId ?: 1, it.startVerseId ?: 1) }
            .toIntArray()
    }

    /** Pages of the mushaf: those the pages table lists, as [PageStore.getTotalPages] counts them. */
    override fun getPageCount(): Int = pageStore.getTotalPages()

    /** Page of each ayah, keyed by the ayah's number over the whole Quran. */
    override fun getVerseToPageMap(): Map<Int, Int> {
        val starts = getSuraStartIndexes()
        val map = LinkedHashMap<Int, Int>()
        for (page in pageIds()) {
            val range = pageStore.getVerseRange(page) ?: continue
            val first = verseNumber(starts, range.startSura, range.startAyah)
            val last = verseNumber(starts, range.endingSura, range.endingAyah)
            for (number in first..last) map[number] = page
        }
        return map
    }
}
