/*
 * Serializable body carrying one target user under the target_user_id key.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlackListParams(
    @SerializedName("target_user_id")
    val userId: String
) : Serializable
