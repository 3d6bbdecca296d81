/*
 * Loads blessing cards page by page, single card details and the blessing list from the
 * repository, and hands each outcome to a listener that the caller supplies. Every request runs on
 * the IO scheduler, and its callbacks run on the main thread. The two card-list calls share the
 * page offset and the hasMore flag, so each successful response moves the next request forward.
 * onCleared disposes the subscriptions that are still held.
 */
package co.lanrozo.module.quran.share.ui.viewmodel

import mainthread.MainThreadScheduler
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.BlessingListResult
import co.rendavo.android.network.model.response.CardDetailResult
import co.lanrozo.module.quran.share.data.BlessingCardRepository
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import io.reactivex.disposables.Disposable
import schedulers.IoScheduler

class BlessingCardListViewModel(private val repository: BlessingCardRepository): BaseViewModel() {

    /**
     * Holds has_more from the latest successful card-list response.
     */
    var hasMore: Boolean = false
    // Offset of the next request, advanced by the number of cards already loaded
    var page: Int = 0

    /**
     * Number of cards asked for in each request.
     */
    private var pageSize: Int = 20
    private var blessingListDisposable: Disposable? = null
    private var cardsDisposable: Disposable? = null
    private var cardDetailDisposable: Disposable? = null

    interface BlessingListListener {
        fun onSuccess(result: BlessingCardListResult)
        fun onFailure()
    }

    /**
     * Requests pageSize cards starting at page. On success it stores has_more and adds the
     * returned list size to page, so 0 becomes 20 after a full first page and the next call asks
     * from offset 20.
     */
    fun getCardsList(callback: BlessingCardListViewModel.BlessingListListener) {
        cardsDisposable = repository
            .getBlessingCards(page, pageSize)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({
                // A response with null data reaches neither listener method.
                if (it.data != null) {
                    (it.data)?.apply {
                        this@BlessingCardListViewModel.hasMore = this.has_more
                        this@BlessingCardListViewModel.page += this.list.size
                        callback.onSuccess(this)
                    }
                }
            }, {
                // Only a stream error reaches onFailure, and page and hasMore stay unchanged, so a
                // retry asks for the same offset.
                callback.onFailure()
            }, {})
    }

    fun getMoreCards(callback: BlessingCardListViewModel.BlessingListListener) {
        // Makes the same request and bookkeeping as getCardsList and writes the same disposable
        // field, so a newer card request replaces the reference to the older one.
        cardsDisposable = repository
                .getBlessingCards(page, pageSize)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe({
                    if (it.data != null) {
                        (it.data)?.apply {
                            this@BlessingCardListViewModel.hasMore = this.has_more
                            this@BlessingCardListViewModel.page += this.list.size
                            callback.onSuccess(this)
                        }
                    }
                }, {
                    callback.onFailure()
                }, {})
    }

    interface CardDetailListener {
        fun onSuccess(result: CardDetailResult)
        fun onFailure()
    }

    /**
     * Fetches one card by id and passes its data on; null data produces no callback.
     */
    fun getCardDetail(cardId: String, callback: CardDetailListener) {
        cardDetailDisposable = repository
            .getCardDetail(cardId)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({
                if (it.data != null) {
                    callback.onSuccess(it.data!!)
                }
            }, {
                callback.onFailure()
            }, {})
    }

    interface BlessingListCallback {
        fun onSuccess(result: List<BlessingListResult>)
        fun onFailure()
    }

    fun getBlessingList(callback: BlessingListCallback) {
        // Fetches the blessing list without paging; null data produces no callback, and errors go
        // to onFailure.
        blessingListDisposable = repository
            .getBlessingList()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({
                if (it.data != null) {
                    callback.onSuccess(it.data!!)
                }
            }, {
                callback.onFailure()
            }, {})
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops callbacks from requests still in flight once the view model is cleared.
        blessingListDisposable?.dispose()
        cardsDisposable?.dispose()
        cardDetailDisposable?.dispose()
    }
}
