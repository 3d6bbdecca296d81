/*
 * Defines the Room database of four entities at schema version 6 and hands out a single
 * process-wide instance. getDatabase builds it once on the application context and registers
 * migrations that step a stored schema from version 1 up to 6, one version at a time. This keeps
 * existing rows instead of rebuilding the tables. Each migration either adds columns to userentity
 * or creates a new table.
 */
package co.lanrozo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import co.lanrozo.db.dao.SubscriptionDao
import co.lanrozo.db.dao.TafsirDownloadDao
import co.lanrozo.db.dao.UploadTaskDao
import co.lanrozo.db.dao.UserEntityDao
import co.lanrozo.db.entity.SubscriptionEntity
import co.lanrozo.db.entity.TafsirDownloadEntity
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.UserEntity

@Database(
    entities = [UserEntity::class, TaskEntity::class, SubscriptionEntity::class, TafsirDownloadEntity::class],
    version = 6,
    exportSchema = false
)
abstract class RoomDataBase : RoomDatabase() {
    /**
     * Room generates the implementations of these DAO accessors.
     */
    abstract fun uploadPostDao(): UploadTaskDao

    abstract fun userDAO(): UserEntityDao

    abstract fun subscriptionDao(): SubscriptionDao

    abstract fun tafsirDownloadDao(): TafsirDownloadDao

    companion object {
        /**
         * Volatile, so a thread reading INSTANCE without the lock sees an instance fully published
         * by another thread.
         */
        @Volatile
        private var INSTANCE: RoomDataBase? = null

        fun getDatabase(context: Context): RoomDataBase {
            // Fast path: once the database exists, it is returned without taking the lock.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Checked again inside the lock, because another thread may have built the
                // instance while this one waited; without this check two databases could be
                // opened.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an activity. With
                // AUTOMATIC journal mode, Room chooses write-ahead logging where the device
                // supports it.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    RoomDataBase::class.java,
                    "room_database",
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6
                )
                    .setJournalMode(JournalMode.AUTOMATIC)
                    .build()
                // Assigned only after build() returns, so other threads never see a partially
                // built instance.
                INSTANCE = instance
                return instance
            }
        }

        /**
         * A NOT NULL column added by ALTER TABLE needs a DEFAULT so that existing rows get a
         * value, which is 0 here.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE userentity " +
                            " ADD COLUMN qa_upvote_noti INTEGER NOT NULL DEFAULT 0"
                )
            }
        }
        /**
         * Two statements, because SQLite's ALTER TABLE adds one column at a time; these TEXT
         * columns are nullable, so existing rows get NULL.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE userentity " +
                            " ADD COLUMN unique_id TEXT"
                )
                db.execSQL(
                    "ALTER TABLE userentity " +
                            " ADD COLUMN share_url TEXT"
                )
            }
        }
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE userentity " +
                            " ADD COLUMN unique_id_edit INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * IF NOT EXISTS lets the statement succeed when the table is already present. The columns
         * must match SubscriptionEntity, because Room validates the schema after migrating.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `subscriptions` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`product` TEXT, " +
                            "`purchaseToken` TEXT, " +
                            "`isAcknowledged` INTEGER NOT NULL DEFAULT 0)"
                )

            }
        }

        /**
         * Creates tafsir_download for version 6, and Room checks this table against
         * TafsirDownloadEntity when the database opens.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS tafsir_download(" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`dbName` TEXT," +
                            "`surah` INTEGER NOT NULL DEFAULT 0)"
                )
            }
        }


    }
}
