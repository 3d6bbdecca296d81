/*
 * Holds one chapter match: the chapter's names, the page it starts on, its id and the query.
 */
package co.lanrozo.module.quran.search.data.entity

import com.bravevan.quran.model.QuranChapter
import quran.display.PageStore

class QuranSearchWordResultEntity(
    val chapterName: String,
    val chapterNameOrigin: String,
    val startPageId: Int,
    val chapterId: Int,
    val searchText: String,
) {
    /**
     * PageStore gives the page index of verse 1 in this chapter, which becomes startPageId. Null
     * names become empty strings.
     */
    constructor(chapter: QuranChapter, searchText: String) : this(
        chapter.transliteration.orEmpty(), chapter.original.orEmpty(),
        PageStore().getPageIndex(chapter.chapterId, 1),
        chapter.chapterId, searchText
    )
}
