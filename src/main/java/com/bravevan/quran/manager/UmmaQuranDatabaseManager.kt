/*
 * Wraps two Room databases behind one process-wide object: a bundled content database of pages,
 * juz, chapters, verses, translations and AyahZenbenex rows, and a user database of bookmarks and
 * last-read entries. `init` must run before anything else, because it fills the three shared
 * nullable fields that every other method reads. Suspend methods move their DAO call onto
 * `Dispatchers.IO`, while the `Now` and other plain functions query on the caller's thread.
 * Content methods dereference the content database with `!!` (except `getChapterList`), so calling
 * them before `init` throws. User-database methods instead return false, null, or a LiveData
 * holding null.
 */
package com.bravevan.quran.manager

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.zenbenex.AyahZenbenex
import com.bravevan.quran.QuranEdition
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.databases.UmmaQuranUserDatabase
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranJuz
import com.bravevan.quran.model.QuranPage
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.QuranVerseBookmark
import com.bravevan.quran.model.QuranVerseLastRead
import com.bravevan.quran.model.QuranVerseTranslation
import com.bravevan.quran.model.QuranVerseTranslationSymbol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UmmaQuranDatabaseManager: LifecycleObserver {
    /**
     * Set by init and read only when building the user database in the same call.
     */
    private var applicationContext: Context? = null
    /**
     * Null until init. Every content query except getChapterList uses `!!` on this field, so
     * calling them before init throws NullPointerException.
     */
    private var assetsDatabase: UmmaQuranAssetsDatabase? = null
    /**
     * Null until init. Each user-data method checks this field first and falls back to false, null
     * or a null-valued LiveData instead of throwing.
     */
    private var userDatabase: UmmaQuranUserDatabase? = null

    /**
     * Adds the verse_mark table for user databases at schema version 1. IF NOT EXISTS makes a
     * rerun harmless when the table is already present. Room compares the migrated schema with the
     * declared entities, so these column names and types must match them.
     */
    private val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `verse_mark` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `chapterId` INTEGER,
                    `verseId` INTEGER,
                    `markColor` TEXT
                )
                """.trimIndent())
        }
    }

    /**
     * Adds verse_last_read. isSyncedToServer is an INTEGER holding 0 or 1 and defaults to 0, so
     * rows written without that column start as not synced.
     */
    private val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `verse_last_read` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `userId` INTEGER,
                    `chapterId` INTEGER,
                    `verseId` INTEGER,
                    `duration` INTEGER,
                    `isSyncedToServer` INTEGER DEFAULT 0,
                    `timestamp` TEXT
                )
                """.trimIndent())
        }
    }

    /**
     * Calling this again builds new database instances and overwrites both fields.
     */
    fun init(applicationContext: Context) {
        this.applicationContext = applicationContext

        // Pre-packaged database shipped under "databases/" in the assets, schema version 236
        assetsDatabase = AssetDatabaseHelper.databaseBuilder(
            applicationContext,
            UmmaQuranAssetsDatabase::class.java,
            "umma_quran.db",
            "databases/",
            236
        ).allowMainThreadQueries().build()

        // No allowMainThreadQueries here, so user-database work must stay off the main thread,
        // which is why every user method is a suspend IO wrapper. A device at version 1 runs both
        // migrations in order (1→2, then 2→3). Room fails when it finds no migration path, because
        // no destructive fallback is set.
        userDatabase = Room.databaseBuilder(this.applicationContext!!, UmmaQuranUserDatabase::class.java, "umma_quran_user_database")
            .addMigrations(migration1To2, migration2To3)
            .build()
    }

    /**
     * Same query as getPageListNow, but run on the IO dispatcher for coroutine callers.
     */
    suspend fun getPageList(): List<QuranPage> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.pagesDao().getAllPages()
        }
    }

    fun getPageListNow(): List<QuranPage> {
        return assetsDatabase!!.pagesDao().getAllPages()
    }

    /**
     * Returns true as soon as the DAO call returns. False means only that init has not run;
     * exceptions from the DAO reach the caller.
     */
    suspend fun insertVerseBookmark(bookmarkVerse: QuranVerseBookmark): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseBookmarkDao().insertBookmark(bookmarkVerse)
                true
            }
        }
    }

    /**
     * Wraps the single bookmark in a one-element list so it reuses the batch update path of
     * updateBookmarks.
     */
    suspend fun updateBookmark(bookmarkVerse: QuranVerseBookmark): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseBookmarkDao().updateBookmarks(listOf(bookmarkVerse))
                true
            }
        }
    }

    suspend fun updateBookmarks(bookmarkVerses: List<QuranVerseBookmark>): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseBookmarkDao().updateBookmarks(bookmarkVerses)
                true
            }
        }
    }

    suspend fun getBookmarkById(id: Int): QuranVerseBookmark?  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                null
            } else {
                userDatabase!!.verseBookmarkDao().getBookmarkById(id)
            }
        }
    }

    /**
     * With no database, returns a fresh MutableLiveData whose value is posted as null, so
     * observers get null rather than an empty list. postValue delivers that value on the main
     * thread later, not immediately.
     */
    suspend fun getAllBookmarks(): LiveData<List<QuranVerseBookmark>>  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                val liveData = MutableLiveData<List<QuranVerseBookmark>>()
                liveData.postValue(null)
                liveData
            } else {
                userDatabase!!.verseBookmarkDao().getAllBookmarksLive()
            }
        }
    }

    /**
     * The result is null only when there is no database, which lets callers tell that case apart
     * from an empty list of matches.
     */
    suspend fun getSyncedToServerBookmark(isSynced: Boolean): List<QuranVerseBookmark>?  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                null
            } else {
                userDatabase!!.verseBookmarkDao().getBookmarksBySyncState(isSynced)
            }
        }
    }

    suspend fun deleteVerseBookmark(bookmarkVerse: QuranVerseBookmark): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseBookmarkDao().deleteBookmarks(bookmarkVerse)
                true
            }
        }
    }

    suspend fun insertLastRead(lastRead: QuranVerseLastRead): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseLastReadDao().insertLastRead(lastRead)
                true
            }
        }
    }

    suspend fun updateLastRead(lastRead: QuranVerseLastRead): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseLastReadDao().updateLastRead(lastRead)
                true
            }
        }
    }

    /**
     * Clears every last-read row, synced or not.
     */
    suspend fun deleteAllLastRead(): Boolean  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                false
            } else {
                userDatabase!!.verseLastReadDao().deleteAll()
                true
            }
        }
    }

    /**
     * Follows the same null-valued LiveData fallback as getAllBookmarks.
     */
    suspend fun getAllLastRead(): LiveData<List<QuranVerseLastRead>>  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                val liveData = MutableLiveData<List<QuranVerseLastRead>>()
                liveData.postValue(null)
                liveData
            } else {
                userDatabase!!.verseLastReadDao().getAllLastRead()
            }
        }
    }

    /**
     * Passes isSynced straight to the DAO, so which rows come back depends on that DAO query.
     */
    suspend fun getSyncedToServerLastRead(isSynced: Boolean): List<QuranVerseLastRead>?  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                null
            } else {
                userDatabase!!.verseLastReadDao().getUnsyncedLastRead(isSynced)
            }
        }
    }

    suspend fun getLastReadByUserId(userId: Long): QuranVerseLastRead?  {
        return withContext(Dispatchers.IO) {

            return@withContext if(userDatabase == null) {
                null
            } else {
                userDatabase!!.verseLastReadDao().getLastReadByUser(userId)
            }
        }
    }
    /**
     * Wraps the query in % for a SQL LIKE substring match: "ba" becomes "%ba%". A % or _ typed by
     * the user also acts as a wildcard.
     */
    suspend fun searchChapter(query: String): List<QuranChapter> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.chapterDao().searchChapters("%$query%")
        }
    }

    suspend fun getJuzList(): List<QuranJuz> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.juzDao().getAllJuz()
        }
    }

    /**
     * Runs on the caller's thread, which the content database's main-thread setting allows.
     */
    fun getJuzListNow(): List<QuranJuz> {
        return assetsDatabase!!.juzDao().getAllJuz()
    }

    suspend fun getChapters(): List<QuranChapter> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.chapterDao().getAllChapters()
        }
    }

    /**
     * Uses safe calls, so before init, or if the DAO yields null, it returns an empty list instead
     * of throwing as getChapters does.
     */
    fun getChapterList(): List<QuranChapter> {
        assetsDatabase?.chapterDao()?.let { dao ->
            dao.getAllChapters()?.let { chapterList ->
                return chapterList
            }
        }
        return emptyList()
    }

    fun getChapterVerseCount(chapterId: Int): Int {
        return assetsDatabase!!.chapterDao().getVerseCount(chapterId)
    }

    /**
     * The DAO takes verseId before chapterId, the reverse of this method's parameter order.
     */
    suspend fun getVerseListWithVerseId(chapterId: Int, verseId: Int, arabicType: QuranEdition): List<QuranVerse> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseDao().getVerse(verseId, chapterId, arabicType.edition)
        }
    }

    /**
     * Takes the first matching row. With no match for the verse and edition, `[0]` throws
     * IndexOutOfBoundsException.
     */
    fun getVerse(chapterId: Int, verseId: Int, editionType: QuranEdition): QuranVerse {
        return assetsDatabase!!.verseDao().getVerse(verseId, chapterId, editionType.edition)[0]
    }

    suspend fun getVerseListWithChapterId(chapterId: Int, arabicType: QuranEdition): List<QuranVerse> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseDao().getVersesBySurah(chapterId, arabicType.edition)
        }
    }

    /**
     * Passes the id list as given; the order of the returned verses is decided by the DAO query,
     * not by the list.
     */
    suspend fun getVersesByChapterVerseIds(chapterVerseIdList: List<Int>, arabicType: QuranEdition): List<QuranVerse> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseDao().getVersesByIds(chapterVerseIdList, arabicType.edition)
        }
    }

    /**
     * Uses the same %query% LIKE wrapping as searchChapter, limited to the one translation
     * identifier.
     */
    suspend fun searchVerseTranslation(translationType: QuranTranslationType, query: String): List<QuranVerseTranslation> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseTranslationDao().searchTranslations("%$query%", translationType.identifier)
        }
    }

    suspend fun getVerseTranslationListWithVerseId(chapterId: Int, verseId: Int, translationType: QuranTranslationType): List<QuranVerseTranslation> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseTranslationDao().getByVerse(verseId, chapterId, translationType.identifier)
        }
    }

    suspend fun getVersesTranslationByChapterVerseIds(chapterVerseIdList: List<Int>, translationType: QuranTranslationType): List<QuranVerseTranslation> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseTranslationDao().getByVerseIds(chapterVerseIdList, translationType.identifier)
        }
    }

    suspend fun getVerseTranslationListWithChapterId(chapterId: Int, translationType: QuranTranslationType): List<QuranVerseTranslation> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseTranslationDao().getBySurah(chapterId, translationType.identifier)
        }
    }

    fun hasMultipleTranslations(datas: List<QuranVerseTranslation>): Boolean {
        return assetsDatabase!!.verseTranslationDao().insertTranslations(datas).size > 1
    }

    /**
     * True when at least one row exists for the translation's identifier.
     */
    fun hasTranslation(translationType: QuranTranslationType): Boolean {
        return assetsDatabase!!.verseTranslationDao().countTranslations(translationType.identifier) > 0
    }

    suspend fun getVerseZenbenexUthmaniWithChapterVerseIds(chapterVerseIdList: List<Int>): List<AyahZenbenex> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseZenbenexUthmaniDao().getZenbenexByVerseIds(chapterVerseIdList)
        }
    }

    suspend fun getVerseZenbenexUthmaniWithChapterId(chapterId: Int): List<AyahZenbenex> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseZenbenexUthmaniDao().getZenbenexBySurah(chapterId)
        }
    }

    /** Every ayat_zenbenex row (page, juz, sajda and quarter of each ayah), read on the caller's thread. */
    fun getVerseZenbenexListNow(): List<AyahZenbenex> {
        return assetsDatabase!!.verseZenbenexUthmaniDao().getAllZenbenex()
    }

    /**
     * Synchronous count. A result of 0 means no zenbenex rows exist for this verse.
     */
    fun getVerseZenbenexUthmaniCount(chapterId: Int, verseId: Int): Int {
        // Gets its count by loading the matching rows and taking their size. The DAO again
        // receives verseId before chapterId.
        return assetsDatabase!!.verseZenbenexUthmaniDao().getZenbenexByVerse(verseId, chapterId).size
    }


    suspend fun getVerseZenbenexUthmaniWithVerseId(chapterId: Int, verseId: Int): List<AyahZenbenex> {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseZenbenexUthmaniDao().getZenbenexByVerse(verseId, chapterId)
        }
    }

    /**
     * The result may be null as well as empty, since the symbol DAO's return type is nullable.
     */
    suspend fun getVerseTranslationSymbolListWithChapterId(chapterId: Int): List<QuranVerseTranslationSymbol>? {
        return withContext(Dispatchers.IO) {
             return@withContext assetsDatabase!!.verseTranslationSymbolDao().getBySurah(chapterId)
        }
    }

    /**
     * Unlike the verse and translation DAOs, the symbol DAO takes chapterId before verseId.
     */
    suspend fun getVerseTranslationSymbolListWithVerseId(chapterId: Int, verseId: Int): List<QuranVerseTranslationSymbol>? {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseTranslationSymbolDao().getByVerse(chapterId, verseId)
        }
    }

    suspend fun getVerseTranslationSymbolListWithChapterVerseIds(chapterVerseIdList: List<Int>): List<QuranVerseTranslationSymbol>? {
        return withContext(Dispatchers.IO) {
            return@withContext assetsDatabase!!.verseTranslationSymbolDao().getByVerseIds(chapterVerseIdList)
        }
    }

}
