/*
 * Room row marking one surah for one dbName, with a generated key.
 */
package co.lanrozo.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "tafsir_download"
)

/**
 * Nothing here forbids duplicate dbName and surah pairs.
 */
data class TafsirDownloadEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var dbName: String? = null,
    var surah: Int = 0
)
