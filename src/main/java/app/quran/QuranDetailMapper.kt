package app.quran

import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.model.QuranVerse

internal object QuranDetailMapper {
    internal fun toDetailEntity(
        quranVerse: QuranVerse,
        isBookmarked: Boolean
    ): QuranDetailEntity {
        // Missing ids fall back to 1 and missing texts to an empty string. The original text,
        // zenbenex text and title are passed through as they are, even if null. The three trailing
        // false values are positional, so their order must match the entity's constructor.
        return QuranDetailEntity(
            verseId = quranVerse.verseId ?: 1,
            original = quranVerse.originalText,
            transliteration = quranVerse.translationSymbolText ?: "",
            translation = quranVerse.translationText ?: "",
            juzId = quranVerse.juzId ?: 1,
            isFirstJuzAya = false,
            chapterId = quranVerse.chapterId ?: 1,
            chapterName = quranVerse.chapterName ?: "",
            pageId = quranVerse.pageId ?: 1,
            isBookmark = isBookmarked,
            chapterNameOriginal = quranVerse.chapterNameOriginal ?: "",
            zenbenexUthmaniOriginal = quranVerse.uthmaniZenbenexText,
            false,
            false,
            false,
            quranVerse.titleUniCode
        )
    }


}
