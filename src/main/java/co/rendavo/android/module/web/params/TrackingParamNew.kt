/*
 * Groups an event name with its list of TrackingParamDetail pairs, under event_name and
 * event_params.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingParamNew(
        @SerializedName("event_name") val eventName: String?,
        @SerializedName("event_params") val params: List<TrackingParamDetail>?) : Serializable
