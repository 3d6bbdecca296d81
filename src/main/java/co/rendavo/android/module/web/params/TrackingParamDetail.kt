/*
 * Holds one tracking parameter as a name and value pair under param_name and param_value.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingParamDetail(
        @SerializedName("param_name") val paramsName : String?,
        @SerializedName("param_value") val value: String?) : Serializable
