/*
 * Room entity for the verse_mark table; generateVerseMark builds a row carrying a colour string
 * for one verse.
 */
package com.bravevan.quran.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "verse_mark")
class QuranVerseMark(
    @PrimaryKey
    var id: Int = 0,
    var chapterId: Int? = null,
    var verseId: Int? = null,
    var markColor: String? = null,
) {

    companion object {
        fun generateVerseMark(quranVerse: QuranVerse, markColor: String?): QuranVerseMark {
            val verseId = quranVerse.verseId
            val chapterId = quranVerse.chapterId

            val quranVerseMark = QuranVerseMark()
            // Same key scheme as bookmarks (chapter 3, verse 7 gives 3007), so a verse gets the
            // same id here as in verse_bookmark; !! throws on a null id.
            quranVerseMark.id = (chapterId!! * 1000) + verseId!!
            quranVerseMark.chapterId = chapterId
            quranVerseMark.verseId = verseId
            quranVerseMark.markColor = markColor
            return quranVerseMark
        }
    }
}
