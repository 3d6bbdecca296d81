/*
 * Loads topic cards for a hashtag page by page into one mutable entities list and publishes that
 * list through listState after each response. Each new batch is also turned into exposure
 * snapshots, which are posted through postLogIncrementLiveData and collected in postLogAllList.
 * Follow and like events from EventBus arrive on the main thread between init and onCleared. They
 * patch matching cards in place and fire itemChangedLiveData. removeItem deletes a card and posts
 * its former index.
 */
package co.lanrozo.module.topic

import livedata.AdapterNotifier
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.forum.repo.PostRepo
import co.lanrozo.module.homepage.repo.dataConverter.HashTagConvertFilter
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.profile.repo.UserRepo
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HashTagViewModel(
    private val forYouRepo: PostRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {
    /**
     * Every posted state holds the same entities list object, so later removals and event patches
     * also change the lists inside earlier states.
     */
    var listState = MediatorLiveData<HashTagListState>()
    val itemRemovedLiveData = MutableLiveData<Int>()
    /**
     * Offset for the next request. It is reset to 0 on refresh and taken from the server response
     * after each success.
     */
    private var offset = 0
    private var entities = mutableListOf<IHomePageEntity>()

    val itemChangedLiveData = AdapterNotifier<Void>()

    private var pageSize = 10
    val postLogIncrementLiveData = MutableLiveData<List<CardSnapshoot>>()
    val postLogAllList = ArrayList<CardSnapshoot>()
    /**
     * 卡片曝光行为的打点
     */
    private fun postLog(list: List<IHomePageEntity>, vaule: SC.RESERVED_VAULE) {
        val postIncrementList = mutableListOf<CardSnapshoot>()
        // The page index uses the offset from before this response is applied. With offset 20 and
        // pageSize 10 the batch is tagged page 2, and a refresh is tagged page 0.
        postIncrementList.addAll(ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(list, vaule, offset / pageSize, null))
        // Load-more batches are appended to the running log list, while refresh batches are
        // inserted at its front.
        if (vaule == SC.RESERVED_VAULE.REFRESH_TYPE_DOWN) {
            postLogAllList.addAll(postIncrementList)
        } else {
            postLogAllList.addAll(0, postIncrementList)
        }
        postLogIncrementLiveData.postValue(postIncrementList)
    }

    /**
     * With loadMore false the load restarts at offset 0 and replaces entities, and with loadMore
     * true it appends to them. auto only switches the logged refresh type to forced.
     */
    fun getList(tag_name: String, type: Int, loadMore: Boolean, auto: Boolean = false) {
        if (!loadMore) {
            offset = 0
        }
        // Each call adds the repository's LiveData as another source of listState, and this
        // callback runs for every status that source emits.
        listState.addSource(forYouRepo.getTopicList(tag_name, type, offset, pageSize, "")) {
            when (it.status) {
                Status.SUCCESS -> {
                    val newItems = ItemBinderDataConverter.convertCardItemToHomeEntity(it.data?.card_list,
                        userRepo.getUserIdString(), HashTagConvertFilter)

                    if (!loadMore) {
                        entities.clear()
                        entities.addAll(newItems)
                        if (auto) {
                            postLog(entities, SC.RESERVED_VAULE.REFRESH_TYPE_FORCE)
                        } else {
                            postLog(entities, SC.RESERVED_VAULE.REFRESH_TYPE_UP)
                        }
                    } else {
                        entities.addAll(newItems)
                        postLog(newItems, SC.RESERVED_VAULE.REFRESH_TYPE_DOWN)
                    }
                    // If the response has no offset, it falls back to 0, so the next load-more
                    // would request the first page again.
                    offset = it.data?.offset ?: 0
                    listState.postValue(
                        HashTagListState(
                            entities,
                            it.data?.has_more ?: false,
                            true,
                            it.data?.offset ?: 0,
                            it.data?.tag_post_number ?: 0
                        )
                    )
                }
                Status.FAILED -> {
                    // On failure the current entities stay in place and hasMore is false, so
                    // paging stops. The post count is reported as 0.
                    listState.postValue(HashTagListState(entities, false, false, offset, 0))
                    logDebug(getStringById(R.string.net_error))
                }
                else -> {}
            }
        }
    }

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: RelationChanged) {
        if (entities.isEmpty()) return
        val ranges = mutableListOf<Int>()
        entities.forEachIndexed { index, item ->
            if (item is IHomePageEntity) {
                val author = item.author
                // Only cards by the user named in the event that also have metadata are updated,
                // with 1 set for followed and 0 otherwise.
                if (author != null && author.authorId == event.userId && item.metaData != null) {
                    item.metaData!!.followStatus = if (event.relationshipEntity.followed) 1 else 0
                    ranges.add(index)
                }
            }
        }
        itemChangedLiveData.notifyChanged()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: LikeStatusRefresh) {
        if (entities.isEmpty()) return
        val ranges = mutableListOf<Int>()
        entities.forEachIndexed { index, item ->
            if (item is IHomePageEntity) {
                // Cards are matched by id against uniqueCardId. The liked flag, the entity's like
                // count and the card item's count are updated only when metadata exists.
                if (item.id == forum.uniqueCardId) {
                    ranges.add(index)
                    item.metaData?.apply {
                        liked = forum.isLiked
                        item.likeCount = forum.likeCount.toLong()
                        item.cardItem?.setLikeCount(forum.likeCount)
                    }
                }
            }
        }
        itemChangedLiveData.notifyChanged()
    }

    fun removeItem(item: Any) {
        // Cards are compared with ==, so only the first match is removed, and an item that is not
        // found changes nothing.
        val index = entities.indexOfFirst { it == item }
        if (index > -1) {
            entities.removeAt(index)
            itemRemovedLiveData.postValue(index)
        }
    }
}
