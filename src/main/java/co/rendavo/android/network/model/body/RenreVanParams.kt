package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Request body built by RenreVanHelper from a matched location: its name and coordinates. */
class RenreVanParams(
    @SerializedName("created_location")
    val createdLocation: String,
    @SerializedName("created_lat")
    val createdLat: Double,
    @SerializedName("created_long")
    val createdLong: Double
) : Serializable
