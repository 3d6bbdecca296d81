/*
 * Holds one translation match. It can be built from its fields directly, or from a
 * QuranVerseTranslation row plus the query, which looks up the surah names and the page.
 */
package co.lanrozo.module.quran.search.data.entity

import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseTranslation
import quran.display.PageStore

/**
 * In the row constructor, a null chapterId or verseId is read as 1. A row missing both therefore
 * maps to chapter 1, verse 1. The chapter is fetched twice, and a failed lookup leaves both names
 * empty.
 */
class QuranSearchTranslationResultEntity(
    val chapterName: String,
    val chapterNameOrigin: String,
    val pageId: Int,
    val chapterId: Int,
    val verseId: Int,
    val translation: String,
    val searchText: String
) {
    /** The result for one matched translation row: its surah's names and its page are looked up. */
    constructor(row: QuranVerseTranslation, searchText: String) : this(
        UmmaQuranManager.getChapterById(row.chapterId ?: 1)?.transliteration.orEmpty(),
        UmmaQuranManager.getChapterById(row.chapterId ?: 1)?.original.orEmpty(),
        PageStore().getPageIndex(row.chapterId ?: 1, row.verseId ?: 1),
        row.chapterId ?: 1, row.verseId ?: 1, row.translationText, searchText
    )
}
