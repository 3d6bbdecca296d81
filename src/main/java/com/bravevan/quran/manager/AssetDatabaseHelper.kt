package com.bravevan.quran.manager

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Builders for the Room databases that ship ready-made in the assets: the file
 * [assetDirectory]/[name] is copied into place the first time the database opens. A file of an
 * older [version] than the one the schema declares is replaced by the shipped one.
 */
object AssetDatabaseHelper {

    fun <T : RoomDatabase> databaseBuilder(
        context: Context,
        klass: Class<T>,
        name: String,
        assetDirectory: String,
        version: Int
    ): RoomDatabase.Builder<T> {
        val prefs = context.getSharedPreferences("asset_databases", Context.MODE_PRIVATE)
        if (prefs.getInt(name, 0) != version) {
            context.deleteDatabase(name)
            prefs.edit().putInt(name, version).apply()
        }
        return Room.databaseBuilder(context, klass, name).createFromAsset(assetDirectory + name)
    }
}
