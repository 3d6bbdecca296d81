/*
 * Gives Room access to PodcastEntity for a lookup by id, an insert-or-replace and a delete-all.
 */
package podcast.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.PodcastEntity

@Dao
interface PodcastDao {

    @Query("SELECT * FROM PodcastEntity WHERE id = :id")
    suspend fun findById(id: String): PodcastEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: PodcastEntity): Long

    /**
     * Unlike the other two methods this is not suspend, so it blocks the calling thread.
     */
    @Query("DELETE FROM PodcastEntity")
    fun deleteAll()
}
