/*
 * Stores relationship rows, looked up singly or in batches by ME_TO_OTHER_ID, and filtered by
 * MY_UID and FRIEND_STATUS for deletion or a single probe.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import co.rendavo.android.storage.db.entity.RelationshipEntity

@Dao
interface RelationshipDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relationship: RelationshipEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(relationships: List<RelationshipEntity>)

    @Query("SELECT * FROM RELATIONSHIP_ENTITY WHERE ME_TO_OTHER_ID = :meToOtherId")
    fun getByOtherId(meToOtherId: String): RelationshipEntity?

    @Query("SELECT * FROM RELATIONSHIP_ENTITY WHERE ME_TO_OTHER_ID IN (:ids)")
    fun getByOtherIds(ids: List<String>): List<RelationshipEntity>

    /**
     * Returns the number of rows rewritten, or 0 when the primary key matches no row.
     */
    @Update
    fun update(relationship: RelationshipEntity):Int

    @Query("DELETE  FROM RELATIONSHIP_ENTITY WHERE MY_UID = :myUid AND FRIEND_STATUS = :friendStatus")
    fun deleteByStatus(myUid: String, friendStatus:Int)

    /**
     * Returns a list holding at most one row, empty when none match; with no ORDER BY, which
     * matching row comes back is not fixed.
     */
    @Query("SELECT *  FROM RELATIONSHIP_ENTITY WHERE MY_UID = :myUid AND FRIEND_STATUS = :friendStatus limit 1")
    fun getFirstByStatus(myUid: String, friendStatus: Int): List<RelationshipEntity>

}
