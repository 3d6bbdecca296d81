/*
 * Gson fills one blessing's text, id and selection flag; missing keys leave null, 0 and false.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BlessingListResult : Serializable {
    @SerializedName("blessing")
    var blessing: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("is_selected")
    var isSelected = false
}
