/*
 * Keeps one profile feed in a single shared items list and reports changes through LiveData and
 * AdapterNotifier. loadFeed pages through postRepo on the IO scheduler, with results on the main
 * thread. removeItem, updateAuthor and the two EventBus handlers edit that same list in place.
 * Each ListUpdate holds the list itself, not a copy, so observers also see later edits.
 */
package co.lanrozo.module.profile.main.viewmodel

import app.account.AccountManager as AccountRepository
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Forum.CommentCountChanged
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.network.model.response.ProfileClassifyResult
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import app.extensions.logTagged
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import livedata.AdapterNotifier
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class ProfileListViewModel(
    private val accountRepo: AccountRepository,
    private val postRepo: PostRepo
) : BaseViewModel() {
    /** 分页偏移量 */
    private var offset: Long = 0

    /**
     * Gets a new ListUpdate after every load or clear. hasMore comes from the server on loads and
     * is false after clearItems.
     */
    val feedLiveData = MutableLiveData<ListUpdate>()

    /**
     * Set to true when a load fails; the items already held are left as they were.
     */
    val errorLiveData = MutableLiveData<Boolean>()

    val removedIndexLiveData = MutableLiveData<Int>()

    val refreshAction = AdapterNotifier<Any>()

    private var initialLoad = true

    val items = mutableListOf<IHomePageEntity>()

    val likeChangeAction = AdapterNotifier<Void>()

    override fun useEventBus(): Boolean  = true

    fun getUserId(): String = accountRepo.getUserId2()

    fun clearItems() {
        items.clear()
        feedLiveData.postValue(ListUpdate(items, false))
    }

    fun loadFeed(userId: String, classify: Int, loadMore: Boolean) {
        /** 加载更多，不需要重置，其他情况都加载成0 */
        if (!loadMore) {
            // A fresh load restarts from offset 0, while loadMore keeps the offset the last
            // response returned.
            offset = 0
        }

        postRepo
            .getUserProfileClassify(offset, classify, userId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object: Observer<ProfileClassifyResult> {
                override fun onNext(result: ProfileClassifyResult) {
                    // The next page request uses the server's offset, not a count of the items
                    // held.
                    offset = result.offset
                    val convertData =
                        ItemBinderDataConverter.convertCardItemToProfileEntity(result.cardList)
                    convertData.forEach {
                        it.isMyself = true
                    }

                    /** 加载更多，不需要重置，其他情况都加载成0 */
                    if (!loadMore) {
                        // Clearing only once the response arrives keeps the old list in place
                        // while a refresh is in flight.
                        items.clear()
                    }
                    items.addAll(convertData)

                    feedLiveData.postValue(ListUpdate(items, result.hasMore))
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    errorLiveData.postValue(true)
                }

                override fun onComplete() {
                }
            })
    }

    fun removeItem(id: String?) {
        // A null id, or one that is not found, changes nothing and posts nothing.
        if (id != null) {
            var foundIndex: Int = -1
            // The scan does not stop at a match, so with duplicate ids the last one wins: ids [a,
            // b, a] and id a give index 2, and only that entry is removed.
            items.forEachIndexed { index, homePageCommonEntity ->
                if (homePageCommonEntity.id == id) {
                    foundIndex = index
                }
            }
            if (foundIndex > -1) {
                items.removeAt(foundIndex)
                removedIndexLiveData.postValue(foundIndex)
            }
        }
    }

    fun updateAuthor(authorIcon: String?, authorName: String?) {
        // Applies to every item whose author is non-null; a null argument leaves that field as it
        // is.
        items.forEach {
            // 更新头像
            if (authorIcon != null) {
                it.author?.authorIcon = authorIcon
            }
            if (authorName != null) {
                it.author?.authorName = authorName
            }
        }

        refreshAction.notifyRefresh()
    }

    /**
     * EventBus 处理评论个数改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentChanged(forum: CommentCountChanged) {
        // Every item whose id matches cardId gets the new total, so duplicates are all updated.
        if (items.isNotEmpty()) {
            val changedIndexes = mutableListOf<Int>()
            val startIndex = 0
            val lastIndex = items.size - 1
            for (i in startIndex..lastIndex) {
                val home = items[i]
                if (home is IHomePageEntity && home.id == forum.cardId) {
                    changedIndexes.add(i)
                    // 修改数据
                    home.commentCount = forum.totalCount.toLong()
                }
            }
        }
        // Notifies even when the list is empty, unlike onLikeChanged.
        likeChangeAction.notifyRefresh()
    }

    /**
     * eventBus 处理点赞事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: LikeStatusRefresh) {
        logTagged("onLikeChanged $forum")
        if (items.isNotEmpty()) {
            val startIndex = 0
            val lastIndex = items.size - 1
            for (i in startIndex..lastIndex) {
                val home = items[i]
                // Items without metaData are skipped entirely, so their like counts are not
                // updated either.
                if (home is IHomePageEntity && home.id == forum.uniqueCardId) {
                    home.metaData?.also {
                        it.liked = forum.isLiked
                        home.likeCount = forum.likeCount.toLong()
                        home.cardItem?.likeCount = forum.likeCount
                    }
                }
            }

            likeChangeAction.notifyRefresh()
        }
    }

}
