/*
 * Gson maps the keys question_id and answer_data onto these nullable fields, and an absent key
 * leaves its field null.
 */
package co.rendavo.android.module.web.params

import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AnswerDetailParam(
    @SerializedName("question_id")
    var questionId: String?,
    @SerializedName("answer_data")
    var answerData: CardItemData?
): Serializable
