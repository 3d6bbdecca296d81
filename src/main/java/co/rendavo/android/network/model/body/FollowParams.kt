/*
 * Pairs a target user's ID with an integer status, serialized as target_user_id and status; both
 * fields are required.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FollowParams(
        @SerializedName("target_user_id")
        val target_user_id: String,
        @SerializedName("status")
        val status: Int
) : Serializable {
    override fun toString(): String {
        return "FollowParams(target_user_id=$target_user_id, status=$status)"
    }
}
