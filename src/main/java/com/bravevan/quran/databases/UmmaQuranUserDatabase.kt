/*
 * Room database for per-user reading state, namely bookmarks, marks and last-read verses, each
 * reached through its own DAO.
 */
package com.bravevan.quran.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import app.quran.db.VerseBookmarkDao
import app.quran.db.LastReadDao
import app.quran.db.VerseMarkDao2
import com.bravevan.quran.model.QuranVerseBookmark
import com.bravevan.quran.model.QuranVerseLastRead
import com.bravevan.quran.model.QuranVerseMark

/**
 * exportSchema = false keeps Room from writing a schema JSON file for this version 3.
 */
@Database(entities = [QuranVerseBookmark::class, QuranVerseMark::class, QuranVerseLastRead::class],
        version = 3, exportSchema = false)
abstract class UmmaQuranUserDatabase : RoomDatabase() {
    abstract fun verseBookmarkDao(): VerseBookmarkDao
    abstract fun verseMarkDao(): VerseMarkDao2
    abstract fun verseLastReadDao(): LastReadDao
}
