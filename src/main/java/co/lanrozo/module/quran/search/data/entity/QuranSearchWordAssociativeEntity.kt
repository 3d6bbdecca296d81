/*
 * Pairs a suggestion text with its search text. It can also be built from a chapter.
 */
package co.lanrozo.module.quran.search.data.entity

import com.bravevan.quran.model.QuranChapter

class QuranSearchWordAssociativeEntity(
    val text: String,
    val searchText: String,
) {
    /**
     * Takes the chapter's transliteration as the text, or an empty string when that is null.
     */
    constructor(chapter: QuranChapter, searchText: String) : this(
        chapter.transliteration.orEmpty(), searchText
    )
}
