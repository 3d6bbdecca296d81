/*
 * Room access to verse_last_read. It offers live observation, lookup by user, insert with replace,
 * update, clearing the table, and a query that selects rows by their isSyncedToServer flag.
 */
package app.quran.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bravevan.quran.model.QuranVerseLastRead

@Dao
interface LastReadDao {
    @Query("SELECT * FROM verse_last_read")
    fun getLastReadLive(): LiveData<QuranVerseLastRead>

    @Query("SELECT * FROM verse_last_read")
    fun getAllLastRead(): LiveData<List<QuranVerseLastRead>>

    @Update
    fun updateLastRead(lastRead: QuranVerseLastRead):Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLastRead(lastRead: QuranVerseLastRead)

    /**
     * ORDER BY id DESC makes the single returned row the user's highest id, and the result is null
     * when the user has no row.
     */
    @Query("SELECT * FROM verse_last_read WHERE userId = :id ORDER BY id DESC")
    fun getLastReadByUser(id: Long): QuranVerseLastRead?

    @Query("DELETE FROM verse_last_read")
    fun deleteAll()

    @Query("SELECT * FROM verse_last_read WHERE isSyncedToServer = :isSyncedToServer")
    fun getUnsyncedLastRead(isSyncedToServer: Boolean): List<QuranVerseLastRead>


}
