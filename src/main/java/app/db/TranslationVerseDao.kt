/*
 * Saves translation verses, overwriting on a key clash and returning the new rowid, and loads one
 * chapter's verse together with its related word rows.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import co.rendavo.android.storage.db.entity.TranslationVerse
import co.rendavo.android.storage.db.entity.TranslationVerseWithWord

@Dao
interface TranslationVerseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(translationVerse: TranslationVerse): Long

    @Query("SELECT * FROM TRANSLATION_VERSE WHERE CHAPTER_ID = :chapterId AND VERSE_ID = :verseId")
    @Transaction
    fun findWithWords(chapterId: Int, verseId: Int): TranslationVerseWithWord?

}
