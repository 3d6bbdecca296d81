package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One like as sent in LikeAddParams: the card, when it changed, and 1 liked / 0 unliked. */
class MyLikeParam : Serializable {
    @SerializedName("card_id")
    var cardId: String? = null

    @SerializedName("card_type")
    var cardType: Int = 0

    @SerializedName("mtime")
    var mtime: Long = 0

    @SerializedName("status")
    var status: Int = 0
}
