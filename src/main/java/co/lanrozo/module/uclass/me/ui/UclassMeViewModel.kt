/*
 * Pages through the signed-in user's joined classes from `UclassMeRepo` into one shared
 * `itemList`, published through `itemListLiveData`, and sets the flags for the refresh, load-more,
 * empty, error and login views. `refresh` starts again from offset 0 and replaces the list.
 * `loadMore` continues from the offset returned by the last successful page and appends to it.
 * Each fetch is added as a source of the mediator and kept in `pendingSources` until it reports
 * SUCCESS or FAILED. Logout detaches every pending fetch, so a late result cannot refill the
 * cleared list.
 */
package co.lanrozo.module.uclass.me.ui

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import co.rendavo.android.event.Account
import co.lanrozo.module.uclass.me.data.UclassMeRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
class UclassMeViewModel(
        private val uclassMeRepo: UclassMeRepo,
        private val accountRepo: AccountManager
) : BaseViewModel() {

    /**
     * Start of the next page for `loadMore`, taken from the server's offset after each successful
     * page and reset to 0 on logout; `refresh` passes 0 directly instead.
     */
    private var offset: Long = 0L
    private val limit = 10L

    // 获取uclass课程
    val itemListLiveData: MediatorLiveData<List<Any>> = MediatorLiveData()
    // Fetches still attached to itemListLiveData.
    private val pendingSources = mutableListOf<LiveData<*>>()

    /**
     * Both the mediator and `pendingSources` must drop a finished fetch, or `onLogout` would try
     * to detach it a second time.
     */
    private fun releaseSource(source: LiveData<*>) {
        itemListLiveData.removeSource(source)
        pendingSources.remove(source)
    }
    /**
     * The same list object is posted on every change, so observers receive one shared, mutated
     * instance rather than a fresh copy.
     */
    val itemList = mutableListOf<Any>()

    val finishLoadMore = MutableLiveData<Boolean>()
    val finishRefresh = MutableLiveData<Boolean>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val notifyLiveData = MutableLiveData<Any>()
    val showEmpty = MutableLiveData<Boolean>()
    val showError = MutableLiveData<Boolean>()
    val showLoginView = MutableLiveData<Boolean>()

    init {
        // Read once at construction; afterwards only the login and logout events change this flag.
        showLoginView.postValue(!accountRepo.hasSignAccount())
    }

    /**
     * Does nothing when no account is signed in, not even posting `finishRefresh`.
     */
    val refresh: () -> Unit = {
        if (accountRepo.hasSignAccount()) {
            val fetch = uclassMeRepo.fetchJoinedClasses(0, limit)
            pendingSources.add(fetch)
            itemListLiveData.addSource(fetch) {
                // Any status other than SUCCESS or FAILED falls through, and the fetch stays
                // attached until a final status arrives.
                when {
                    it.status == Status.SUCCESS -> {
                        releaseSource(fetch)

                        showError.postValue(false)
                        finishRefresh.postValue(true)

                        // With null data the previous items are kept, and the emptiness check
                        // below judges those.
                        it.data?.let { data ->
                            itemList.clear()
                            itemList.addAll(data.cardList)
                            itemListLiveData.postValue(itemList)
                            offset = data.offset
                            enableLoadMore.postValue(data.hasMore)
                        }

                        if (itemList.isEmpty()) {
                            showEmpty.postValue(true)
                        } else {
                            showEmpty.postValue(false)
                        }
                    }
                    // Existing items stay on failure, so the error view appears only when nothing
                    // was ever loaded.
                    it.status == Status.FAILED -> {
                        releaseSource(fetch)
                        finishRefresh.postValue(true)
                        enableLoadMore.postValue(false)
                        if (itemList.isEmpty()) showError.postValue(true)
                    }
                }
            }
        }
    }


    /**
     * Unlike `refresh`, this does not check the sign-in state and reads the shared `offset`.
     */
    val loadMore: () -> Unit = {
        val fetch = uclassMeRepo.fetchJoinedClasses(offset, limit)
        pendingSources.add(fetch)
        itemListLiveData.addSource(fetch) {
            when {
                it.status == Status.SUCCESS -> {
                    releaseSource(fetch)

                    finishLoadMore.postValue(true)

                    it.data?.let { data ->
                        itemList.addAll(data.cardList)
                        itemListLiveData.postValue(itemList)
                        offset = data.offset
                        enableLoadMore.postValue(data.hasMore)
                    }
                }
                // On failure `offset` and `enableLoadMore` keep their values, so a later call asks
                // for the same page again.
                it.status == Status.FAILED -> {
                    releaseSource(fetch)
                    finishLoadMore.postValue(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccess: Account.LoginSuccess) {
        // Clears every overlay before reloading, so the stale login, empty or error view does not
        // show over the new list.
        showLoginView.postValue(false)
        showEmpty.postValue(false)
        showError.postValue(false)
        refresh.invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: Account.LogOut) {
        offset = 0
        // Sources are detached before the list is cleared, so an in-flight page cannot repopulate
        // it after logout.
        pendingSources.forEach { itemListLiveData.removeSource(it) }
        pendingSources.clear()
        showLoginView.postValue(true)
        showEmpty.postValue(false)
        showError.postValue(false)
        itemList.clear()
        itemListLiveData.postValue(itemList)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
