/*
 * Room data-access interface for the prayer_times_check table. Insert, update and delete each
 * accept any number of rows, and reads go by the prayer_date string or by the id primary key.
 */
package com.lanrozo.prayer.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PrayerCheckDao {
    @Insert
    fun insert(vararg user: PrayerTimesCheckEntity)

    @Update
    fun update(vararg user: PrayerTimesCheckEntity)

    @Delete
    fun delete(vararg user: PrayerTimesCheckEntity)

    @Query("SELECT * FROM prayer_times_check WHERE prayer_date = :date")
    fun getCheckinByDate(date: String): List<PrayerTimesCheckEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM prayer_times_check WHERE id = :id")
    fun getCheckinById(id: String): PrayerTimesCheckEntity?

    @Query("DELETE FROM prayer_times_check")
    fun deleteAll()
}
