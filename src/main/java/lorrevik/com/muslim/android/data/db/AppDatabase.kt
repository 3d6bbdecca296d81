/*
 * Declares the Room database that holds PodcastEntity rows at schema version 2, registers
 * converters for the user, episode-list and category-list fields, and exposes podcastDao for
 * queries.
 */
package lorrevik.com.muslim.android.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.converters.CategoryListConverter
import app.converters.EpisodeListConverter
import app.converters.UserConverter
import app.model.PodcastEntity
import podcast.dao.PodcastDao

@Database(
    entities = [PodcastEntity::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(
    UserConverter::class,
    EpisodeListConverter::class,
    CategoryListConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun podcastDao(): PodcastDao

    companion object
}
