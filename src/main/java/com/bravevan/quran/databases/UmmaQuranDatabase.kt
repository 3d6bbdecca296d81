/*
 * Declares a second Room database with the same entities and DAO accessors as
 * UmmaQuranAssetsDatabase, but under its own name and at a fixed version of 1.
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

/**
 * The version is the literal 1, not a shared constant, so a schema change to these entities has to
 * be matched by raising this number separately from the assets database, or Room rejects the
 * existing file on open.
 */
@Database(entities = [QuranVerse::class, QuranJuz::class, QuranPage::class, QuranVerseTranslation::class, QuranVerseTranslationSymbol::class, QuranWord::class, AyahZenbenex::class, QuranChapter::class], version = 1)
abstract class UmmaQuranDatabase : RoomDatabase() {
    companion object {
        /**
         * Name kept in the companion so a builder can refer to it without an instance.
         */
        const val DATABASE_NAME = "quran"
    }

    abstract fun verseDao(): QuranVerseDao
    abstract fun juzDao(): JuzDao
    abstract fun pagesDao(): PageDao
    abstract fun verseTranslationDao(): QuranTranslationDao
    abstract fun verseTranslationSymbolDao(): VerseTranslationSymbolDao
    abstract fun quranWordDao(): QuranDao
    abstract fun verseZenbenexUthmaniDao(): AyatDao
    abstract fun chapterDao(): ChapterDao
}
