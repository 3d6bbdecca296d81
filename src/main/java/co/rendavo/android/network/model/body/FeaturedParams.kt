/*
 * Carries a user ID and a post ID, serialized as user_id and post_id; both are required non-null
 * strings, and the class is java.io.Serializable.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeaturedParams(
        @SerializedName("user_id")
        val user_id: String,
        @SerializedName("post_id")
        val post_id: String
) : Serializable {
    override fun toString(): String {
        return "FeaturedParams(user_id=$user_id, post_id=$post_id)"
    }
}
