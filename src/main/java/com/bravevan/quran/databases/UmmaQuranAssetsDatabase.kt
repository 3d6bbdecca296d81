/*
 * Declares a Room database over eight Quran content entities, exposing one abstract DAO accessor
 * per data area, which Room implements through annotation processing. Its version comes from the
 * companion constant rather than a literal, so code elsewhere can read the same number the
 * annotation uses.
 */
package com.bravevan.quran.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import app.quran.db.ChapterDao
import app.quran.db.JuzDao
import app.quran.db.PageDao
import app.quran.db.QuranDao
import app.quran.db.QuranVerseDao
import app.quran.db.QuranTranslationDao
import app.quran.db.VerseTranslationSymbolDao
import app.zenbenex.AyahZenbenex
import app.quran.db.AyatDao
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranJuz
import com.bravevan.quran.model.QuranPage
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.QuranVerseTranslation
import com.bravevan.quran.model.QuranVerseTranslationSymbol
import com.bravevan.quran.model.QuranWord

@Database(entities = [QuranVerse::class, QuranJuz::class, QuranPage::class, QuranVerseTranslation::class, QuranVerseTranslationSymbol::class, QuranWord::class, AyahZenbenex::class, QuranChapter::class], version = UmmaQuranAssetsDatabase.DATABASE_VERSION)
abstract class UmmaQuranAssetsDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "umma_quran"

        const val DATABASE_VERSION = 236
    }

    /**
     * Each accessor is abstract; Room supplies the implementation bound to this database instance.
     */
    abstract fun verseDao(): QuranVerseDao
    abstract fun juzDao(): JuzDao
    abstract fun pagesDao(): PageDao
    abstract fun verseTranslationDao(): QuranTranslationDao
    abstract fun verseTranslationSymbolDao(): VerseTranslationSymbolDao
    abstract fun quranWordDao(): QuranDao
    abstract fun verseZenbenexUthmaniDao(): AyatDao
    abstract fun chapterDao(): ChapterDao
}
