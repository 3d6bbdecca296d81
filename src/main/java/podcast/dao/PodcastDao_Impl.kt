package podcast.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.model.PodcastEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.CategoryEntity
import app.model.EpisodeEntity
import app.model.UserEntity

/**
 * Room DAO implementation for [PodcastDao]: the nested user, categories and episodes are stored as JSON text, as
 * the database's type converters write them.
 */
class PodcastDao_Impl(private val db: RoomDatabase) : PodcastDao {

    private val gson = Gson()

    override suspend fun findById(id: String): PodcastEntity? {
        db.query(androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM PodcastEntity WHERE id = ?", arrayOf<Any?>(id))).use { c ->
            if (!c.moveToFirst()) return null
            fun text(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
            return PodcastEntity(
                id = text("id")!!,
                user = text("user")?.let { gson.fromJson(it, UserEntity::class.java) },
                categories = text("categories")?.let { gson.fromJson<List<CategoryEntity>>(it, object : TypeToken<List<CategoryEntity>>() {}.type) },
                createdAt = text("createdAt"),
                description = text("description"),
                episodes = text("episodes")?.let { gson.fromJson<List<EpisodeEntity>>(it, object : TypeToken<List<EpisodeEntity>>() {}.type) },
                name = text("name"),
                updatedAt = text("updatedAt"),
                userId = c.getColumnIndexOrThrow("userId").let { if (c.isNull(it)) null else c.getLong(it) },
                artist = text("artist"),
                photoUrl = text("photoUrl")
            )
        }
    }

    override suspend fun insert(data: PodcastEntity): Long {
        val values = ContentValues().apply {
            put("id", data.id)
            put("user", data.user?.let { gson.toJson(it) })
            put("categories", data.categories?.let { gson.toJson(it) })
            put("createdAt", data.createdAt)
            put("description", data.description)
            put("episodes", data.episodes?.let { gson.toJson(it) })
            put("name", data.name)
            put("updatedAt", data.updatedAt)
            put("userId", data.userId)
            put("artist", data.artist)
            put("photoUrl", data.photoUrl)
        }
        return db.openHelper.writableDatabase.insert("PodcastEntity", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    override fun deleteAll() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM PodcastEntity")
    }
}
