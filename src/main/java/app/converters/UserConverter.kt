/*
 * Room type converter that stores a single UserEntity, imported as UserEntity2, as a Gson JSON
 * string and restores it.
 */
package app.converters

import androidx.room.TypeConverter
import app.model.UserEntity as UserEntity2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserConverter {

    @TypeConverter
    fun toJsonString(user: UserEntity2): String {
        return Gson().toJson(user)
    }

    @TypeConverter
    fun fromJsonString(value: String): UserEntity2 {
        // The TypeToken names the target class for Gson.
        val type =
            object : TypeToken<UserEntity2?>() {}.type
        return Gson().fromJson(value, type)
    }
}
