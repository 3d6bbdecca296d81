/*
 * Keeps per-user like rows in LIKE_ENTITY. Inserts overwrite on a key clash, updates rewrite rows
 * matched by primary key, and reads serve the unsynced queue, paged like lists and per-card
 * lookups.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import co.rendavo.android.storage.db.entity.LikeEntity

@Dao
interface LikeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(like: LikeEntity)

    /**
     * Returns how many rows changed; 0 means no row had this like's primary key.
     */
    @Update
    fun update(like:LikeEntity):Int

    @Update
    fun updateAll(likes: List<LikeEntity>):Int

    @Query("SELECT *  FROM LIKE_ENTITY WHERE USER_ID = :userId AND IS_SYNCED_TO_SERVER = :isSyncedToServer ORDER BY timestamp ASC")
    fun getUnsynced(userId: String, isSyncedToServer:Int):List<LikeEntity>

    /**
     * Pages by key: it returns rows with a timestamp below finalId, newest first. For example,
     * with limit 20, pass the smallest timestamp of the current page as finalId to fetch the next
     * 20 older likes.
     */
    @Query("SELECT *  FROM LIKE_ENTITY WHERE USER_ID = :userId AND liked = :liked AND IS_SYNCED_TO_SERVER != :isSyncedToServer AND timestamp < :finalId ORDER BY timestamp DESC limit :limit")
    fun  getPage(userId: String, liked: Boolean, isSyncedToServer: Int, finalId: Long, limit: Long):List<LikeEntity>

    @Query("SELECT * FROM LIKE_ENTITY WHERE UNIQUE_CARD_ID = :uniqueId AND USER_ID = :userId")
    fun getByCardAndUser(uniqueId: String, userId: String): LikeEntity?

    @Query("SELECT * FROM LIKE_ENTITY WHERE UNIQUE_CARD_ID IN (:uniqueIds) AND USER_ID = :userId")
    fun getByCardIds(uniqueIds: List<String>, userId: String): List<LikeEntity>

}
