/*
 * Exposes the detail of one ended live session as a nullable LiveData: fetchLiveEndedDetail
 * attaches the repository's Resource LiveData as a mediator source, and observers read the result
 * through getLiveEndedDetail.
 */
package co.lanrozo.module.live.close.viewmodel

import androidx.lifecycle.MediatorLiveData

import co.lanrozo.module.live.close.data.entity.LiveEndedEntity
import co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

class LiveCloseDetailViewModel constructor(liveEndedRepo: LiveCloseDetailRepo) : BaseViewModel() {

    private val repo: LiveCloseDetailRepo = liveEndedRepo
    private val liveEndedDetail = MediatorLiveData<LiveEndedEntity?>()

    fun fetchLiveEndedDetail(liveId: String) {
        val rawLiveData =
            repo.getLiveEndedDetail(liveId)

        val callback: (Resource<LiveEndedEntity>) -> Unit = {
            when (it.status) {
                Status.SUCCESS -> liveEndedDetail.postValue(it.data)
                // Failure posts null, so observers see the same value as a success that carries no
                // data; any other status posts nothing.
                Status.FAILED -> liveEndedDetail.postValue(null)
                else -> {
                }
            }
        }

        liveEndedDetail.addSource(rawLiveData) { input ->
            callback(input)
        }
    }

    fun getLiveEndedDetail(): MediatorLiveData<LiveEndedEntity?> {
        return liveEndedDetail
    }
}
