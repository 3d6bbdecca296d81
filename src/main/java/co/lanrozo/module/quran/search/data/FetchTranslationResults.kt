/*
 * Runs a translation search and maps each hit to a result entity that carries its chapter's names,
 * its verse's page and the search text.
 */
package co.lanrozo.module.quran.search.data

import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationResultEntity
import com.bravevan.quran.manager.UmmaQuranManager

private suspend fun fetchTranslationResults(
    text: String
): List<QuranSearchTranslationResultEntity> {
    return UmmaQuranManager
        .instance
        .searchVerseTranslations(text)
        .map { translation ->
            val chapter = UmmaQuranManager
                .instance
                .getCachedChapters()[(translation.chapterId?.minus(1)) ?: 0]

            // The chapter above is read at index chapterId minus one (chapter 3 reads index 2,
            // null reads 0); missing ids fall back to verse 1 of chapter 1, and page 1 when no
            // verse is found.
            val verse = UmmaQuranManager
                .instance
                .getVerseWithVerseId(translation.verseId ?: 1, translation.chapterId ?: 1)

            QuranSearchTranslationResultEntity(
                chapter.transliteration ?: "",
                chapter.original ?: "",
                verse?.pageId ?: 1,
                translation.chapterId ?: 1,
                translation.verseId ?: 1,
                translation.translationText,
                searchText = text
            )
        }
}
