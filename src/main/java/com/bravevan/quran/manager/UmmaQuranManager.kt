/*
 * Keeps one process-wide view of the Quran data: the chosen text edition and translation type,
 * plus page, juz and chapter lists that are loaded once and reused. Verse reads ask
 * UmmaQuranDatabaseManager for the verse text, its translations, translation symbols and, only for
 * the UTHMANI edition, the tajweeds list, then merge them with the cached pages and chapters
 * through QuranDataLinker.attachVerseDetails. initialize must run before anything that reads or
 * writes the "QURAN_CACHE_FILE" preferences, because those calls dereference appContext with !!.
 * Bookmark, last-read and search calls mostly hand straight through to the database manager.
 */
package com.bravevan.quran.manager

import android.content.Context
import androidx.lifecycle.LiveData
import app.quran.QuranDataLinker
import com.bravevan.quran.QuranEdition
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranChapterDetail
import com.bravevan.quran.model.QuranJuz
import com.bravevan.quran.model.QuranPage
import com.bravevan.quran.model.QuranPageDetail
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.QuranVerseBookmark
import com.bravevan.quran.model.QuranVerseLastRead
import com.bravevan.quran.model.QuranVerseTranslation
import quran.display.PageStore

object UmmaQuranManager {
    /** Callers written against the class form reach the one manager through this. */
    @JvmStatic
    val instance: UmmaQuranManager
        get() = this
    /**
     * Stays null until initialize runs; isInitialized reports only whether this is set, and every
     * preferences read or write throws NullPointerException while it is null.
     */
    private var appContext: Context? = null
    /**
     * The edition and translation type below are only defaults; loadCache replaces both from
     * preferences, and every verse query reads them at call time, so a change affects the next
     * query.
     */
    private var edition: QuranEdition = QuranEdition.INDOPAK
    private var translationType: QuranTranslationType = QuranTranslationType.EN
    /**
     * The first access runs a blocking database query and links page boundaries; Kotlin's default
     * lazy runs the initializer only once, even if several threads touch it at the same moment.
     */
    private val pagesInfos: Lazy<MutableList<QuranPage>> = lazy { QuranDataLinker.linkPageBoundaries(UmmaQuranDatabaseManager.getPageListNow().toMutableList()) }
    /**
     * Building the juz list calls getPages(), so the first juz access also loads the pages if they
     * are not loaded yet.
     */
    private val juzsInfos: Lazy<MutableList<QuranJuz>> = lazy { QuranDataLinker.linkJuzBoundaries(UmmaQuranDatabaseManager.getJuzListNow().toMutableList(), getPages()) }
    private val allChapterList: Lazy<MutableList<QuranChapter>> = lazy { UmmaQuranDatabaseManager.getChapterList().toMutableList() }

    private var userId: String? = null
    private var initialized = false

    /**
     * Load cache data after initialization (pages, juz, chapters, edition, translationType)
     */
    private fun loadCache() {
        // Touch the lazy caches so they are loaded up front
        val pagesInfos = getPages()
        // Reading these values forces the three lazy caches to load now, during initialize,
        // instead of on the first screen that needs them.
        val juzList = getJuzList()
        val chapters = getCachedChapters()


        val quranCacheSharedPrefs = appContext!!.getSharedPreferences("QURAN_CACHE_FILE", Context.MODE_PRIVATE)

        // A key that was never written yields INDOPAK; only a stored empty string (or null)
        // reaches the UTHMANI branch below.
        val cachedEdition: String =
            quranCacheSharedPrefs.getString("QURAN_EDITION_CACHE_KEY", QuranEdition.INDOPAK.edition)
                ?: ""

        edition = if (cachedEdition.isNotEmpty()) {
            QuranEdition.fromEdition(cachedEdition)
        } else {
            QuranEdition.UTHMANI
        }

        val cachedTranslationType: String? =
            quranCacheSharedPrefs.getString(
                "QURAN_TRANSLATION_CACHE_KEY",
                QuranTranslationType.EN.identifier
            )

        // Unlike the edition, both a missing key and an empty stored value end up as EN.
        translationType = if (!cachedTranslationType.isNullOrEmpty()) {
            QuranTranslationType.fromIdentifier(cachedTranslationType)
        } else {
            QuranTranslationType.EN
        }
    }

    suspend fun insertVerseBookmark(
        chapterId: Int,
        verseId: Int
    ): Boolean {
        // Returns false when the verse cannot be found in the current edition, and nothing is
        // written.
        val verse = getVerseWithVerseId(chapterId, verseId) ?: return false
        val bookmark = QuranVerseBookmark.generateBookmark(verse)

        // The database manager returns a Boolean success flag here, and that flag is what this
        // method returns.
        val bookmarkId = UmmaQuranDatabaseManager
            .insertVerseBookmark(bookmark)

        return bookmarkId
    }

    suspend fun deleteVerseBookmark(
        chapterId: Int,
        verseId: Int
    ): Boolean {
        // The bookmark to delete is rebuilt from the verse by generateBookmark, not read from the
        // stored rows.
        val verse = getVerseWithVerseId(chapterId, verseId) ?: return false
        val bookmark = QuranVerseBookmark.generateBookmark(verse)
        return UmmaQuranDatabaseManager.deleteVerseBookmark(bookmark)
    }

    suspend fun getAllVersesAlreadyMarked(savedBookmarks: List<QuranVerseBookmark>): List<QuranVerse> {
        val bookmarks: MutableList<QuranVerseBookmark> = arrayListOf()
        bookmarks.addAll(savedBookmarks)
        val marks: MutableList<QuranVerse> = arrayListOf()

        // Entries whose bookmarked flag is false or null are skipped; for the entries that are
        // kept, a null verseId or chapterId throws. Each kept entry costs its own set of database
        // lookups.
        bookmarks.forEach { quranVerseBookmark ->
            if (quranVerseBookmark.bookmarked == true) {
                // The named arguments swap the positional order, so verseId and chapterId still
                // reach the right parameters.
                getVerseWithVerseId(
                    verseId = quranVerseBookmark.verseId!!,
                    chapterId = quranVerseBookmark.chapterId!!
                )?.also { verse ->
                    verse.timestamp = quranVerseBookmark.timestamp
                    // Bookmarks whose verse is not found are dropped without notice; the output
                    // keeps the order of the input list.
                    marks.add(verse)
                }
            }
        }
        return marks
    }

    suspend fun getChapterDetail(
        chapterId: Int
    ): QuranChapterDetail? {
        // Null only when the chapter is missing from the cached chapter list; the verses
        // themselves come fresh from the database.
        val chapterObj = getChapterById(chapterId) ?: return null
        val verses = getVerseListWithChapterId(chapterId)
        return QuranChapterDetail(infos = chapterObj, verseList = verses)
    }

    suspend fun getPageDetail(
        pageId: Int
    ): QuranPageDetail? {
        val pageObj = getPageById(pageId.toLong()) ?: return null
        // Slices the cached chapters by position, so chapter n must sit at index n-1. For example,
        // a page starting at chapter 2 verse 253 whose next page starts at chapter 3 verse 1 gives
        // slice(1 until 3), which is chapters 2 and 3. An empty range gives no chapters and no
        // verses, and a range past the list throws IndexOutOfBoundsException.
        val chapters = getChaptersInRange(
            pageObj.startChapterId!! - 1,
            pageObj.nextPageStartChapterId!!
        ).toMutableList()
        val newVerses = mutableListOf<QuranVerse>()
        for (i in 0 until chapters.size) {
            val chapterNo = chapters[i].chapterId

            val verses = getVerseListWithChapterId(chapterNo)

            when (i) {
                // When the page holds a single chapter, branch 0 matches first even though the
                // index is also the last one. In that case verses run from startVerseId up to the
                // verse before the next page's start: for example, a start of 142 and a next start
                // of 146 slice indices 141 to 144, which are verses 142 to 145.
                0 -> {
                    if (chapters.size > 1) {
                        newVerses.addAll(verses.slice(pageObj.startVerseId!! - 1 until verses.size))
                    } else {
                        newVerses.addAll(verses.slice(pageObj.startVerseId!! - 1 until pageObj.nextPageStartVerseId!! - 1))
                    }
                }
                // The last chapter runs from verse 1 up to the verse before the next page's start.
                // If that bound is past the chapter's verse count, the whole chapter is taken. A
                // next start of verse 1 gives an empty slice.
                chapters.size - 1 -> {
                    if (pageObj.nextPageStartVerseId!! - 1 <= verses.size) {
                        newVerses.addAll(verses.slice(0 until pageObj.nextPageStartVerseId!! - 1))
                    } else {
                        newVerses.addAll(verses)
                    }
                }
                else -> {
                    newVerses.addAll(verses)
                }
            }
        }
        // With the example above, chapter 3 adds no verses, so it is removed here. The returned
        // chapters are then only those that have verses on this page.
        if (pageObj.nextPageStartVerseId == 1 && chapters.size > 1) {
            chapters.removeAt(chapters.size - 1)
        }
        return QuranPageDetail(infos = pageObj, chapters = chapters, verses = newVerses)
    }

    /**
     * Page of the mushaf on which the verse stands.
     */
    fun getPageNumber(chapterId: Int, verseId: Int): Int {
        // A new PageStore is created on every call.
        return PageStore().getPageIndex(chapterId, verseId)
    }

    /**
     * Takes verseId first and chapterId second, the reverse of getVerse, and returns the bare
     * edition verse without translations.
     */
    suspend fun loadVerse(verseId: Int, chapterId: Int): QuranVerse {
        return getVerse(chapterId, verseId)
    }

    fun getVerseCount(chapterId: Int): Int {
        // Returns 0 for a chapter that is not in the cached list.
        return getChapterById(chapterId)?.verseCount ?: 0
    }

    fun getChapterById(chapterId: Int): QuranChapter? {
        // Linear search over the cached chapters; this never touches the database after the first
        // load.
        return getCachedChapters().find { it.chapterId == chapterId }
    }

    fun getPageById(pageId: Long): QuranPage? {
        return getPages().find { it.id == pageId }
    }

    /**
     * The four lookups use the edition and translation type current at this moment. Other editions
     * pass an empty tajweeds list.
     */
    suspend fun getVerseListWithChapterId(chapterId: Int): List<QuranVerse> {
        val listVerse =
            UmmaQuranDatabaseManager.getVerseListWithChapterId(chapterId, edition)
        val translations =
            UmmaQuranDatabaseManager
                .getVerseTranslationListWithChapterId(chapterId, translationType)
        val translationsSymbols =
            UmmaQuranDatabaseManager
                .getVerseTranslationSymbolListWithChapterId(chapterId)
        val tajweeds =
            if (edition == QuranEdition.UTHMANI)
                UmmaQuranDatabaseManager.getVerseZenbenexUthmaniWithChapterId(chapterId)
            else arrayListOf()
        return QuranDataLinker.attachVerseDetails(
            verses = listVerse,
            translations = translations,
            translationSymbols = translationsSymbols,
            pages = getPages(),
            chapters = getCachedChapters(),
            tajweeds = tajweeds
        )
    }

    private fun getChaptersInRange(lowerRange: Int, upperRange: Int): List<QuranChapter> {
        return getCachedChapters().slice(lowerRange until upperRange)
    }

    fun getPages(): MutableList<QuranPage> {
        return pagesInfos.value
    }

    private fun getJuzList(): MutableList<QuranJuz> {
        return juzsInfos.value
    }

    /**
     * Not suspending and does no merging, so the result carries only what the database manager
     * returns for the edition text.
     */
    fun getVerse(
        chapterNumber: Int,
        verseNumber: Int
    ): QuranVerse =
        UmmaQuranDatabaseManager.getVerse(chapterNumber, verseNumber, edition)

    suspend fun getVerseWithVerseId(
        chapterId: Int,
        verseId: Int
    ): QuranVerse? {
        val verseList =
            UmmaQuranDatabaseManager.getVerseListWithVerseId(
                chapterId, verseId,
                edition
            )
        val translations =
            UmmaQuranDatabaseManager
                .getVerseTranslationListWithVerseId(chapterId, verseId, translationType)
        val translationsSymbols =
            UmmaQuranDatabaseManager
                .getVerseTranslationSymbolListWithVerseId(chapterId, verseId)

        val tajweeds =
            if (edition == QuranEdition.UTHMANI) UmmaQuranDatabaseManager
                .getVerseZenbenexUthmaniWithVerseId(chapterId, verseId)
            else arrayListOf()

        val itemsAdded = QuranDataLinker.attachVerseDetails(
            verses = verseList,
            translations = translations,
            translationSymbols = translationsSymbols,
            pages = getPages(),
            chapters = getCachedChapters(),
            tajweeds = tajweeds
        )
        // The lookup for one verse still yields a list; an empty merged list, such as an unknown
        // verse, becomes null.
        if (itemsAdded.isNotEmpty()) {
            return itemsAdded.first()
        }
        return null
    }

    /**
     * Null ids are dropped before each of the four queries, so a list made only of nulls queries
     * with an empty list.
     */
    suspend fun getVersesByChapterVerseIds(chapterVerseIds: List<Int?>): List<QuranVerse> {
        val listVerse =
            UmmaQuranDatabaseManager
                .getVersesByChapterVerseIds(chapterVerseIds.filterNotNull(), edition)
        val translations =
            UmmaQuranDatabaseManager
                .getVersesTranslationByChapterVerseIds(chapterVerseIds.filterNotNull(), translationType)
        val translationsSymbols =
            UmmaQuranDatabaseManager
                .getVerseTranslationSymbolListWithChapterVerseIds(chapterVerseIds.filterNotNull())

        val tajweeds =
            if (edition == QuranEdition.UTHMANI) UmmaQuranDatabaseManager
                .getVerseZenbenexUthmaniWithChapterVerseIds(chapterVerseIds.filterNotNull())
            else arrayListOf()

        return QuranDataLinker.attachVerseDetails(
            verses = listVerse,
            translations = translations,
            translationSymbols = translationsSymbols,
            pages = getPages(),
            chapters = getCachedChapters(),
            tajweeds = tajweeds
        )
    }

    fun initialize(applicationContext: Context, userId: String) {
        // Must be set before loadCache, which reads preferences through it. The database init must
        // also come first, because the lazy caches query the database when loadCache touches them.
        appContext = applicationContext
        // Setup init data
        UmmaQuranDatabaseManager.init(applicationContext)
        loadCache()
        initialized = true
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun insertTranslations(datas: List<QuranVerseTranslation>): Boolean {
        return UmmaQuranDatabaseManager.hasMultipleTranslations(datas)
    }

    suspend fun saveLastRead(quranRead: QuranVerseLastRead) : Boolean {
        return UmmaQuranDatabaseManager.insertLastRead(quranRead)
    }

    suspend fun updateLastRead(quranRead: QuranVerseLastRead) : Boolean {
        return UmmaQuranDatabaseManager.updateLastRead(quranRead)
    }

    suspend fun updateVerseBookmark(bookmark: QuranVerseBookmark): Boolean {
        return UmmaQuranDatabaseManager.updateBookmark(bookmark)
    }

    suspend fun updateVerseBookmarks(bookmarks: List<QuranVerseBookmark>): Boolean {
        return UmmaQuranDatabaseManager.updateBookmarks(bookmarks)
    }

    suspend fun searchChapters(query: String): List<QuranChapter> {
        return UmmaQuranDatabaseManager.searchChapter(query)
    }

    /**
     * The word search of the Quran search screen matches chapter names.
     */
    suspend fun searchWords(query: String): List<QuranChapter> {
        return searchChapters(query)
    }

    suspend fun searchVerseTranslations(query: String): List<QuranVerseTranslation> {
        // Searches only within the translation type currently selected.
        return UmmaQuranDatabaseManager.searchVerseTranslation(translationType, query)
    }

    suspend fun getBookmarksLiveData(): LiveData<List<QuranVerseBookmark>> {
        return UmmaQuranDatabaseManager.getAllBookmarks()
    }

    suspend fun getBookmarks(syncedToServer: Boolean): List<QuranVerseBookmark> {
        // A null answer from the database manager is returned as an empty list, so callers never
        // see null.
        return UmmaQuranDatabaseManager.getSyncedToServerBookmark(syncedToServer) ?: emptyList()
    }

    suspend fun getBookmark(id: Int): QuranVerseBookmark? {
        return UmmaQuranDatabaseManager.getBookmarkById(id)
    }

    /**
     * Writes one bookmark row; a row with the same id is replaced.
     */
    suspend fun insertBookmark(bookmark: QuranVerseBookmark): Boolean {
        return UmmaQuranDatabaseManager.insertVerseBookmark(bookmark)
    }

    suspend fun insertBookmarks(bookmarks: List<QuranVerseBookmark>): Boolean {
        var inserted = true
        // Each insert runs even after an earlier one fails, because the call sits to the left of
        // the && and is always evaluated. For example, results true, false, true give false
        // overall, and all three rows are still attempted.
        bookmarks.forEach {
            inserted = UmmaQuranDatabaseManager.insertVerseBookmark(it) && inserted
        }
        return inserted
    }

    suspend fun getLastReadsLiveData(): LiveData<List<QuranVerseLastRead>> {
        return UmmaQuranDatabaseManager.getAllLastRead()
    }

    suspend fun getLastReads(syncedToServer: Boolean): List<QuranVerseLastRead> {
        // As with getBookmarks, a null answer from the database becomes an empty list.
        return UmmaQuranDatabaseManager.getSyncedToServerLastRead(syncedToServer) ?: emptyList()
    }

    fun getEdition(): QuranEdition {
        return edition;
    }

    fun getTranslationType(): QuranTranslationType {
        return translationType
    }

    fun getJuzOfPage(pageId: Int): Int {
        // Picks the last juz whose start page is at or before pageId, which relies on the list
        // being in ascending page order, and treats a null start page as 0. For example, with
        // starts 1, 22 and 42, page 30 gives the juz starting at 22. Returns 0 when no juz
        // matches.
        return getJuzList().lastOrNull { (it.startPageId ?: 0) <= pageId }?.id?.toInt() ?: 0
    }

    suspend fun getLastRead(pointerId: Long): QuranVerseLastRead? {
        return UmmaQuranDatabaseManager.getLastReadByUserId(pointerId)
    }

    suspend fun getAllPagesList(): MutableList<QuranPage> {
        // Queries the database on every call and links the result fresh; the lazy page cache is
        // neither used nor updated.
        val pages = UmmaQuranDatabaseManager.getPageList()
        return QuranDataLinker.linkPageBoundaries(pages.toMutableList())
    }

    suspend fun getAllJuzList(): MutableList<QuranJuz> {
        // The juz come fresh from the database but are linked against the cached pages.
        val juzList = UmmaQuranDatabaseManager.getJuzList()
        val pages = getPages()
        return QuranDataLinker.linkJuzBoundaries(juzList.toMutableList(), pages)
    }

    suspend fun getChapters(): MutableList<QuranChapter> {
       // Always a fresh database read; getCachedChapters below returns the list loaded once.
       return UmmaQuranDatabaseManager.getChapters().toMutableList()
    }

    fun getCachedChapters(): MutableList<QuranChapter> {
        return allChapterList.value
    }

    fun setEdition(edition: QuranEdition) {
        this.edition = edition
        // The in-memory edition changes before appContext is dereferenced, so a call made before
        // initialize updates memory and then throws. apply() writes the preference to disk in the
        // background.
        appContext!!.getSharedPreferences("QURAN_CACHE_FILE", Context.MODE_PRIVATE).edit().apply {
            this.putString("QURAN_EDITION_CACHE_KEY", edition.edition)
            this.apply()
        }
    }

    fun setTranslationType(translationType: QuranTranslationType?) {
        // A null argument stores EN, and the resolved value, not the argument, is what gets
        // written to preferences.
        this.translationType = translationType ?: QuranTranslationType.EN
        appContext!!.getSharedPreferences("QURAN_CACHE_FILE", Context.MODE_PRIVATE).edit().apply {
            this.putString("QURAN_TRANSLATION_CACHE_KEY", this@UmmaQuranManager.translationType.identifier)
            this.apply()
        }
    }

    fun reloadTranslationType() {
        // Re-reads only the translation type, with the same fallback as loadCache; the edition in
        // memory is left as it is.
        val quranCacheSharedPrefs = appContext!!.getSharedPreferences("QURAN_CACHE_FILE", Context.MODE_PRIVATE)
        val cachedTranslationType: String? =
            quranCacheSharedPrefs.getString(
                "QURAN_TRANSLATION_CACHE_KEY",
                QuranTranslationType.EN.identifier
            )

        translationType = if (!cachedTranslationType.isNullOrEmpty()) {
            QuranTranslationType.fromIdentifier(cachedTranslationType)
        } else {
            QuranTranslationType.EN
        }
    }

    fun isInitialized(): Boolean {
        // Becomes true at the first step of initialize, before the caches have finished loading.
        return appContext != null
    }

    fun isTranslationDownloaded(translationType: QuranTranslationType)
            : Boolean {
        return UmmaQuranDatabaseManager.hasTranslation(translationType)
    }

    fun getVerseCount(chapterNumber: Int, verseNumber: Int): Int {
        // Unlike the one-argument overload, this returns a count from the database for the given
        // chapter and verse pair, not the chapter's verse count from the cache.
        return UmmaQuranDatabaseManager.getVerseZenbenexUthmaniCount(chapterNumber, verseNumber)
    }

}
