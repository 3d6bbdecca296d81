/*
 * Builds the query map for the recommended-cards request and returns the API call's LiveData,
 * which the repository wraps. Policy and language are read from the session each time a request is
 * built.
 */
package co.lanrozo.module.homepage.video.data

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.network.model.response.CardItemData
import com.oracle.commonsdk.sdk.mvvm.data.IDataSource
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import storage.AppSession

class VideoDetailDataSource(
    val apiFactory: ApiFactory,
    private val appSession: AppSession
) : IDataSource {

    /**
     * Offset and limit are sent as strings, while card_type stays an Int. policy_id and language
     * are added only when the session returns a non-null value for their keys, so a missing value
     * is left out rather than sent empty.
     */
    private fun buildRequestParameter(
        offset: Long,
        limit: Long,
        cardType: Int,
        cardId: String
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("offset", offset.toString())
            put("limit", limit.toString())
            put("card_type", cardType)
            put("card_id", cardId)
            if (appSession.get("sp_key_policy_id", String::class.java) != null) {
                put(
                    "policy_id",
                    "${appSession.get("sp_key_policy_id", String::class.java)}"
                )
            }
            if (appSession.get("sp_key_language", String::class.java) != null) {
                put("language", "${appSession.get("sp_key_language", String::class.java)}")
            }
        }
    }

    fun loadRecommendVideo(
        offset: Long,
        cardType: Int,
        cardId: String
    ): LiveData<ApiResponse<List<CardItemData?>>> {
        // The page size is fixed at 10, so callers choose only the offset.
        return apiFactory.getService(ApiService::class.java).getRecommendCardsMap(
            buildRequestParameter(
                offset,
                10L,
                cardType = cardType,
                cardId = cardId
            )
        )
    }
}
