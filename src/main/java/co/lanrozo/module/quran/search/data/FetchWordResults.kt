/*
 * Searches chapters for the text and maps each match to a word result with its names, chapter id
 * and search text.
 */
package co.lanrozo.module.quran.search.data

import co.lanrozo.module.quran.search.data.entity.QuranSearchWordResultEntity
import com.bravevan.quran.manager.UmmaQuranManager

private suspend fun fetchWordResults(text: String): List<QuranSearchWordResultEntity> {
    // The page is taken from verse 1 of each chapter and falls back to 0 when that verse is not
    // found.
    return UmmaQuranManager.instance.searchChapters(text).map { chapter ->
        QuranSearchWordResultEntity(
            chapter.transliteration ?: "",
            chapter.original ?: "",
            UmmaQuranManager.instance
                .getVerseWithVerseId(1, chapter.chapterId)?.pageId
                ?: 0,
            chapter.chapterId,
            text
        )
    }
}
