/*
 * Keeps the signed-in user's latest Quran last-read position in memory and exposes it as LiveData.
 * It mirrors the last-read LiveData from UmmaQuranManager into a cached list and emits the newest
 * entry through a MediatorLiveData. The constructor registers with EventBus and binds to that
 * LiveData. Login points the manager at the current user and rebinds, while logout clears the
 * cache and posts an empty record. Writes from lastRead go through the manager and come back
 * through the observed LiveData into the cache. Server reporting and a sync flag kept in MMKV
 * support pushing unsynced entries.
 */
package co.lanrozo.module.quran.home.data

import app.account.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.event.Account
import co.rendavo.android.network.model.body.LastReadParams
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseLastRead
import com.lanrozo.prayer.network.data.ResponseMeta
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt

class QuranLastReadRepo(private val apiFactory: ApiFactory) {
    /**
     * The non-null assertion makes construction throw if MMKV returns no instance for this ID.
     */
    private val mmkvStore: MMKV = MMKV.mmkvWithID(MMKV_KEY_LAST_READ)!!

    private val lastReadList = mutableListOf<QuranVerseLastRead>()
    /**
     * Parallel to lastReadList, holding the ids in the same order; both are rebuilt together in
     * replaceLocal.
     */
    private val lastReadIds = mutableListOf<Int>()
    private val lastReadLiveData = MediatorLiveData<QuranVerseLastRead>()
    private var dbLastRead: LiveData<List<QuranVerseLastRead>>? = null
    /**
     * Kept as a field so resetDbResponse can remove this same observer instance before rebinding.
     */
    private val dbObserver = Observer<List<QuranVerseLastRead>> { replaceLocal(it) }

    init {
        EventBus.getDefault().register(this)
        resetDbResponse()
    }

    /**
     * A null or empty list clears both caches. Otherwise the list is copied, so its last element
     * is what the mediator later emits.
     */
    private fun replaceLocal(list: List<QuranVerseLastRead>?) {
        if (list.isNullOrEmpty()) {
            lastReadIds.clear()
            lastReadList.clear()
        } else {
            lastReadList.clear()
            lastReadList.addAll(list)
            lastReadIds.clear()
            for (lastRead in lastReadList) {
                lastReadIds.add(lastRead.id)
            }
        }
    }

    /**
     * Reuses the record the manager returns, or builds one with id 1. It then overwrites the
     * position, marks it unsynced and stamps the current epoch milliseconds as a string.
     */
    suspend fun lastRead(chapterId: Int, verseId: Int, duration: Int) {
        val mirrorId = UmmaQuranManager.instance.getLastRead(12355321L)
        val finalData = (mirrorId ?: QuranVerseLastRead().apply { id = 1 }).also {
            it.chapterId = chapterId
            it.verseId = verseId
            it.duration = duration
            it.isSyncedToServer = false
            it.timestamp = System.currentTimeMillis().toString()
        }

        // A new record is inserted, an existing one is updated in place
        if (mirrorId == null) {
            UmmaQuranManager.instance.saveLastRead(finalData)
        } else {
            UmmaQuranManager.instance.updateLastRead(finalData)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: Account.LogOut) {
        replaceLocal(mutableListOf())
        // Posts an empty record rather than null, so observers still receive a value after logout.
        lastReadLiveData.postValue(QuranVerseLastRead())
    }

    /**
     * Rebinds only when nothing is cached and a user id is present; it returns the same LiveData
     * instance every time.
     */
    fun getLastRead(): LiveData<QuranVerseLastRead> {
        if (lastReadList.isEmpty()) {
            val userId = AccountManager.getCurrentUserId()
            if (userId != "") {
                resetDbResponse()
            }
        }
        return lastReadLiveData
    }

    fun refreshForUser() {
        UmmaQuranManager.instance.setUserId(AccountManager.getCurrentUserId())
        resetDbResponse()
    }

    private fun createApiService(): ApiService =
            apiFactory.getService(ApiService::class.java)

    private fun isFullAmountSynced(): Boolean =
            mmkvStore.getBoolean(MMKV_KEY_FULL_AMOUNT_SYNCED, false)

    /**
     * Returns false for a null or empty list or a missing user id. Only the last entry is sent,
     * with null fields sent as 0, and attempt swallows any exception so the result stays false.
     */
    private suspend fun reportUnSyncedLastRead(
            lastRead: List<QuranVerseLastRead>?
    ): Boolean = withContext(Dispatchers.IO) {
        var isReported = false
        if (lastRead == null || lastRead.isEmpty()) {
            return@withContext isReported
        }
        val userId = AccountManager.getCurrentUserId()
        if (userId.isNullOrEmpty()) {
            return@withContext isReported
        }

        val params = LastReadParams(userId.toLong(),
                lastRead.last().chapterId ?: 0,
                lastRead.last().verseId ?: 0,
                lastRead.last().duration ?: 0)
        this@QuranLastReadRepo.attempt {
            val res = createApiService().updateLastRead(params).blockingFirst()
            isReported = ResponseMeta(
                    res.code,
                    res.msg
            ).ok()
        }
        isReported
    }

    /**
     * Flags every element as synced but persists only the last one, returning the manager's update
     * result.
     */
    private suspend fun setLastReadSynced(list: List<QuranVerseLastRead>): Boolean =
            withContext(Dispatchers.IO) {
                list.forEach {
                    it.isSyncedToServer = true
                }
                UmmaQuranManager.instance.updateLastRead(list.last())
            }

    /**
     * Runs on the main thread and detaches the previous source and observer first, so repeated
     * calls don't stack observers.
     */
    private fun resetDbResponse() {
        GlobalScope.launch(Dispatchers.Main) {
            dbLastRead?.let {
                lastReadLiveData.removeSource(it)
                it.removeObserver(dbObserver)
            }
            dbLastRead = UmmaQuranManager.instance.getLastReadsLiveData()
            // observeForever keeps the cache current even when nobody observes lastReadLiveData.
            // It is registered before addSource, so replaceLocal runs before the mediator callback
            // reads the list.
            dbLastRead?.observeForever(dbObserver)
            // Clears any existing registration of this source, since addSource rejects a source
            // already added with another observer.
            lastReadLiveData.removeSource(dbLastRead!!)
            lastReadLiveData.addSource(dbLastRead!!) {
                if (lastReadList.isEmpty()) {
                    lastReadLiveData.postValue(null)
                } else {
                    lastReadLiveData.postValue(lastReadList.last())
                }
            }
        }
    }

    private fun setFullAmountSynced(isSynced: Boolean) {
        mmkvStore.putBoolean(MMKV_KEY_FULL_AMOUNT_SYNCED, isSynced)
    }

    /**
     * Only reports whether the user id is non-empty, evaluated on the IO dispatcher.
     */
    private suspend fun updateLastReadFromServerToLocal(userId: String): Boolean =
            withContext(Dispatchers.IO) {
                userId.isNotEmpty()
            }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: Account.LoginSuccess) {
        refreshForUser()
    }

    companion object {
        private const val MMKV_KEY_LAST_READ = "co.muslimmua.android.quran.last.read"
        private const val MMKV_KEY_FULL_AMOUNT_SYNCED = "key_full_amount_synced"
    }
}
