/*
 * Loads paged cards for one channel into a PostLogDataWrapper and publishes the results through
 * LiveData: the list, removed and changed positions, load errors and PV snapshots. getList picks
 * the repository call by channelId and attaches its LiveData as the mediator's only source. On
 * each emission it either shows a retry placeholder after a failure, or adds the cards and
 * advances offset. onLikeChanged arrives from EventBus, patches like state in place and reports
 * the changed indexes. removeItem deletes one card and reports its position. channelId must be set
 * before getList, because offset carries over between calls.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.event.Account
import co.lanrozo.module.homepage.repo.CommonHomePageRepo
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import com.google.gson.Gson
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonTabTypeViewModel(private val repo: CommonHomePageRepo) : BaseViewModel() {

    /**
     * Set this before calling getList. The value 80 routes to the latest-article request instead
     * of the channel list.
     */
    var channelId = 0

    /**
     * Paging cursor taken from the last successful response. It resets to 0 when the server
     * reports no more data, so the next load starts from the beginning.
     */
    private var offset: Long = 0
    val loadErrorLiveData = MutableLiveData<LoadError>()
    val dataListLiveData: MediatorLiveData<List<Any>> = MediatorLiveData()
    val itemRemovedLiveData: MutableLiveData<Int> = MutableLiveData()// 删除的条目所在位置
    val itemChangedLiveData: MutableLiveData<List<Int>> = MutableLiveData()// 变更的条目所在位置

    //主页数据包装类 & PV 日志生成器
    var postLogDataWrapper = PostLogDataWrapper()

    //用以记录PV
    val postLogShowLiveData = MutableLiveData<List<CardSnapshoot>>()

    private val limit = 10
    private val homeEmptyItem = RetryItem()
    private var removeLastSource: (() -> Unit)? = null
    private val LATEST_ARTICLE_CHANNEL_ID: Int = 80

    fun getList(loadMore: Boolean, isAutoRefresh: Boolean) {
        val direction = if (loadMore) "up" else "down"
        val data = if (channelId == LATEST_ARTICLE_CHANNEL_ID) {
            repo.getLatestArticleList(channelId, offset, limit, direction, "v2")
        } else {
            repo.getChannelDataList(channelId, offset, limit, direction)
        }
        // Each call replaces the previous source on the mediator, so only the latest request
        // delivers into this list.
        removeLastSource?.invoke()
        removeLastSource = { dataListLiveData.removeSource(data) }
        dataListLiveData.addSource(data) {
            // RUNNING 状态下已有数据时按成功处理
            if (it.status != Status.SUCCESS &&
                !(it.status == Status.RUNNING && !it.data?.datas.isNullOrEmpty())
            ) {
                // Only FAILED produces an error; other non-success states, such as RUNNING with no
                // data, are dropped. If the list is empty, the retry item goes in at position 0
                // and the full retry view is requested. Otherwise the existing cards stay and
                // LoadError(false) is posted.
                if (it.status == Status.FAILED) {
                    if (postLogDataWrapper.isEmpty()) {
                        postLogDataWrapper.addNativeData(0, homeEmptyItem)
                        dataListLiveData.postValue(postLogDataWrapper.itemList)
                        loadErrorLiveData.postValue(LoadError(true))
                    } else {
                        loadErrorLiveData.postValue(LoadError(false))
                    }
                }
                return@addSource
            }
            Gson().toJson(it.data)
            // Removes the retry placeholder so it does not stay beside real cards after a later
            // success.
            postLogDataWrapper.remove(homeEmptyItem)
            // Load-more appends to the list. A refresh passes position 0 and tags the load as
            // FORCE for an automatic refresh or UP for a user refresh. refreshPosition is the page
            // number: offset 30 with limit 10 gives 3.
            if (loadMore) {
                postLogDataWrapper.addRecommendList(
                    it.data?.datas ?: emptyList(),
                    SC.RESERVED_VAULE.REFRESH_TYPE_DOWN,
                    refreshPosition = (offset / limit).toInt(),
                    tabType = SC.TABTYPE_VAULE.TABTYPE_CHANNEL.value,
                    postId = channelId.toString()
                )
            } else {
                postLogDataWrapper.addRecommendList(
                    0,
                    it.data?.datas ?: emptyList(),
                    if (isAutoRefresh) SC.RESERVED_VAULE.REFRESH_TYPE_FORCE else SC.RESERVED_VAULE.REFRESH_TYPE_UP,
                    refreshPosition = (offset / limit).toInt(),
                    tabType = SC.TABTYPE_VAULE.TABTYPE_CHANNEL.value,
                    postId = channelId.toString()
                )
            }
            dataListLiveData.postValue(postLogDataWrapper.itemList)
            postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
            // For example, a response with offset 20 and hasMore true keeps 20, while hasMore
            // false or null resets offset to 0.
            offset = it.data?.offset ?: 0
            if (it.data?.hasMore != true) offset = 0
        }
    }

    /**
     * Every card whose id matches is updated, so duplicate cards all change. The index list is
     * posted even when nothing matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: Account.LikeStatusRefresh) {
        val list = postLogDataWrapper.itemList
        if (list.isNotEmpty()) {
            val changedIndex = ArrayList<Int>()
            list.forEachIndexed { index, any ->
                if (any is IHomePageEntity && any.id == forum.uniqueCardId) {
                    changedIndex.add(index)
                    // Counts are written only when metaData is present, but the index is recorded
                    // either way.
                    any.metaData?.let { metaData ->
                        metaData.liked = forum.isLiked
                        any.cardItem?.likeCount = forum.likeCount
                        any.likeCount = forum.likeCount.toLong()
                    }
                }
            }
            itemChangedLiveData.postValue(changedIndex)
        }
    }

    fun removeItem(item: Any) {
        // Matches by equals and removes only the first occurrence. An item that is not found is
        // ignored.
        val i = postLogDataWrapper.itemList.indexOfFirst { it == item }
        if (i > -1) {
            postLogDataWrapper.removeAt(i)
            itemRemovedLiveData.postValue(i)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * showRetryView is true only when the list was empty at the time of the failure.
     */
    class LoadError(val showRetryView: Boolean)
}
