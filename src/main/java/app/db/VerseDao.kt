/*
 * Reads VERSE rows with their bookmark relations, either by chapter in verse order, by rowid, or
 * by a list of combined numbers. Each combined number is CHAPTER_ID * 1000 + VERSE_ID, so chapter
 * 2 verse 15 is 2015.
 */
package app.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.storage.db.entity.VerseWithBookMark

@Dao
interface VerseDao {

    @Transaction
    @Query("SELECT * FROM VERSE WHERE CHAPTER_ID = :chapterId ORDER BY VERSE_ID ASC")
    fun getByChapterId(chapterId: Long): List<VerseWithBookMark>?

    @Query("SELECT * FROM VERSE WHERE ROWID = :rowId")
    fun getByRowId(rowId: Int): Verse?

    @Transaction
    @Query("SELECT * FROM VERSE WHERE CHAPTER_ID * 1000 + VERSE_ID in (:list) ORDER BY CHAPTER_ID ASC , VERSE_ID ASC")
    fun getByChapterVerseIds(list: List<Int>): List<VerseWithBookMark>?

}
