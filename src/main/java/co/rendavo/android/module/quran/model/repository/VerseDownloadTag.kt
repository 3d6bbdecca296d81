/*
 * Serializable data class compared by chapterId and verseId; verseId defaults to DEFAULT_VERSE_ID
 * (-1) when only a chapter is given.
 */
package co.rendavo.android.module.quran.model.repository

import java.io.Serializable

data class VerseDownloadTag(val chapterId: Long,
                            val verseId: Long = DEFAULT_VERSE_ID) : Serializable {
    companion object {
        const val DEFAULT_VERSE_ID = -1L
    }
}
