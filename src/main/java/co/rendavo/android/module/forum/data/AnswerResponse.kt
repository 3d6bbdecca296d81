/*
 * One page of answers parsed by Gson, with the next offset and a has_more flag for paging.
 */
package co.rendavo.android.module.forum.data

import com.google.gson.annotations.SerializedName

data class AnswerResponse(
    @SerializedName("answers")
    var answerModel: List<AnswerModel>,

    @SerializedName("offset")
    var offSet:Int,

    @SerializedName("has_more")
    var hasMore:Boolean
)
