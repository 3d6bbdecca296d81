/*
 * Room access to verse_bookmark. Bookmarks are inserted with replace, looked up, counted and
 * deleted by id, and observed live. They can also be read in timestamp order by isSyncedToServer
 * and updated in bulk.
 */
package app.quran.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bravevan.quran.model.QuranVerseBookmark

@Dao
interface VerseBookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: QuranVerseBookmark)


   /**
    * Returns null when no row has this id.
    */
   @Query("SELECT * FROM verse_bookmark WHERE id = :id")
    fun getBookmarkById(id: Int): QuranVerseBookmark?


    @Delete
    fun deleteBookmarks(vararg bookmarks: QuranVerseBookmark)

    @Query("SELECT * FROM verse_bookmark")
    fun getAllBookmarksLive(): LiveData<List<QuranVerseBookmark>>

    /**
     * A count above 0 shows that a bookmark with this id exists, without loading the row.
     */
    @Query("SELECT COUNT(*) FROM verse_bookmark WHERE id = :bookmarkKey")
    fun getBookmarkCount(bookmarkKey: Int): Int

    /**
     * REPLACE removes any row with the same key before inserting this one, and the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmarkForId(bookmark: QuranVerseBookmark): Long

    @Query("SELECT * FROM verse_bookmark WHERE isSyncedToServer = :isSyncedToServer ORDER BY timestamp ASC")
    fun getBookmarksBySyncState(isSyncedToServer: Boolean): List<QuranVerseBookmark>

    @Update
    fun updateBookmarks(bookmarks: List<QuranVerseBookmark>): Int

}
