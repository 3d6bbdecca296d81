/*
 * An address and its coordinates, with lat and lng held as strings rather than numbers.
 */
package co.rendavo.android.module.web.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LocationParam(
    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?
) : Serializable
