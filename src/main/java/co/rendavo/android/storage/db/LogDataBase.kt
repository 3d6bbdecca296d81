package co.rendavo.android.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.OracleLogDao
import co.rendavo.android.storage.db.entity.OracleLog

@Database(
    entities = [OracleLog::class],
    version = 24,
    exportSchema = false
)
abstract class LogDataBase : RoomDatabase() {
    abstract fun logDao(): OracleLogDao

    companion object {
        @Volatile
        private var instance: LogDataBase? = null
        fun getDatabase(context: Context): LogDataBase {
            // The volatile read skips the lock once built; a second thread that waited on the lock
            // re-checks and takes the instance the first one built.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    LogDataBase::class.java,
                    "servers_logs.db"
                )
                    .fallbackToDestructiveMigration()
                    .setJournalMode(JournalMode.AUTOMATIC)
                    .build().also { instance = it }
            }
        }
    }
}
