/*
 * Prepares Quran data in place. Each juz and page is linked to where the next one starts, then
 * each verse gets translation, symbol, chapter, page and zenbenex fields from lookup maps.
 * findPageId reads nextPageStartVerseId and nextPageStartChapterId, so pages must pass through
 * linkPageBoundaries before attachVerseDetails. All methods mutate and return the list they were
 * given.
 */
package app.quran

import app.zenbenex.AyahZenbenex
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranJuz
import com.bravevan.quran.model.QuranPage
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.QuranVerseTranslation
import com.bravevan.quran.model.QuranVerseTranslationSymbol

internal object QuranDataLinker {
    internal fun linkJuzBoundaries(juzs: MutableList<QuranJuz>, pages: MutableList<QuranPage>): MutableList<QuranJuz> {
        for (i in juzs.indices) {
            // Each juz except the last copies the next juz's start. For three juzs, indices 0 and
            // 1 read from 1 and 2, and index 2 gets fixed values. Null start verse or chapter ids
            // throw here, while startPageId is copied even if null. An empty list does nothing.
            if (i <= juzs.size - 2) {
                val nextJuzStartVerseId = juzs[i + 1].startVerseId!!
                val nextJuzStartChapterId = juzs[i + 1].startChapterId!!
                val nextJuzStartPageId = juzs[i + 1].startPageId

                juzs[i].nextJuzStartVerseId = nextJuzStartVerseId
                juzs[i].nextJuzStartChapterId = nextJuzStartChapterId
                juzs[i].nextJuzStartPageId = nextJuzStartPageId
            } else {
                // the last juz gets a fixed end boundary
                juzs[i].nextJuzStartVerseId = 7
                juzs[i].nextJuzStartChapterId = 114
                juzs[i].nextJuzStartPageId = 604
            }
        }
        return juzs
    }
    internal fun linkPageBoundaries(pages: MutableList<QuranPage>): MutableList<QuranPage> {
        for (i in pages.indices) {
            // Same scheme as for juzs, but without a page id.
            if (i <= pages.size - 2) {
                val nextPageStartVerseId = pages[i + 1].startVerseId!!
                val nextPageStartChapterId = pages[i + 1].startChapterId!!

                pages[i].nextPageStartVerseId = nextPageStartVerseId
                pages[i].nextPageStartChapterId = nextPageStartChapterId
            } else {
                // the last page gets a fixed end boundary
                pages[i].nextPageStartVerseId = 7
                pages[i].nextPageStartChapterId = 114
            }
        }
        return pages
    }
    /** The same, for the lists as the databases hand them out (no symbols: none attached). */
    @JvmName("attachVerseDetailsOf")
    internal fun attachVerseDetails(verses: List<QuranVerse>, translations: List<QuranVerseTranslation>, translationSymbols: List<QuranVerseTranslationSymbol>?, pages: List<QuranPage>, chapters: List<QuranChapter>, tajweeds: List<AyahZenbenex>) =
        attachVerseDetails(verses.toMutableList(), translations.toMutableList(), translationSymbols.orEmpty().toMutableList(), pages.toMutableList(), chapters.toMutableList(), tajweeds.toMutableList())

    internal fun attachVerseDetails(
        original: MutableList<QuranVerse>,
        translationList: MutableList<QuranVerseTranslation>,
        translationSymbolList: MutableList<QuranVerseTranslationSymbol>,
        pageList: MutableList<QuranPage>,
        chapterList: MutableList<QuranChapter>,
        uthmaniZenbenexList: MutableList<AyahZenbenex>
    ): MutableList<QuranVerse> {
        // Keys are "verseId_chapterId", so verse 3 of chapter 2 becomes "3_2". If two entries
        // share a key, associateBy keeps the last one.
        val translationMap = translationList.associateBy { "${it.verseId}_${it.chapterId}" }
        val symbolMap = translationSymbolList.associateBy { "${it.verseId}_${it.chapterId}" }
        val chapterMap = chapterList.associateBy { it.chapterId }
        // Keyed by numberInSurat and suratId, so these must line up with verseId and chapterId for
        // the verse key to match.
        val uthmaniZenbenexMap = uthmaniZenbenexList.associateBy { "${it.numberInSurat}_${it.suratId}" }
        for (quranVerse in original) {
            val key = "${quranVerse.verseId}_${quranVerse.chapterId}"
            quranVerse.translationText = translationMap[key]?.translationText
            quranVerse.translationSymbolText = symbolMap[key]?.symbolText
            quranVerse.titleUniCode = chapterMap[quranVerse.chapterId]?.titleInUnicode
            quranVerse.chapterName = chapterMap[quranVerse.chapterId]?.transliteration
            quranVerse.chapterNameOriginal = chapterMap[quranVerse.chapterId]?.original
            // Scans the whole page list for every verse.
            quranVerse.pageId = findPageId(quranVerse, pageList)
            // A missing translation, symbol, chapter or zenbenex entry sets the field to null
            // rather than keeping its old value.
            quranVerse.uthmaniZenbenexText = uthmaniZenbenexMap[key]?.originalText
        }
        return original
    }
    /**
     * Returns the id of the first page, in list order, whose chapter range from startChapterId to
     * nextPageStartChapterId (inclusive) covers the verse. return@forEach skips to the next page.
     */
    fun findPageId(quranVerse: QuranVerse, pageList: MutableList<QuranPage>): Int {
        pageList.forEach { page ->
            (page.startChapterId!!..page.nextPageStartChapterId!!).toList().let { chapterList ->
                if (chapterList.contains(quranVerse.chapterId!!)) {
                    when {
                        // The page lies within one chapter, so the verse must satisfy start ≤
                        // verse < next start. For a page running from 2:5 to 2:12, verse 2:7
                        // matches and 2:12 does not.
                        chapterList.indexOf(quranVerse.chapterId!!) == 0 && chapterList.size <= 1 -> {
                            return if (page.startVerseId!! <= quranVerse.verseId!!.toInt() && quranVerse.verseId!!.toInt() < page.nextPageStartVerseId!!) page.id!!
                                .toInt() else return@forEach
                        }
                        // The verse is in the first of several chapters, so the page is returned
                        // without a verse check.
                        chapterList.indexOf(quranVerse.chapterId!!) == 0 -> {
                            return page.id!!.toInt()
                        }
                        // The verse is in the last chapter, so only verses before the next page's
                        // start verse match. A chapter between the first and last always matches.
                        chapterList.indexOf(quranVerse.chapterId!!) ==
                                chapterList.size - 1 -> {
                            return if (quranVerse.verseId!! < page.nextPageStartVerseId!!)
                                page.id!!
                                    .toInt()
                            else return@forEach
                        }
                        else -> return page.id!!
                            .toInt()
                    }
                }
            }
        }
        // Returned when no page matches, including when the list is empty.
        return 0
    }
}
