/*
 * Holds a list of CardExtraInfo entries and the has_adver flag, which Gson reads into hasAd.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardExtraResponse : Serializable {
    @SerializedName("has_adver")
    var hasAd = false

    /**
     * Starts empty rather than null.
     */
    @SerializedName("card_list") var cardList: MutableList<CardExtraInfo> = mutableListOf()
}
