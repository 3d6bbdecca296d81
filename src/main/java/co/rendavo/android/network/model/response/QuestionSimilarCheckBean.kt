/*
 * One question entry from a similarity check: its title, post id and answer count, each defaulting
 * when absent.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionSimilarCheckBean: Serializable {
    @SerializedName("answer_count")
    var answerCount: Long = 0

    @SerializedName("post_id")
    var postId: Long = 0

    @SerializedName("title")
    var title: String = ""
}
