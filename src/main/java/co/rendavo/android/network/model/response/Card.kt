/*
 * Gson maps one card's id and image URL; either stays null when absent.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("img_url")
    val img_url: String? = null
)
