package co.lanrozo.module.quran.search.data.entity

/**
 * Holds a starting page only, with no verse, unlike the other result types.
 */
class QuranSearchWordResultEntity(
    val chapterName: String,
    val chapterNameOrigin: String,
    val startPageId: Int,
    val chapterId: Int,
    val searchText: String,
)
