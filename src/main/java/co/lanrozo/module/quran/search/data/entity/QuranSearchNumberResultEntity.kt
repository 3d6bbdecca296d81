/*
 * Holds one verse match: the surah's two names, the page, chapter and verse ids, the original
 * verse text and the query.
 */
package co.lanrozo.module.quran.search.data.entity

class QuranSearchNumberResultEntity(
    val chapterName: String,
    val chapterNameOrigin: String,
    val pageId: Int,
    val chapterId: Int,
    val verseId: Int,
    val verseOriginal: String,
    val searchText: String
) {
}
