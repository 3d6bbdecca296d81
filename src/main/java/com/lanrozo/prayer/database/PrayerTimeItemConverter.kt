/*
 * Room type converter that stores a list of TimeItem as a single JSON text column using Gson and
 * rebuilds the list on read.
 */
package com.lanrozo.prayer.database

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.Logger

class PrayerTimeItemConverter {
    private val mGson: Gson = Gson()

    @TypeConverter
    fun convertToDatabaseValue(prayerTimeItems: List<TimeItem>?): String? {
        // An empty list is saved as null, so it reads back as null rather than as an empty list.
        return if (prayerTimeItems == null || prayerTimeItems.isEmpty()) null else mGson.toJson(
            prayerTimeItems
        )
    }

    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<TimeItem>? {
        // Null or empty text gives null. Malformed JSON is logged and also gives null instead of
        // throwing.
        if (TextUtils.isEmpty(databaseValue)) {
            return null
        }
        try {
            return mGson.fromJson<List<TimeItem>>(
                databaseValue,
                object : TypeToken<List<TimeItem?>?>() {}.type
            )
        } catch (e: Exception) {
            Logger.e(e)
        }
        return null
    }
}
