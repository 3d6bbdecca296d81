/*
 * Gson request body holding a version and the user's tab order.
 */
package app.tabs

import com.google.gson.annotations.SerializedName

data class SaveTabRequest(
    @SerializedName("version") val version: Long,
    @SerializedName("user_tab_order") val user_tab_order: String

)
