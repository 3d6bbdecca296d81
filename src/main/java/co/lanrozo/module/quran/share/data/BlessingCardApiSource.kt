/*
 * Each public method looks up the blessing card service through the ApiFactory at call time and
 * returns the Observable that the service call produces. The class keeps no service reference
 * between calls. Subscribing, threading and error handling are left to whoever consumes the
 * returned streams.
 */
package co.lanrozo.module.quran.share.data

import app.http.ApiFactory
import app.http.BlessingCardApi
import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.network.model.body.FileParams
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.BlessingListResult
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.EmptyDataResult
import io.reactivex.Observable

/**
 * Thin pass-through over the blessing card service; every call returns the service's Observable result as
 * is, with no caching or mapping.
 */
class BlessingCardApiSource(private val apiFactory: ApiFactory) {

    /**
     * The local path is wrapped in FileParams before it is sent to the service's createUploadImage
     * call.
     */
    fun getImageUploadAuth(localPath: String): Observable<ApiResponse<ImageUploadAuthResult>> {
        val params = FileParams(localPath)
        return blessCardApi().createUploadImage(params)
    }

    /**
     * The service is resolved on every call instead of being stored in a field.
     */
    private fun blessCardApi(): BlessingCardApi {
        return apiFactory.getService(BlessingCardApi::class.java)
    }

    /**
     * Offset and pageSize are passed through without any range checks, so zero or negative values
     * reach the service unchanged.
     */
    fun getBlessingCards(offset: Int, pageSize: Int): Observable<ApiResponse<BlessingCardListResult>> {

        return blessCardApi().getCardList(offset, pageSize)
    }

    fun getBlessingList(): Observable<ApiResponse<List<BlessingListResult>>> {
        return blessCardApi().getBlessingList()
    }

    fun getCardDetail(cardId: String): Observable<ApiResponse<CardDetailResult>> {
        return blessCardApi().getCardDetail(cardId)
    }

    /**
     * These three write calls emit EmptyDataResult directly, while the read calls above wrap their
     * results in ApiResponse.
     */
    fun notifySendCard(): Observable<EmptyDataResult> {
        return blessCardApi().sendRamadanCard()
    }

    fun refreshUserInfo(): Observable<EmptyDataResult> {
        return blessCardApi().getRamadanUserInfo()
    }

    fun uploadBlessingCard(cardUploadParam: CardUploadParam): Observable<EmptyDataResult> {
        return blessCardApi().uploadCard(cardUploadParam)
    }

}
