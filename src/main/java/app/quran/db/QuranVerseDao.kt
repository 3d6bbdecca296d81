/*
 * Room queries over quran_original that fetch verses by chapter (sura), juz, single verse or a
 * list of packed verse ids. Each read except the text search is limited to one edition.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Query
import com.bravevan.quran.model.QuranVerse

@Dao
interface QuranVerseDao {

    @Query("SELECT * FROM quran_original WHERE edition = :quranEdition")
    fun getVersesByEdition(quranEdition: String): List<QuranVerse>

    /**
     * There is no edition filter here, so matching rows from every edition are returned, and any
     * wildcards must be part of searchText.
     */
    @Query("SELECT * FROM quran_original WHERE text LIKE :searchText")
    fun searchVerses(searchText: String): List<QuranVerse>

    @Query("SELECT * FROM quran_original WHERE edition = :quranEdition AND juz = :juzId")
    fun getVersesByJuz(juzId: Int,  quranEdition: String): List<QuranVerse>

    @Query("SELECT * FROM quran_original WHERE edition = :quranEdition AND aya = :verseId AND sura = :chapterId")
    fun getVerse(verseId: Int, chapterId: Int, quranEdition: String): List<QuranVerse>

    @Query("SELECT * FROM quran_original WHERE sura * 1000 + aya IN (:chapterVerseIds) AND edition = :quranEdition ORDER BY sura ASC, aya ASC")
    fun getVersesByIds(chapterVerseIds: List<Int>, quranEdition: String): List<QuranVerse>

    @Query("SELECT * FROM quran_original WHERE edition = :quranEdition AND sura = :chapterId")
    fun getVersesBySurah(
        chapterId: Int,
        quranEdition: String
    ): List<QuranVerse>
}
