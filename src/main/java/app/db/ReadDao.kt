/*
 * Tracks read marks per card and user in READ_ENTITY. Inserts overwrite on a clash and return the
 * new rowid, lookups fetch marks for one card or many, and cleanup counts, pages or deletes rows,
 * either all of them or by age.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.rendavo.android.storage.db.entity.ReadEntity

@Dao
interface ReadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(read: ReadEntity):Long

    @Query("SELECT * FROM READ_ENTITY WHERE UNIQUE_CARD_ID = :uniqueCardId AND USER_ID = :userId")
    fun getByCardAndUser(uniqueCardId: String, userId: String): ReadEntity?

    @Query("SELECT * FROM READ_ENTITY WHERE UNIQUE_CARD_ID IN (:uniqueIds) AND USER_ID = :userId")
    fun getByCardIdsAndUser(uniqueIds: List<String>, userId: String): List<ReadEntity>

    @Query("SELECT COUNT(_id) FROM READ_ENTITY")
    fun count():Long

    @Query("DELETE From READ_ENTITY")
    fun deleteAll()

    @Query("SELECT * FROM READ_ENTITY limit :limit,:offset")
    fun getPage(limit:Int, offset:Int):List<ReadEntity>

    /**
     * The bound is inclusive: a row whose TIMESTAMP equals the argument is deleted too.
     */
    @Query("DELETE FROM READ_ENTITY WHERE TIMESTAMP <= :timestamp")
    fun deleteOlderThan(timestamp:Long)
}
