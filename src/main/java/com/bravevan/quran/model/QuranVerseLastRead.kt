/*
 * Room entity for the verse_last_read table, holding a chapter and verse with user, duration, sync
 * flag and timestamp text.
 */
package com.bravevan.quran.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "verse_last_read")
class QuranVerseLastRead(
    @PrimaryKey
    var id: Int = 0,
    var userId: Long? = 0L,
    var chapterId: Int? = null,
    var verseId: Int? = null,
    var duration: Int? = 0,
    var isSyncedToServer: Boolean? = false,
    var timestamp: String? = "",
)
