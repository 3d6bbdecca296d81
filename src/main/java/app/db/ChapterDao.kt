/*
 * Stores CHAPTER rows and reads them back by CHAPTER_ID or by SQLite's implicit ROWID.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import co.rendavo.android.storage.db.entity.Chapter

@Dao
interface ChapterDao {

    /**
     * Uses Room's default ABORT strategy, so a row that clashes on a key throws an error rather
     * than overwriting.
     */
    @Insert
    fun insertAll(chapters: List<Chapter>)

    @Query("SELECT * FROM CHAPTER")
    fun getAll(): List<Chapter>

    @Query("SELECT * FROM CHAPTER WHERE CHAPTER_ID = :chapterId")
    fun getById(chapterId: Long): Chapter?

    @Query("SELECT * FROM CHAPTER WHERE ROWID = :rowId")
    fun getByRowId(rowId: Int): Chapter?

}
