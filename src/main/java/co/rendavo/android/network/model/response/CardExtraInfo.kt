/*
 * Per-card counters and type for one list entry, filled by Gson, with an optional attached
 * profile.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardExtraInfo: Serializable {

    @SerializedName("id")
    var id = 0
    @SerializedName("card_id")
    var cardId: String? = null
    @SerializedName("liked_count")
    var likedCount: Int = 0
    @SerializedName("cmt_count")
    var cmtCount: Int = 0
    /**
     * The value comes from the JSON key direct_cmt_count, not from a key matching the property
     * name.
     */
    @SerializedName("direct_cmt_count")
    var answerCount: Int = 0
    @SerializedName("card_type")
    var cardType: Int = 0
    @SerializedName("profile") var profileBean: ProfileBean? = null
}
