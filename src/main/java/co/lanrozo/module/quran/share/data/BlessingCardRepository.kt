package co.lanrozo.module.quran.share.data

import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.BlessingListResult
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.EmptyDataResult
import hi.n_2

/**
 * Delegates every call to BlessingCardApiSource without caching, so each call reaches the network.
 */
class BlessingCardRepository(private val apiSource: BlessingCardApiSource) {

    /**
     * Paging values pass through unchecked; callers own the offset for the next page.
     */
    fun getBlessingCards(offset: Int, pageSize: Int): n_2<ApiResponse<BlessingCardListResult>> {
        return apiSource.getBlessingCards(offset, pageSize)
    }

    fun getBlessingList(): n_2<ApiResponse<List<BlessingListResult>>> {
        return apiSource.getBlessingList()
    }

    fun getCardDetail(cardId: String): n_2<ApiResponse<CardDetailResult>> {
        return apiSource.getCardDetail(cardId)
    }

    /**
     * Returns the authorization result only; the repository does not perform the upload.
     */
    fun getImageUploadAuth(localPath: String): n_2<ApiResponse<ImageUploadAuthResult>> {
        return apiSource.getImageUploadAuth(localPath)
    }

    fun notifySendCard(): n_2<EmptyDataResult> {
        return apiSource.notifySendCard()
    }

    fun refreshUserInfo(): n_2<EmptyDataResult> {
        return apiSource.refreshUserInfo()
    }

    /**
     * Upload and the send notification are separate calls; calling this does not trigger
     * notifySendCard.
     */
    fun uploadBlessingCard(cardUploadParam: CardUploadParam): n_2<EmptyDataResult> {
        return apiSource.uploadBlessingCard(cardUploadParam)
    }
}
