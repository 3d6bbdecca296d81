/*
 * Room entity for one row of prayer_times_check, keyed by id and looked up by the prayer_date
 * string through PrayerCheckDao. Every counter and flag is stored as text with a default value.
 * Those columns are NOT NULL in the migration, so they are non-nullable here.
 */
package com.lanrozo.prayer.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prayer_times_check")
data class PrayerTimesCheckEntity(
    @PrimaryKey
    var id: String,
    // 祈祷类型
    @ColumnInfo(name = "pray_type")
    var prayType: String? = null,
    // 连续打卡计数
    @ColumnInfo(name = "consecutive_checkin_days")
    var consecutiveCheckinDays: String = "0",
    // 是否打卡
    @ColumnInfo(name = "has_checkin")
    var hasCheckin: String = "0",
    // 打卡状态
    @ColumnInfo(name = "checkin_status")
    var checkinStatus: String = "-1",
    // 打卡获得金币
    @ColumnInfo(name = "coin_value")
    var coinValue: String = "0",
    // 打卡日期
    @ColumnInfo(name = "prayer_date")
    var date: String? = null,
    @ColumnInfo(name = "pray_type_count")
    var prayTypeCount: String = "0"
)
