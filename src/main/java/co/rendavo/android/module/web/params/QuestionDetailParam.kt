/*
 * Holds a question's id, title, content, images and two topic-tag lists under snake_case JSON
 * keys, and is Serializable; only questionId and images have defaults, so title, content and both
 * tag lists must always be passed.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuestionDetailParam(
        @SerializedName("question_id")
        var questionId: Int = 0,
        @SerializedName("title")
        var title: String?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("images")
        var images: List<String>? = null,
        @SerializedName("topic_tag")
        var topicTag: List<String>?,
        @SerializedName("topic_tag_title")
        var titleTopicTag: List<String>?
) : Serializable
