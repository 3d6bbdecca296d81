/*
 * Per-item user state mapped from JSON; both follow statuses start at -1 when their key is
 * missing.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Metadata : Serializable {
    @SerializedName("answered")
    var answered: Boolean = false

    @SerializedName("answer_offset")
    var answerOffset = 0

    @SerializedName("stored")
    var isStored = false

    @SerializedName("liked")
    var liked = false

    @SerializedName("my_answer")
    var myAnswerId = ""

    @SerializedName("follow_status")
    var followStatus = -1

    /**
     * Declared val, so after construction only Gson's reflection sets it.
     */
    @SerializedName("follow_me_status")
    val followMeStatus = -1
}
