/*
 * Room queries over the CHAPTER table that list, search and look up QuranChapter rows and read one
 * chapter's verse count.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Query
import com.bravevan.quran.model.QuranChapter

@Dao
interface ChapterDao {
    @Query("SELECT * FROM CHAPTER")
    fun getAllChapters(): List<QuranChapter>

    /**
     * One pattern is matched against both name columns, and any LIKE wildcards must already be
     * part of searchText.
     */
    @Query("SELECT * FROM CHAPTER WHERE ORIGINAL LIKE :searchText OR TRANSLITERATION LIKE :searchText")
    fun searchChapters(searchText: String) : List<QuranChapter>

    @Query("SELECT VERSE_COUNT FROM  CHAPTER WHERE CHAPTER_ID = :chapterId")
    fun getVerseCount(chapterId: Int): Int

    @Query("SELECT * FROM CHAPTER WHERE CHAPTER_ID = :chapterId")
    fun getChapterById(chapterId: Int): List<QuranChapter>
}
