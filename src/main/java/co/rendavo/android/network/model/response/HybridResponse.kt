package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer handed back to the web page for a hybrid call: the page's callback name (api), a
 * status code, the result (or error message) as a string, and the id of the call it answers.
 */
data class HybridResponse(
    @SerializedName("api")
    var api: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("parameters")
    var parameters: String? = null,
    @SerializedName("id")
    var id: String? = null
) : Serializable
