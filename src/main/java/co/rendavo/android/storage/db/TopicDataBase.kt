/*
 * Defines the Room database for topics and categories. On first creation it is filled from the
 * bundled asset "topic-v2.db", and getDatabase returns one lazily built instance shared by all
 * callers, using the same double-checked locking as the other databases.
 */
package co.rendavo.android.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.CategoryDao
import app.db.TopicDao
import co.rendavo.android.storage.db.entity.Category
import co.rendavo.android.storage.db.entity.Topic

@Database(
    entities = [Topic::class, Category::class],
    version = 1, exportSchema = false
    )
abstract class TopicDataBase : RoomDatabase() {
    abstract fun topicDao(): TopicDao
    abstract fun categoryDao(): CategoryDao

    companion object {
        @Volatile
        private var instance: TopicDataBase? = null

        fun getDatabase(context: Context): TopicDataBase {
            return instance ?: synchronized(this) {
                // createFromAsset only copies when no database file exists yet. After that, a
                // version change with no migration is handled by the destructive fallback.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    TopicDataBase::class.java,
                    "topic-v2.db"
                ).createFromAsset("topic-v2.db").fallbackToDestructiveMigration().setJournalMode(JournalMode.AUTOMATIC).build()
                    .also { instance = it }
            }
        }
    }


}
