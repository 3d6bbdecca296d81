/*
 * Room data-access interface for PrayerTimesReplaceEntity rows in the prayertimesreplaceentity
 * table. Rows can be inserted one at a time or as a list, updated, deleted, read all at once, or
 * found by uniqueId.
 */
package com.lanrozo.prayer.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PrayerTimeDao {

    @Insert
    fun insert(vararg user: PrayerTimesReplaceEntity)

    @Insert
    fun insertAll(user: List<PrayerTimesReplaceEntity>)

    @Update
    fun update(vararg user: PrayerTimesReplaceEntity)

    @Delete
    fun delete(vararg user: PrayerTimesReplaceEntity)

    @Query("SELECT * FROM prayertimesreplaceentity")
    fun getAllPrayerTimes(): List<PrayerTimesReplaceEntity>

    /**
     * Returns null when no row has this uniqueId.
     */
    @Query("SELECT * FROM prayertimesreplaceentity WHERE uniqueId = :uniqueId")
    fun getPrayerTimeByUniqueId(uniqueId: String): PrayerTimesReplaceEntity?

    @Query("DELETE FROM prayertimesreplaceentity")
    fun deleteAll()
}
