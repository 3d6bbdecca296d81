/*
 * Carries a question's html and delta bodies, title, anonymity flag, id and topic tags as
 * JSON-mapped fields.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers pass all seven, and questionId is a String here rather than
 * an Int.
 */
data class QuestionParam(
        @SerializedName("html")
        var html: String?,
        @SerializedName("delta")
        var delta: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("isAnonymous")
        var isAnonymous: Boolean?,
        @SerializedName("question_id")
        var questionId: String?,
        @SerializedName("topic_tag") var topicTag: List<String>?,
        @SerializedName("topic_tag_title") var titleTopicTag: List<String>?
)
