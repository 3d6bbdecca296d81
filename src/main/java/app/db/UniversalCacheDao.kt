/*
 * Caches entities addressed by UNIQUE_KEY. Insert overwrites a clashing row and returns its rowid,
 * getByKey returns null when no row matches, and deleteByKey removes that key's rows.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.rendavo.android.storage.db.entity.UniversalCacheEntity

@Dao
interface UniversalCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: UniversalCacheEntity): Long

    @Query("DELETE FROM UNIVERSAL_CACHE_ENTITY WHERE UNIQUE_KEY = :key")
    fun deleteByKey(key: String)

    @Query("SELECT *  FROM UNIVERSAL_CACHE_ENTITY WHERE UNIQUE_KEY = :key")
    fun getByKey(key: String): UniversalCacheEntity?

}
