/*
 * Pages a user's liked items from ProfileLikeRepository into dataList and exposes them through
 * LiveData, along with signals for load errors and changed items. loadData chooses between
 * restarting and appending, swaps the mediator's source, and merges each successful emission,
 * saving offset and hasMore for the next page. onLikeChanged edits matching entries in place and
 * posts their positions.
 */
package co.lanrozo.module.profile.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.event.Account
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileLikeViewModel(private val repo: ProfileLikeRepository) : BaseViewModel() {

    /**
     * Holds LoadErrorState(true) when a load fails while the list is empty, and
     * LoadErrorState(false) when it fails after items are already shown.
     */
    val loadErrorLiveData: MutableLiveData<LoadErrorState>
    val dataListLiveData = MediatorLiveData<List<Any>>()

    val itemRemovedLiveData: MutableLiveData<Int> = MutableLiveData()
    val itemChangedLiveData: MutableLiveData<List<Int>> = MutableLiveData()
    private val dataList = mutableListOf<Any>()

    /**
     * Paging cursor taken from each successful response; only a non-refresh load resets it to 0.
     */
    private var offset = 0L
    private val pageSize = 10

    private var hasMore = false

    private var likesSource: LiveData<*>? = null

    init {
        loadErrorLiveData = MutableLiveData()
    }

    fun loadData(userId: String, isRefresh: Boolean) {
        // With isRefresh true and no more pages, the current list is posted again and no request
        // is made. With isRefresh false, the list is cleared and loading restarts at offset 0.
        // Otherwise the next page is fetched from the saved offset.
        if (isRefresh && !hasMore) {
            dataListLiveData.postValue(dataList)
            return
        } else if (!isRefresh) {
            dataList.clear()
            offset = 0
        }
        // Every call replaces the previous source, so results of earlier requests no longer post
        // into the list.
        val source = repo.fetchLikes(
            userId = userId,
            offset = offset,
            pageSize = pageSize
        )
        likesSource?.let { dataListLiveData.removeSource(it) }
        likesSource = source
        dataListLiveData.addSource(
            source
        ) {
            // A RUNNING emission that already carries items counts as success, so its items are
            // appended just like a finished result.
            val success = when {
                it.status == Status.SUCCESS -> true
                it.status == Status.RUNNING && !it.data?.datas.isNullOrEmpty() -> true
                else -> false
            }
            if (success) {
                // 加载成功的时候，应该去更新列表
                dataList.addAll(it.data?.datas ?: listOf())
                dataListLiveData.postValue(dataList)
                offset = it.data?.offset ?: 0
                hasMore = it.data?.hasMore ?: false
            } else if (it.status == Status.FAILED) {
                // 加载失败
                if (dataList.isEmpty()) {
                    // 第一页加载失败
                    dataListLiveData.postValue(dataList)
                    loadErrorLiveData.postValue(LoadErrorState(true))
                } else {
                    loadErrorLiveData.postValue(LoadErrorState(false))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: Account.LikeStatusRefresh) {
        // Collects the index of every IHomePageEntity whose id equals uniqueCardId; for example,
        // matches at positions 2 and 5 post [2, 5]. The liked flag and counts change only when
        // metaData is non-null.
        if (dataList.isNotEmpty()) {
            val index = ArrayList<Int>()
            for (i in dataList.indices) {
                val entity = dataList[i]
                if (entity is IHomePageEntity) {
                    val id = entity.id
                    if (id == forum.uniqueCardId) {
                        index.add(i)
                        entity.metaData?.run {
                            liked = forum.isLiked
                            // update local data.
                            entity.cardItem?.likeCount = forum.likeCount
                            entity.likeCount = forum.likeCount.toLong()
                        }
                    }
                }
            }
            itemChangedLiveData.postValue(index)
        }
    }

    /**
     * Opts this view model into event-bus use, which onLikeChanged needs in order to receive like
     * updates.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    class LoadErrorState(private val first: Boolean) {
        fun isFirst(): Boolean = first
    }
}
