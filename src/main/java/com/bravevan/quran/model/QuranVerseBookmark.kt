/*
 * Room entity for the verse_bookmark table; generateBookmark builds a row from a verse, deriving
 * its key from chapter and verse and leaving sync, timestamp and bookmarked at their defaults.
 */
package com.bravevan.quran.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "verse_bookmark")
class QuranVerseBookmark(
    @PrimaryKey
    var id: Int = 0,
    var chapterId: Int? = null,
    var verseId: Int? = null,
    var isSyncedToServer: Boolean? = false,
    var timestamp: Long? = 0L,
    var bookmarked: Boolean? = false,
) {

    companion object {
        fun generateBookmark(quranVerse: QuranVerse): QuranVerseBookmark {
            val verseId = quranVerse.verseId
            val chapterId = quranVerse.chapterId

            val quranVerseBookmark = QuranVerseBookmark()
            // Key is chapter*1000+verse, e.g. chapter 2, verse 255 gives 2255; the !! throws if
            // either id is null.
            quranVerseBookmark.id = (chapterId!! * 1000) + verseId!!
            quranVerseBookmark.chapterId = chapterId
            quranVerseBookmark.verseId = verseId
            return quranVerseBookmark
        }
    }
}
