/*
 * Room DAO that writes, observes, updates and clears user taklim rows.
 */
package co.lanrozo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.lanrozo.db.entity.UserTaklimEntity

/**
 * Room data access object for accessing the [UserTaklimEntity] database table.
 */
@Dao
interface UserTaklimDao {

    /**
     * Replaces any row that has the same _id and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: UserTaklimEntity): Long

    /**
     * Sorts by the text id column, not _id, so it emits the first row in string order.
     */
    @Query("SELECT * from usertaklimentity ORDER BY id ASC limit 1")
    fun getUserTaklim(): LiveData<UserTaklimEntity>

    @Query("DELETE FROM usertaklimentity")
    fun deleteAll(): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: UserTaklimEntity)
}
