package co.lanrozo.module.quran.search.data.entity

/**
 * The matched translation is stored next to the query that matched it.
 */
class QuranSearchTranslationResultEntity(
    val chapterName: String,
    val chapterNameOrigin: String,
    val pageId: Int,
    val chapterId: Int,
    val verseId: Int,
    val translation: String,
    val searchText: String
)
