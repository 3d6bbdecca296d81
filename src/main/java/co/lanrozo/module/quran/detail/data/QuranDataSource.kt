/*
 * Declares the lookup tables a caller needs to move between pages, suras, verses, juz, hizb and
 * rub divisions, and sajda positions.
 */
package co.lanrozo.module.quran.detail.data

/**
 * Provides Quran metadata (page, juz, sura) data.
 */
interface QuranDataSource {
    fun getSuraStartIndexes(): IntArray
    fun getSuraVerseCounts(): IntArray
    fun getSajdaFlags(): BooleanArray
    fun getPageVerseRanges(): Array<IntArray>
    fun getJuzStartPages(): IntArray
    fun getHizbStartPages(): IntArray
    fun getRubStartPages(): IntArray
    fun getPageStartVerses(): IntArray
    fun getPageCount(): Int
    fun getVerseToPageMap(): Map<Int, Int>
}
