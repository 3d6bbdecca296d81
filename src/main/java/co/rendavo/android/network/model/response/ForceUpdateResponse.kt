/*
 * Gson model for a force-update reply; both fields stay null when the JSON omits them.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse(
    @SerializedName("lastest_version")
    val lastestVersion: LastestVersion? = null,
    @SerializedName("force_update")
    val forceUpdate: Boolean? = null
)
