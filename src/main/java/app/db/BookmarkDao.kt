/*
 * Room queries for bookmark rows in bookmarkv6, each filtered by USER_ID. Writes insert or
 * overwrite rows. Reads fetch one bookmark by chapter-verse key, or list rows by sync flag and
 * bookmarked state.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import co.rendavo.android.storage.db.entity.Bookmark

@Dao
interface BookmarkDao {

    /**
     * REPLACE deletes any row that clashes on a key, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookmark: Bookmark)

    @Update
    fun updateAll(bookmarks: List<Bookmark>):Int

    @Update
    fun update(bookmark: Bookmark):Int

    @Query("SELECT * FROM bookmarkv6 WHERE CHAPTER_VERSE_ID = :chapterVerseId AND USER_ID =:userId")
    fun findByChapterVerse(chapterVerseId: Int, userId: String): Bookmark?

    @Query("SELECT * FROM bookmarkv6 WHERE USER_ID =:userId AND IS_SYNCED_TO_SERVER = :unSync ORDER BY TIMESTAMP ASC")
    fun getUnsynced(userId: String, unSync:Int):List<Bookmark>

    /**
     * Keeps only rows whose sync flag differs from the argument, newest TIMESTAMP first.
     */
    @Query("SELECT * FROM bookmarkv6 WHERE USER_ID =:userId AND BOOKMARKED = :bookmarked AND IS_SYNCED_TO_SERVER != :isSyncedToServer ORDER BY TIMESTAMP DESC")
    fun getByUserAndState(userId: String, bookmarked:Boolean, isSyncedToServer:Int):List<Bookmark>

}
