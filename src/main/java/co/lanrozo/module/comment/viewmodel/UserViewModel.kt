/*
 * Loads two paged user lists, the accounts a profile follows and the users matching a search
 * keyword, and publishes them as UserListState. Both flows map server records to UserData on the
 * main thread and merge them into one shared userState object. They differ in which LiveData
 * receives it and in how the next page is tracked: a server offset for followings and a page
 * counter for search. A first load resets the cursor and replaces the list, and a load-more
 * appends to it. Each request ends by firing finishEvent.
 */
package co.lanrozo.module.comment.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import livedata.AdapterNotifier
import co.rendavo.android.module.search.mvp.SearchRepository
import co.rendavo.android.network.model.response.ProfileFollowResult
import co.rendavo.android.network.model.response.SearchResult
import co.lanrozo.module.profile.repo.ProfileEditRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.lanrozo.prayer.network.data.BaseHttpResult

class UserViewModel(
    private val profileEditRepo: ProfileEditRepo,
    private val accountRepo: AccountManager,
    private val searchRepo: SearchRepository,
) : BaseViewModel() {

    /**
     * Server-provided cursor for the next followings page; 0 means start from the beginning.
     */
    private var offset: Int = 0
    /**
     * Search page index, advanced by one for each result that reports more pages.
     */
    private var page: Int = 0
    private val followingLiveData = MutableLiveData<UserListState>()
    private val searchLiveData = MutableLiveData<UserListState>()
    private val emptyEvent = AdapterNotifier<Unit>()
    private val finishEvent = AdapterNotifier<Unit>()
    /**
     * Shared by the following and search updates, so both LiveData emit the same instance, and a
     * search result replaces or extends whatever followings were loaded.
     */
    private val userState = UserListState()

    private fun updateFollowingState(
        list: List<UserData>,
        isLoadMore: Boolean,
        hasMore: Boolean
    ) {
        // A fresh load swaps in the new list and a load-more appends to it; for example, 10 items
        // followed by 10 more gives 20, with hasMore taken from the latest page.
        if (!isLoadMore) {
            userState.userList = list as MutableList<UserData>
        } else {
            userState.userList.addAll(list)
        }
        userState.isLoadMore = isLoadMore
        userState.hasMore = hasMore
        followingLiveData.postValue(userState)
    }


    private fun updateSearchState(
        list: List<UserData>,
        isLoadMore: Boolean,
        hasMore: Boolean
    ) {
        if (!isLoadMore) {
            userState.userList = list as MutableList<UserData>
        } else {
            userState.userList.addAll(list)
        }
        userState.isLoadMore = isLoadMore
        userState.hasMore = hasMore
        searchLiveData.postValue(userState)
    }



    @SuppressLint("CheckResult")
    fun getFollowingList(isLoadMore: Boolean, fromId: String, username: String) {
        // Resetting here makes a refresh start from the first page even if an earlier load left a
        // cursor behind.
        if (!isLoadMore) offset = 0
        profileEditRepo.getFollowings(offset, fromId, fromId, username)
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.doOnSubscribe { addDisposable(it) }
            ?.doOnError {
                // Signals empty only when nothing is shown yet, so a failed load-more keeps the
                // existing list.
                if (userState.userList.isEmpty())
                    emptyEvent.call()
            }
            ?.doFinally { finishEvent.call() }
            ?.subscribe({
                onFollowingResult(it, isLoadMore)
            }, {})
    }


    @SuppressLint("CheckResult")
    fun searchUser(keyword: String, isLoadMore: Boolean) {
        if (!isLoadMore) page = 0
        // Asks for pages of 10 users of the Users type; onSearchResult advances the page.
        searchRepo.search(keyword, "Users", page, 10)
            .observeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { addDisposable(it) }
            .doOnError {
                if (userState.userList.isEmpty())
                    emptyEvent.call()
            }
            .doFinally { finishEvent.call() }
            .subscribe({
                onSearchResult(it, isLoadMore)
            }, {})
    }

    private fun onSearchResult(result: SearchResult?, isLoadMore: Boolean) {
        // This runs before the null check, so a null result or has_more false resets page to 0;
        // for example, page 2 with has_more true becomes 3.
        page = (if (result?.has_more == true) page + 1 else 0)
        val users = result?.user_list
        // A missing or empty user list leaves the state and LiveData untouched, so the screen
        // keeps its previous items.
        if (result == null || users.isNullOrEmpty()) return
        // Missing fields default to empty strings and false, so each UserData gets non-null
        // values.
        val list = users.map {
            return@map UserData(
                it.user_id?.toString() ?: "",
                it.user_name ?: "",
                it.avatar ?: "",
                it.is_verified ?: false
            )
        }
        if (list.isNotEmpty()) {
            updateSearchState(list, isLoadMore, result.has_more)
        }
    }



    fun getUserId(): String {
        // Reads the id through the AccountManager class itself rather than the injected
        // accountRepo.
        return AccountManager.getUserId()
    }

    fun getFinishEvent() = finishEvent
    fun getEmptyEvent() = emptyEvent
    fun getFollowingLiveData() = followingLiveData
    fun getSearchLiveData(): MutableLiveData<UserListState> = searchLiveData

    private fun onFollowingResult(result: BaseHttpResult<ProfileFollowResult>?, isLoadMore: Boolean) {
        val data = result?.data
        if (data == null) return
        // The next request continues from the server's offset only while more pages exist
        offset = if (data.hasMore) data.offset.toInt() else 0
        val hasMore = data.hasMore
        val cardList = data.cardList
        // An empty page has already updated offset above, but it leaves the list and LiveData as
        // they were.
        if (cardList.isNullOrEmpty()) {
            return
        }
        val list = cardList.map {
            return@map UserData(it.userId, it.userName, it.avatarUrl, it.isVerified)
        }
        if (list.isNotEmpty()) {
            updateFollowingState(list, isLoadMore, hasMore)
        }
    }

}
