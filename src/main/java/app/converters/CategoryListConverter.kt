/*
 * Room type converter that stores a list of CategoryEntity as one Gson JSON string and rebuilds
 * the list from it.
 */
package app.converters

import androidx.room.TypeConverter
import app.model.CategoryEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryListConverter {

    @TypeConverter
    fun fromJsonString(value: String?): List<CategoryEntity?> {
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose.
        val collectionType =
            object : TypeToken<List<CategoryEntity?>?>() {}.type
        return Gson().fromJson(value, collectionType)
    }

    @TypeConverter
    fun toJsonString(list: List<CategoryEntity?>): String {
        return Gson().toJson(list)
    }
}
