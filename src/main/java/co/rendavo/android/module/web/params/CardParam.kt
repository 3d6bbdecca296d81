/*
 * Gson fills cardId from the JSON key post_id, not card_id.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class CardParam(
    @SerializedName("post_id")
    val cardId: String?
)
