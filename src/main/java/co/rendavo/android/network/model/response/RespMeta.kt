/*
 * Response metadata. errCode is typed Any, so it holds whatever JSON type arrives.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class RespMeta(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("err_code")
    val errCode: Any? = null
    )
