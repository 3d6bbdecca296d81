/*
 * Loads pages of message-center items for a type from MessageCenterRepository and converts them.
 * It keeps them in one ItemListState, which is posted again after every change. loadItems swaps
 * the repository LiveData attached to itemListLiveData and tracks the server offset for load-more.
 * An empty or failed first page is replaced by a single reused RetryItem. EventBus follow events
 * patch follow entities inside that same list and post their indexes on itemChangedLiveData.
 */
package co.lanrozo.module.messagecenter.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.event.Friends
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.messagecenter.repo.MessageCenterRepository
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterFollowEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterItemDataConvert
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.ThreadMode
import app.extensions.getStringById
import org.greenrobot.eventbus.Subscribe

class MessageCenterCommonViewModel(
    private val messageCenterRepo: MessageCenterRepository
) : BaseViewModel() {
    /**
     * One instance is changed and posted again, so observers always receive the same object.
     */
    class ItemListState() {
        val items: MutableList<Any> = arrayListOf()
        var hasMore = true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Holds the offset returned by the last successful response; load-more requests start from it.
     */
    private var offset: Long = 0
    val itemListLiveData = MediatorLiveData<ItemListState>()
    val itemChangedLiveData = MutableLiveData<List<Int>>()
    private val itemListState = ItemListState()
    private val emptyItem = RetryItem()
    private val pageSize = 10L
    private var removeCurrentSource: (() -> Unit)? = null
    val officialType = "official"         // 官方消息
    val badgeType = "get_badge"           //勋章

    fun setOffset(offset: Long) {
        this.offset = offset
    }

    fun loadItems(type: String, isLoadMore: Boolean) {
        // Example: after a response carrying offset 20, a load-more asks for 10 items starting at
        // 20, while a refresh asks from 0.
        val traceOffset = if (isLoadMore) offset else 0L
        val data = messageCenterRepo.getMessageList(traceOffset, pageSize, type)
        // Each call replaces the previous source on the mediator, so only the latest one stays attached.
        removeCurrentSource?.invoke()
        removeCurrentSource = { itemListLiveData.removeSource(data) }
        itemListLiveData.addSource(data) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A null list posts nothing, but the offset below is still taken from the
                    // response.
                    it.data?.list?.let { list ->
                        val covertData = MessageCenterItemDataConvert.covertData(list, type)
                        if (isLoadMore) {
                            itemListState.items.addAll(covertData)
                        } else {
                            itemListState.items.clear()
                            itemListState.items.addAll(covertData)
                            // Only a refresh shows the empty placeholder. An empty load-more page
                            // leaves the current items as they are.
                            if (itemListState.items.isEmpty()) {
                                // empty state
                                emptyItem.status = 0
                                emptyItem.message =
                                    getStringById(R.string.message_center_no_message)
                                itemListState.items.add(emptyItem)
                            }
                        }
                        itemListState.hasMore = it.data!!.hasMore
                        itemListLiveData.postValue(itemListState)
                    }
                    it.data?.offset?.let { nextOffset -> offset = nextOffset }
                }
                Status.FAILED -> {
                    // A failure replaces the list with the error placeholder only when no real
                    // items are shown; if items are loaded, nothing is posted. Other statuses are
                    // ignored.
                    if (itemListState.items.isEmpty() || itemListState.items.contains(emptyItem)) {
                        itemListState.items.clear()
                        // error state
                        emptyItem.status = 1
                        itemListState.items.add(emptyItem)
                        itemListLiveData.postValue(itemListState)
                    }
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: Friends.RelationChanged) {
        if (itemListState.items.isNotEmpty()) {
            val changedIndexes = arrayListOf<Int>()
            // Example: with items [follow entity for user 5, other, follow entity for user 5] and
            // a followed event for user 5, both followStatus values are set to 1 and [0, 2] is
            // posted.
            for (index in 0..itemListState.items.size - 1) {
                val item = itemListState.items[index]
                if (item is MessageCenterFollowEntity) {
                    if (item.showUserId == event.userId && item.followData != null) {
                        item.followData!!.followStatus =
                            if (event.relationshipEntity.followed) 1
                            else 0
                        changedIndexes.add(index)
                    }
                }
            }
            // The indexes are posted even when no item matched.
            itemChangedLiveData.postValue(changedIndexes)
        }
    }
}
