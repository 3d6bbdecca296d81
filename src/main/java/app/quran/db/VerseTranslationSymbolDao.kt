/*
 * Room queries over quran_en_transliteration_with_symbol with no edition or language filter. They
 * return rows by verse, chapter (sura), a list of packed verse ids, or all rows at once.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Query
import com.bravevan.quran.model.QuranVerseTranslationSymbol

@Dao
interface VerseTranslationSymbolDao{

    @Query("SELECT * FROM quran_en_transliteration_with_symbol WHERE sura = :chapterId AND aya = :verseId")
    fun getByVerse(
        chapterId: Int, verseId: Int
    ): List<QuranVerseTranslationSymbol>

    @Query("SELECT * FROM quran_en_transliteration_with_symbol WHERE sura = :chapterId")
    fun getBySurah(
        chapterId: Int
    ): List<QuranVerseTranslationSymbol>

    /**
     * Ids pack sura * 1000 + aya, so sura 1 aya 7 is 1007. Rows come back ordered by sura, then
     * aya, whatever the order of the list.
     */
    @Query("SELECT * FROM quran_en_transliteration_with_symbol WHERE sura * 1000 + aya IN (:chapterVerseIds) ORDER BY sura ASC, aya ASC")
    fun getByVerseIds(chapterVerseIds: List<Int>): List<QuranVerseTranslationSymbol>

    @Query("SELECT * FROM quran_en_transliteration_with_symbol")
    fun getAllVerses() : List<QuranVerseTranslationSymbol>
}
