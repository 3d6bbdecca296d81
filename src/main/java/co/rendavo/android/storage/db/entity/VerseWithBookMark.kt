/*
 * Room result type pairing a Verse row with the Bookmark row that has the same CHAPTER_VERSE_ID.
 */
package co.rendavo.android.storage.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class VerseWithBookMark(
        @Embedded
        val verse: Verse,
        @Relation(
                parentColumn = "CHAPTER_VERSE_ID",
                entityColumn = "CHAPTER_VERSE_ID")
        val bookmark: Bookmark)
