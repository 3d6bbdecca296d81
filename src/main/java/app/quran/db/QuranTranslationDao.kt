/*
 * Room queries over quran_translation. Every read is limited by the local column to one
 * translationType. Rows can be fetched by verse, chapter (sura), juz, a list of packed verse ids
 * or a text search, and they can be counted or loaded all at once for that type.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravevan.quran.model.QuranVerseTranslation

@Dao
interface QuranTranslationDao {

    /**
     * With IGNORE, a row whose key already exists is skipped and its place in the returned list is
     * -1, so importing the same rows again leaves stored rows unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTranslations(translations: List<QuranVerseTranslation>): List<Long>

    @Query("SELECT * FROM quran_translation WHERE local = :translationType AND text LIKE :searchText")
    fun searchTranslations(searchText: String, translationType: String): List<QuranVerseTranslation>

    @Query("SELECT * FROM quran_translation WHERE local = :translationType AND aya = :verseId AND sura = :chapterId")
    fun getByVerse(
        verseId: Int, chapterId: Int,
        translationType: String
    ): List<QuranVerseTranslation>

    @Query("SELECT * FROM quran_translation WHERE local = :translationType AND juz = :juzId")
    fun getByJuz(juzId: Int, translationType: String): List<QuranVerseTranslation>

    @Query("SELECT * FROM quran_translation WHERE local = :translationType AND sura = :chapterId")
    fun getBySurah(
        chapterId: Int,
        translationType: String
    ): List<QuranVerseTranslation>

    @Query("SELECT COUNT(*) FROM quran_translation WHERE local = :translationType")
    fun countTranslations(translationType: String): Int

    @Query("SELECT * FROM quran_translation WHERE local = :translationType")
    fun getAllTranslations(translationType: String): List<QuranVerseTranslation>

    /**
     * Ids pack sura * 1000 + aya, so sura 3 aya 7 is 3007.
     */
    @Query("SELECT * FROM quran_translation WHERE sura * 1000 + aya IN (:chapterVerseIds) AND local = :translationType ORDER BY sura ASC, aya ASC")
    fun getByVerseIds(
        chapterVerseIds: List<Int>,
        translationType: String
    ): List<QuranVerseTranslation>
}
