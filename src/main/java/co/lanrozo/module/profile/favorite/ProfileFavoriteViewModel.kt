/*
 * Holds the paging state and the growing list for one favorites page. loadFavorites either resets
 * or continues from the last offset, attaches the repository's LiveData to dataListLiveData, and
 * appends each successful page. Like-change events patch the matching entities in place, and the
 * changed positions are posted so only those rows are redrawn.
 */
package co.lanrozo.module.profile.favorite

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.event.Account.LikeStatusRefresh
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFavoriteViewModel(
        private val repo: ProfileFavoriteRepository
) : BaseViewModel() {

    /**
     * This is the offset returned by the last successful page. A value of 0 requests the first
     * page.
     */
    private var offset = 0L
    private var hasMore = false
    var type = 0
    private val pageSize = 10
    /**
     * The same mutable list instance is posted every time, so observers always receive this
     * object.
     */
    private val dataList = mutableListOf<Any>()

    val loadErrorLiveData = MutableLiveData<LoadError>()
    val dataListLiveData = MediatorLiveData<List<Any>>()
    val itemRemovedLiveData = MutableLiveData<Int>()
    val itemChangedLiveData = MutableLiveData<List<Int>>()

    /**
     *  load favorite data
     *
     *@param userId the base user id for favorite
     */
    fun loadFavorites(userId: String, hasLoadMore: Boolean) {
        // A load-more request with no pages left only reposts the current list, so the fragment's
        // load-more indicator still stops.
        if (hasLoadMore && !hasMore) {
            dataListLiveData.postValue(dataList)
            return
        }
        // Refresh empties the list and resets the offset first. For example, after three pages,
        // the next request starts again at offset 0.
        if (!hasLoadMore) {
            dataList.clear()
            offset = 0L
        }

        val source = repo.getFavorites(userId, offset, pageSize, type)
        dataListLiveData.addSource(source) {
            // && binds tighter than ||, so this accepts SUCCESS, or RUNNING with non-empty data.
            // An empty SUCCESS adds nothing and sets offset to 0 and hasMore to false.
            if (it.status == Status.SUCCESS || it.status == Status.RUNNING && !it.data?.datas.isNullOrEmpty()) {
                dataList.addAll(it.data?.datas ?: emptyList())
                dataListLiveData.postValue(dataList)
                offset = it.data?.offset ?: 0L
                hasMore = it.data?.hasMore ?: false
            } else if (it.status == Status.FAILED) {
                // When nothing is listed yet, the empty list is posted as well as LoadError(true).
                // Otherwise only LoadError(false) is posted and the existing items stay.
                if (dataList.isEmpty()) {
                    dataListLiveData.postValue(dataList)
                    loadErrorLiveData.postValue(LoadError(true))
                } else {
                    loadErrorLiveData.postValue(LoadError(false))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: LikeStatusRefresh) {
        // Entities match when their id equals uniqueCardId. The liked flag and like counts change
        // only when metaData is non-null.
        if (dataList.isNotEmpty()) {
            val result = mutableListOf<Int>()
            dataList.forEachIndexed { index, any ->
                if (any is IHomePageEntity) {
                    if (any.id == forum.uniqueCardId) {
                        result.add(index)
                        val favoriteStatus = any.metaData
                        favoriteStatus?.apply {
                            this.liked = forum.isLiked
                            any.cardItem?.apply {
                                this.likeCount = forum.likeCount
                            }
                            any.likeCount = forum.likeCount.toLong()
                        }
                    }
                }
            }
            // The positions are posted even when nothing matched. An empty list causes no row
            // updates.
            itemChangedLiveData.postValue(result)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    class LoadError(
            private val showEmptyState: Boolean
    )
}
