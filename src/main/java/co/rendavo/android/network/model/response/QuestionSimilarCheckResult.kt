/*
 * Result of checking a question against existing ones: an optional exact match under same_question
 * and a list of similar ones, plus has_more and offset.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionSimilarCheckResult: Serializable {
    @SerializedName("same_question")
    var sameQuestion: QuestionSimilarCheckBean? = null

    @SerializedName("similar_question")
    var similarQuestion: List<QuestionSimilarCheckBean>? = null

    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("offset")
    var offset: Long = 0
}
