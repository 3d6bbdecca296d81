package co.rendavo.android.storage.db.entity

import androidx.room.Entity

/**
 * The pair chapterId and verseId is the key, so one row per verse; inserting a duplicate pair
 * conflicts.
 */
@Entity(primaryKeys = ["chapterId", "verseId"])
data class VerseWordCrossRef(
        val chapterId: Long,
        val verseId: Long
)
