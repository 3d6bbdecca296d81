/*
 * Wraps a single event name read from the JSON key event.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingParam(
        @SerializedName("event") val event: String?) : Serializable
