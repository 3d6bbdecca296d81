/*
 * Room result type: each TranslationVerse row comes with the TranslationWord rows whose
 * CHAPTER_NUM equals that verse's CHAPTER_ID.
 */
package co.rendavo.android.storage.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TranslationVerseWithWord(
        @Embedded
        val translationVerse: TranslationVerse,
        @Relation(
                parentColumn = "CHAPTER_ID",
                entityColumn = "CHAPTER_NUM"
        )
        val translationWord: List<TranslationWord>)
