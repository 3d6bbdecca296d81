/*
 * Declares the Room database that holds the replace-times table and the prayer_times_check table,
 * and hands out one shared instance per process through getInstance. The instance is built on
 * first request, under a lock, from the PrayerSDK.db file. The build applies the version 1 to 2
 * migration and allows queries on the main thread, so callers may use the DAOs from any thread,
 * including the UI thread.
 */
package com.lanrozo.prayer.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [PrayerTimesReplaceEntity::class, PrayerTimesCheckEntity::class],
    version = 2,
    exportSchema = false)
abstract class PrayerSDKDatabase : RoomDatabase() {

    abstract fun getPrayerTimeDao(): PrayerTimeDao
    abstract fun getPrayerCheckDao(): PrayerCheckDao

    companion object {
        private const val DB_NAME = "PrayerSDK.db"

        @Volatile
        private var instance: PrayerSDKDatabase? = null

        private fun create(context: Context): PrayerSDKDatabase = Room.databaseBuilder(
            context,
            PrayerSDKDatabase::class.java,
            DB_NAME
        )
            .addMigrations(MIGRATION_1_2)
            .allowMainThreadQueries()
            .build()

        /**
         * Synchronized so that two threads cannot each build a database. The context passed on the
         * first call is the only one used.
         */
        @Synchronized
        fun getInstance(context: Context): PrayerSDKDatabase {
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        /**
         * 数据库表新增执行版本迁移
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Creates the check table by hand for databases still at version 1. Its column names,
            // types and NOT NULL flags must match PrayerTimesCheckEntity, or Room's schema check
            // fails when the database opens.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `prayer_times_check` (`id` TEXT NOT NULL, " +
                            "`pray_type` TEXT, `consecutive_checkin_days` TEXT NOT NULL, " +
                            "`has_checkin` TEXT NOT NULL, `checkin_status` TEXT NOT NULL, " +
                            "`coin_value` TEXT NOT NULL, `prayer_date` TEXT, `pray_type_count` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }
    }
}
