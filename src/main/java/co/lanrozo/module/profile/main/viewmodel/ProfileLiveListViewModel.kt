/*
 * Pages one user's live list from ProfileLiveListRepo into liveList and republishes that same list
 * through liveListData. Each loadList call swaps in a new repository LiveData as the only source,
 * and that source's callbacks update offset, hasMore and the list.
 */
package co.lanrozo.module.profile.main.viewmodel

import app.account.AccountManager as AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import co.lanrozo.module.profile.main.data.entity.ProfileLiveEntity
import co.lanrozo.module.profile.repo.ProfileLiveListRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

class ProfileLiveListViewModel(private val liveRepo: ProfileLiveListRepo,
                               private val accountRepo: AccountRepository
) : BaseViewModel() {
    /** 分页偏移量 */
    private var offset: Int = 0

    /** 是否有更多 */
    var hasMore = true

    val liveListData = MediatorLiveData<List<ProfileLiveEntity>>()

    private var liveListSource: LiveData<*>? = null

    val liveList = mutableListOf<ProfileLiveEntity>()

    fun getUserId(): String = accountRepo.getUserId2()

    fun clearList() {
        liveList.clear()
        liveListData.postValue(liveList)
    }

    fun loadList(userId: String, loadMore: Boolean) {
        /** 加载更多，不需要重置，其他情况都加载成0 */
        if (!loadMore) {
            offset = 0
        }

        // Detaching the previous source keeps an earlier request's later emissions from touching
        // the list.
        liveListSource?.let { liveListData.removeSource(it) }
        val source = liveRepo.getProfileLiveList(userId, offset)
        liveListSource = source
        liveListData.addSource(source) {
            // Besides success, an in-progress emission that already carries live entries is
            // applied too; a RUNNING emission with a null or empty list is ignored.
            if (it.status == Status.SUCCESS || (it.status == Status.RUNNING && !it.data?.live_list.isNullOrEmpty())) {
                offset = it.data?.offset ?: 0
                hasMore = it.data?.has_more ?: false
                if (!loadMore) {
                    liveList.clear()
                }
                liveList.addAll(it.data?.live_list ?: listOf())
                liveListData.postValue(liveList)
            } else if (it.status == Status.FAILED && liveList.isEmpty()) {
                liveListData.postValue(liveList)
            }
        }
    }
}
