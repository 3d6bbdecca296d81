/*
 * Room type converter that stores a list of EpisodeEntity as one Gson JSON string and reads it
 * back.
 */
package app.converters

import androidx.room.TypeConverter
import app.model.EpisodeEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EpisodeListConverter {

    @TypeConverter
    fun toJsonString(list: List<EpisodeEntity?>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonString(value: String): List<EpisodeEntity?> {
        // An anonymous TypeToken subclass keeps the element type at runtime so Gson builds
        // EpisodeEntity items.
        val collectionType =
            object : TypeToken<List<EpisodeEntity?>?>() {}.type
        return Gson().fromJson(value, collectionType)
    }
}
