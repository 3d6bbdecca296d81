/*
 * Forwards each blessing card request to BlessingCardApiSource with the same arguments and the
 * same return types. It adds no caching, mapping or scheduling of its own. Any retry or thread
 * switching has to be applied by the subscriber of the returned Observable.
 */
package co.lanrozo.module.quran.share.data

import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.BlessingListResult
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.EmptyDataResult
import io.reactivex.Observable

/**
 * The injected source is its only state, and every method is a single delegation to it.
 */
class BlessingCardRepository(private val apiSource: BlessingCardApiSource) {

    /**
     * The paging arguments go through unchanged, so callers are responsible for advancing the
     * offset between pages.
     */
    fun getBlessingCards(offset: Int, pageSize: Int): Observable<ApiResponse<BlessingCardListResult>> {
        return apiSource.getBlessingCards(offset, pageSize)
    }

    fun getBlessingList(): Observable<ApiResponse<List<BlessingListResult>>> {
        return apiSource.getBlessingList()
    }

    fun getCardDetail(cardId: String): Observable<ApiResponse<CardDetailResult>> {
        return apiSource.getCardDetail(cardId)
    }

    /**
     * The path is turned into FileParams inside the source, not here.
     */
    fun getImageUploadAuth(localPath: String): Observable<ApiResponse<ImageUploadAuthResult>> {
        return apiSource.getImageUploadAuth(localPath)
    }

    /**
     * This call and the two below have no response payload to read, so success or failure shows
     * only through the emitted EmptyDataResult or the Observable's error.
     */
    fun notifySendCard(): Observable<EmptyDataResult> {
        return apiSource.notifySendCard()
    }

    fun refreshUserInfo(): Observable<EmptyDataResult> {
        return apiSource.refreshUserInfo()
    }

    fun uploadBlessingCard(cardUploadParam: CardUploadParam): Observable<EmptyDataResult> {
        return apiSource.uploadBlessingCard(cardUploadParam)
    }
}
