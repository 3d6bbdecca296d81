/*
 * Pages share images by type, pageSize at a time, through two LiveData streams: loadFirstPage
 * resets pageIndex and fires the first-page trigger, and loadMore fires the other. Each switchMap
 * reads pageIndex when it runs, so loadMore continues from the page the last request left.
 */
package co.lanrozo.module.quran.share.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import co.rendavo.android.network.model.response.QuranShareImgBean
import co.rendavo.android.network.model.response.QuranShareImgResult
import co.lanrozo.module.quran.share.data.QuranShareRepository

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class QuranShareImgViewModel(private val repository: QuranShareRepository) : BaseViewModel() {

    class CachedImgState(
        val quranShareImgList: List<QuranShareImgBean>,
        val page: Int,
        val hasMore: Boolean
    )

    var pageIndex = 0
    private var pageSize = 20

    private val loadFirstPageTrigger = MutableLiveData<String>()
    private val loadMoreTrigger = MutableLiveData<String>()

    val pagesByType: MutableMap<String, CachedImgState> = HashMap()

    val firstPageResult: LiveData<Resource<QuranShareImgResult>> = Transformations.switchMap(loadFirstPageTrigger) {
        repository.getShareImgFirstPage(it, pageIndex*pageSize, pageSize)
    }
    val moreResult: LiveData<ApiResponse<QuranShareImgResult>> = Transformations.switchMap(loadMoreTrigger) {
        // pageIndex rises before the multiply: after a first page at offset 0, loadMore requests
        // offset 20 with size 20, and the next one requests offset 40.
        repository.getShareImgLoadMoreList(it, ++pageIndex*pageSize, pageSize)
    }

    var selectedImg: QuranShareImgBean? = null

    fun loadFirstPage(type: String) {
        pageIndex = 0
        loadFirstPageTrigger.value = type
    }

    fun loadMore(type: String) {
        loadMoreTrigger.value = type
    }

    val shareEvent = MutableLiveData<String>()

    fun postShareEvent(type: String) {
        // postValue lets callers on any thread post the type; observers receive it on the main
        // thread.
        shareEvent.postValue(type)
    }
}
