/*
 * Serializable Gson record pairing a User and a LiveInfo with a live_type and a position.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only position is non-null; as a primitive Int it reads 0 when Gson finds no position key.
 */
data class Live(@SerializedName("user_info")
             val user_info: User?,
                @SerializedName("live_info")
                val live_info: LiveInfo?,
                @SerializedName("live_type")
                val live_type: String?,
                @SerializedName("position")
                val position: Int) : Serializable
