/*
 * Feeds a paged live-room list and a room-creation result to observers through LiveData. refresh
 * and loadMore each attach a repository LiveData as a source of itemListLiveData. They detach it
 * on SUCCESS or FAILED and signal the end through finishRefresh or finishLoadMore. Both write the
 * shared itemList and offset: refresh replaces the list, loadMore appends to it, and offset
 * becomes the list size after each success.
 */
package co.lanrozo.module.live.home.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.lanrozo.module.live.home.data.entity.LiveCreateRequest
import co.lanrozo.module.live.home.data.entity.LiveDetailEntity
import co.lanrozo.module.live.home.data.repo.LiveHomeRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

@Keep
class LiveHomeViewModel(
    private val liveHomeRepo: LiveHomeRepo
) : BaseViewModel() {
    /**
     * Page size passed as limit to every list request.
     */
    private val limit = 10
    /**
     * Start index for the next loadMore. It is set to itemList.size after each successful page, so
     * a first page of 10 items makes it 10.
     */
    private var offset = 0

    val itemListLiveData = MediatorLiveData<List<Any>>()
    /**
     * refresh clears and refills this list and loadMore appends to it; the list itself is what
     * gets posted to itemListLiveData.
     */
    val itemList = mutableListOf<Any>()

    /**
     * Set to true whenever a loadMore request ends in SUCCESS or FAILED, including a success with
     * no data.
     */
    val finishLoadMore = MutableLiveData<Boolean>()
    val finishRefresh = MutableLiveData<Boolean>()

    /**
     * Each call adds a new source to itemListLiveData, and that source is removed once it
     * delivers a result.
     */
    val refresh: () -> Unit = {
        val source =
            liveHomeRepo.getLiveList(offset = 0, limit = limit)
        itemListLiveData.addSource(source) {
            // Other statuses are ignored, and the source stays attached until a final result
            // arrives.
            when (it.status) {
                Status.FAILED -> {
                    itemListLiveData.removeSource(source)
                    finishRefresh.postValue(true)
                }
                Status.SUCCESS -> {
                    itemListLiveData.removeSource(source)
                    finishRefresh.postValue(true)
                    // A success with null data or a null list leaves itemList and offset
                    // unchanged.
                    val entity = it.data ?: return@addSource
                    entity.list?.run{
                        itemList.clear()
                        itemList.addAll(this)
                        offset = itemList.size
                        itemListLiveData.postValue(itemList)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each load requests the page that starts at offset, which advances as items are appended.
     */
    val loadMore: () -> Unit = {
        val source =
            liveHomeRepo.getLiveList(offset = offset, limit = limit)
        itemListLiveData.addSource(source) {
            when (it.status) {
                Status.FAILED -> {
                    itemListLiveData.removeSource(source)
                    finishLoadMore.postValue(true)
                }
                Status.SUCCESS -> {
                    itemListLiveData.removeSource(source)
                    finishLoadMore.postValue(true)
                    val entity = it.data ?: return@addSource
                    entity.list?.run{
                        // Appending and then taking the size means a page of 7 items after 10
                        // makes the next request start at 17.
                        itemList.addAll(this)
                        offset = itemList.size
                        itemListLiveData.postValue(itemList)
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Receives the created room detail, or null when creation fails.
     */
    val createRoomLiveData = MediatorLiveData<LiveDetailEntity>()
    fun createRoom(roomTitle: String, desc: String?){
        val source = liveHomeRepo.createLiveRoom(LiveCreateRequest(
                _name = roomTitle,
                _id = "umma",
                _desc = desc
        ))
        createRoomLiveData.addSource(source){
            // Only SUCCESS and FAILED post a value; other statuses post nothing.
            if(it.status == Status.SUCCESS){
                createRoomLiveData.postValue(it.data)
            } else if(it.status == Status.FAILED){
                createRoomLiveData.postValue(null)
            }
        }
    }

}
