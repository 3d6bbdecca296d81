/*
 * Keeps three paged lists for an ended live session: fans, coin income and infaq income. Each is
 * built the same way: a fetch method asks the repository for one page from that list's own offset
 * with a page size of 10, and the mediator callback appends each successful page to an in-memory
 * list and posts the whole list. Failed or other statuses change nothing. The offsets persist
 * between calls, so repeated fetches walk forward page by page, while hasMore is one flag shared
 * by all three lists. Follow-relation events from the event bus are forwarded to a separate
 * LiveData.
 */
package co.lanrozo.module.live.close.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.event.Friends.RelationChanged
import co.lanrozo.module.live.close.data.entity.LiveEndedFansEntity
import co.lanrozo.module.live.close.data.entity.LiveEndedIncomeEntity
import co.lanrozo.module.live.close.data.repo.LiveCloseListRepo
import co.lanrozo.module.live.close.data.response.LiveEndedFansResponse
import co.lanrozo.module.live.close.data.response.LiveEndedIncomeResponse

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveCloseListViewModel constructor(liveEndedListRepo: LiveCloseListRepo) :
    BaseViewModel() {

    /**
     * Next paging offset for each list; each starts at 0 and is replaced by the offset in every
     * successful response.
     */
    private var fansOffset: Int = 0
    private var coinOffset: Int = 0
    private var infaqOffset: Int = 0
    private val repo: LiveCloseListRepo = liveEndedListRepo
    private val fansLiveData = MediatorLiveData<List<LiveEndedFansEntity>?>()
    private val coinLiveData = MediatorLiveData<MutableList<LiveEndedIncomeEntity>?>()
    private val infaqLiveData = MediatorLiveData<MutableList<LiveEndedIncomeEntity>?>()
    /**
     * Accumulated results; pages are appended and never cleared, so each post carries every item
     * loaded so far.
     */
    private val fansList = mutableListOf<LiveEndedFansEntity>()
    private val infaqList = mutableListOf<LiveEndedIncomeEntity>()
    private val coinList = mutableListOf<LiveEndedIncomeEntity>()
    private val followStatusChanged = MutableLiveData<RelationChanged>()
    private val pageSize = 10
    /**
     * Set by whichever list loaded last, so it describes only the most recent fetch, not any
     * particular list.
     */
    var hasMore = true

    fun fetchLiveEndedFans(
        userId: String,
        liveId: String,
        startDate: Long,
        endDate: Long
    ) {
        val rawLiveData = repo.fetchLiveEndedFans(
            userId,
            liveId,
            fansOffset,
            pageSize,
            startDate,
            endDate
        )

        val callback: (Resource<LiveEndedFansResponse>) -> Unit = {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.list?.let { items -> fansList.addAll(items) }
                    // A missing hasMore counts as true and a missing offset as 0; for example, a
                    // response with 10 items and offset 10 makes the next call request from 10.
                    hasMore = it.data?.hasMore ?: true
                    fansOffset = it.data?.offset ?: 0
                    fansLiveData.postValue(fansList)
                }
                else -> {
                }
            }
        }

        fansLiveData.addSource(rawLiveData) { input ->
            callback(input)
        }
    }

    fun fetchLiveEndedIncomeCoinList(
        userId: String,
        liveId: String,
        startDate: Long,
        endDate: Long
    ) {
        val rawLiveData = repo.fetchLiveEndedIncomeList(
            userId,
            liveId,
            coinOffset,
            pageSize,
            startDate,
            endDate,
            2
        )

        val callback: (Resource<LiveEndedIncomeResponse>) -> Unit = {
            when (it.status) {
                Status.SUCCESS -> {
                    hasMore = it.data?.hasMore ?: true
                    coinOffset = it.data?.offset ?: 0
                    // Unlike the fans callback, paging state is updated before the items are
                    // appended; the posted list is the same either way.
                    it.data?.list?.let { items -> coinList.addAll(items) }
                    coinLiveData.postValue(coinList)
                }
                else -> {
                }
            }
        }

        coinLiveData.addSource(rawLiveData) { input ->
            callback(input)
        }
    }

    fun fetchLiveEndedIncomeInfaqList(
        userId: String,
        liveId: String,
        startDate: Long,
        endDate: Long
    ) {
        val rawLiveData = repo.fetchLiveEndedIncomeList(
            userId,
            liveId,
            infaqOffset,
            pageSize,
            startDate,
            endDate,
            1
        )

        val callback: (Resource<LiveEndedIncomeResponse>) -> Unit = {
            when (it.status) {
                Status.SUCCESS -> {
                    hasMore = it.data?.hasMore ?: true
                    infaqOffset = it.data?.offset ?: 0
                    it.data?.list?.let { items -> infaqList.addAll(items) }
                    infaqLiveData.postValue(infaqList)
                }
                else -> {
                }
            }
        }

        // The source is attached to the infaq mediator; results are posted to infaqLiveData.
        infaqLiveData.addSource(rawLiveData) { input ->
            callback(input)
        }
    }

    fun getFollowStatutsChanged(): MutableLiveData<RelationChanged> {
        return followStatusChanged
    }

    /**
     * Returns the backing list itself, so callers see later pages, and any change they make alters
     * what is posted next.
     */
    fun getFansList(): MutableList<LiveEndedFansEntity> {
        return fansList
    }

    fun getInfaqList(): MutableList<LiveEndedIncomeEntity> {
        return infaqList
    }

    fun getCoinList(): MutableList<LiveEndedIncomeEntity> {
        return coinList
    }

    /**
     * Runs on the main thread and posts the event so that observers of getFollowStatutsChanged
     * receive it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: RelationChanged) {
        followStatusChanged.postValue(event)
    }

    fun getFansLiveData(): MediatorLiveData<List<LiveEndedFansEntity>?> {
        return fansLiveData
    }

    fun getCoinLiveData(): MediatorLiveData<MutableList<LiveEndedIncomeEntity>?> {
        return coinLiveData
    }

    fun getInfaqLiveData(): MediatorLiveData<MutableList<LiveEndedIncomeEntity>?> {
        return infaqLiveData
    }

    /**
     * Answers true to the BaseViewModel event bus query; onFollowChanged is this class's only
     * Subscribe handler.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
