/*
 * Room access to tafsir_download rows, which record a surah number together with a dbName.
 */
package co.lanrozo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.lanrozo.db.entity.TafsirDownloadEntity

@Dao
interface TafsirDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTafsirDownload(tafsirDownloadEntity: TafsirDownloadEntity)

    /**
     * Returns null when no row matches, so callers can treat null as not yet recorded for that
     * surah and dbName.
     */
    @Query("SELECT * FROM tafsir_download where surah = :surah and dbName = :dbName")
    suspend fun getTafsirDownload(surah: Int, dbName: String): TafsirDownloadEntity?
}
