package co.rendavo.android.storage.db.entity

import androidx.room.Entity

/**
 * The triple chapterId, verseId and wordId is the key, so one row per word of a verse; inserting a
 * duplicate triple conflicts.
 */
@Entity(primaryKeys = ["chapterId", "verseId", "wordId"])
data class VerseWordCrossRef(
        val chapterId: Long,
        val verseId: Long,
        val wordId: Long
)
