/*
 * Keeps an in-memory copy of the verse bookmarks stored in the local database, and pushes bookmark
 * changes to the server. A Main-thread coroutine subscribes to a database LiveData. Each emission
 * rebuilds the bookmark list and the set of bookmarked ids, and the mediator republishes that
 * list. Writes go only to the database, flagged as unsynced, so the cache catches up through that
 * same subscription. Syncing reports unsynced rows, marks them synced on success, and pulls
 * everything from the server once, recording that in MMKV.
 */
package co.lanrozo.module.quran.home.data

import app.account.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.event.Account
import co.rendavo.android.module.discover.data.ListStringConverter
import co.rendavo.android.network.model.body.BookmarkAddParams
import co.rendavo.android.network.model.body.BookmarkListParams
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseBookmark
import com.lanrozo.prayer.network.data.ResponseMeta
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt

class QuranFavoriteRepo(private val apiFactory: ApiFactory) {

    private val bookmarks = mutableListOf<QuranVerseBookmark>()

    /**
     * Ids of the bookmarked verses, as encoded by [ListStringConverter.encode].
     */
    private val bookmarkKeySet = mutableListOf<Int>()
    private var dbLiveData: LiveData<List<QuranVerseBookmark>>? = null
    val bookmarksLiveData = MediatorLiveData<List<QuranVerseBookmark>>()
    private val mmkv = MMKV.mmkvWithID("co.muslimmua.android.quran.favorite")!!
    /**
     * Held in a field so that resetDbResponse can pass this exact instance to removeObserver when
     * it swaps the database LiveData.
     */
    private val dbObserver = Observer<List<QuranVerseBookmark>> { updateLocalCache(it) }

    init {
        EventBus.getDefault().register(this)
        resetDbResponse()
    }

    /**
     * Null or empty input clears both collections. Otherwise bookmarks receives every row,
     * including rows whose bookmarked flag is false or null, while the key set receives only rows
     * flagged true.
     */
    private fun updateLocalCache(list: List<QuranVerseBookmark>?) {
        if (list.isNullOrEmpty()) {
            bookmarks.clear()
            bookmarkKeySet.clear()
        } else {
            bookmarks.clear()
            bookmarks.addAll(list)
            bookmarkKeySet.clear()
            bookmarks.forEach {
                if (it.bookmarked == true) {
                    bookmarkKeySet.add(it.id)
                }
            }
        }
    }

    /**
     * Reuses the stored row for the encoded key or creates one, then stamps the current time and
     * clears the synced flag so the change is reported later. The in-memory cache is not touched
     * here; it changes when the database LiveData emits.
     */
    suspend fun bookMark(chapterId: Int, verseId: Int, bookmarked: Boolean) {
        val key = ListStringConverter.encode(chapterId.toLong(), verseId.toLong())
        val entity = UmmaQuranManager.getBookmark(key) ?: QuranVerseBookmark().apply {
            id = key
        }
        entity.bookmarked = bookmarked
        entity.timestamp = System.currentTimeMillis()
        entity.isSyncedToServer = false
        entity.chapterId = chapterId
        entity.verseId = verseId
        UmmaQuranManager.insertBookmark(entity)
    }

    /**
     * Reads only the in-memory key set, so a verse written by bookMark reads false until the
     * database emission has reached updateLocalCache.
     */
    fun isBookmarked(chapterId: Int, verseId: Int): Boolean {
        val key = ListStringConverter.encode(chapterId.toLong(), verseId.toLong())
        return bookmarkKeySet.contains(key)
    }


    fun getBookmarksLiveData(): LiveData<List<QuranVerseBookmark>> {
        // Re-subscribes only when the cache is empty and the current user id is non-empty, for
        // example after onLogout cleared the cache.
        if (bookmarks.isEmpty() && AccountManager.getCurrentUserId() != "") {
            resetDbResponse()
        }
        return bookmarksLiveData
    }

    internal val apiService: ApiService
        get() = apiFactory.getService(ApiService::class.java)

    private fun isFullAmountSynced(): Boolean {
        return mmkv.getBoolean(KEY_FULL_AMOUNT_SYNCED, false)
    }

    private suspend fun reportUnSyncedBookmark(entities: List<QuranVerseBookmark>): Boolean {
        // Each entity becomes one entry: status 1 when bookmarked is true, 0 when it is false or
        // null, and a missing timestamp is sent as 0.
        return withContext(Dispatchers.IO) {
            var reportSuccess = false
            val param = BookmarkAddParams()
            val bookmarkListParam = mutableListOf<BookmarkListParams>()
            entities.forEach {
                val oParam = BookmarkListParams()
                oParam.chapVerseId = it.id
                oParam.mtime = it.timestamp ?: 0L
                oParam.status = if (it.bookmarked == true) {
                    1
                } else {
                    0
                }
                bookmarkListParam.add(oParam)
            }
            param.bookmarkList = bookmarkListParam

            // attempt swallows any exception, so a failed request leaves reportSuccess false.
            // blockingFirst holds the IO thread until the first response arrives.
            attempt {
                val response = apiService.addBookmark(param).blockingFirst()
                reportSuccess = ResponseMeta(response.code, response.msg).ok()
            }
            reportSuccess
        }
    }

    private fun resetDbResponse() {
        GlobalScope.launch(Dispatchers.Main) {
            val liveData = UmmaQuranManager.getBookmarksLiveData()
            // Detaches the previous LiveData from both the observer and the mediator, so it stops
            // feeding the cache.
            dbLiveData?.let {
                it.removeObserver(dbObserver)
                bookmarksLiveData.removeSource(it)
            }
            dbLiveData = liveData
            // observeForever keeps the cache updating even while nothing observes
            // bookmarksLiveData.
            liveData.observeForever(dbObserver)
            // MediatorLiveData rejects adding a source again with a different observer, so the
            // source is removed first.
            bookmarksLiveData.removeSource(liveData)
            bookmarksLiveData.addSource(liveData) {
                updateLocalCache(it)
                // Posts the same mutable list instance that updateLocalCache later clears and
                // refills.
                bookmarksLiveData.postValue(bookmarks)
            }
        }
    }

    private suspend fun setBookmarkSynced(entities: List<QuranVerseBookmark>): Boolean {
        return withContext(Dispatchers.IO) {
            // The flags are changed on the passed objects in place, and the result of rewriting
            // them is returned.
            entities.forEach {
                it.isSyncedToServer = true
            }
            UmmaQuranManager.insertBookmarks(entities)
        }
    }

    private fun saveFullAmountSynced(fullAmountSynced: Boolean) {
        mmkv.putBoolean(KEY_FULL_AMOUNT_SYNCED, fullAmountSynced)
    }

    /**
     * Fetches bookmarks from the server into the local database.
     */
    private suspend fun updateBookmarkFromServerToLocal(afterTimestamp: Long): Boolean {
        return withContext(Dispatchers.IO) {
            UpdateBookmarkFromServerToLocal(afterTimestamp, this@QuranFavoriteRepo)()
        }
    }

    /**
     * Reports local changes first, then pulls from the server from timestamp 0 if that has not
     * been recorded yet. The flag is saved as true whatever the pull returns.
     */
    private suspend fun tryToUpdateLocalData() {
        val unSynced = UmmaQuranManager.getBookmarks(false)
        if (reportUnSyncedBookmark(unSynced)) {
            setBookmarkSynced(unSynced)
        } else {
            Logger.d("quranVerseBookmarkKeySet: ${bookmarkKeySet.size}")
        }

        if (isFullAmountSynced()) {
            Logger.d("quranVerseBookmarkKeySet: ${bookmarkKeySet.size}")
        } else {
            updateBookmarkFromServerToLocal(0)
            saveFullAmountSynced(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: Account.LoginSuccess) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: Account.LogOut) {
        // Clears only the in-memory collections. The database rows and the mediator's last value
        // stay as they are.
        updateLocalCache(null)
    }

    /**
     * Re-subscribes to the bookmarks of the local database.
     */
    fun refresh() {
        resetDbResponse()
    }

    companion object {
        const val KEY_FULL_AMOUNT_SYNCED = "key_full_amount_synced"
    }
}
