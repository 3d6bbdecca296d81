/*
 * Parses an error body into a message, a code, an untyped data payload and RespMeta; every field
 * is nullable and defaults to null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class SubmitCommitmentError(

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("data")
    val data: Any? = null,

    @SerializedName("resp_meta")
    val respMeta: RespMeta? = null
)
