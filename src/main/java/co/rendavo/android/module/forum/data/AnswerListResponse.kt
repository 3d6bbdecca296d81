/*
 * Gson-mapped page of card items read from card_list, with the offset and has_more flag;
 * Serializable, so it can be put into a Bundle or Intent.
 */
package co.rendavo.android.module.forum.data

import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnswerListResponse(
        @SerializedName("card_list") var answerModel: List<CardItemData>,
        @SerializedName("offset") var offSet: Int,
        @SerializedName("has_more") var hasMore: Boolean
) : Serializable
