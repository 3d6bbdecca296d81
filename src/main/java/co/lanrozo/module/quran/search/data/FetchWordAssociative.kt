/*
 * Searches chapters for the text and turns each match into a suggestion that holds the chapter's
 * transliteration, or an empty string, plus the search text.
 */
package co.lanrozo.module.quran.search.data

import co.lanrozo.module.quran.search.data.entity.QuranSearchWordAssociativeEntity
import com.bravevan.quran.manager.UmmaQuranManager

private suspend fun fetchWordAssociative(text: String): List<QuranSearchWordAssociativeEntity> {
    return UmmaQuranManager
        .instance
        .searchChapters(text)
        .map { chapter ->
            QuranSearchWordAssociativeEntity(
                text = chapter.transliteration ?: "",
                searchText = text
            )
        }
}
