/*
 * A card type and card id pair; type defaults to 0 and id to null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class CharityEndInfoBean(
    @SerializedName("card_type")
    val cardType: Int  = 0,
    @SerializedName("card_id")
    val cardID: String? = null
)
