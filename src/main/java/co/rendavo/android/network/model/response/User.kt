/*
 * Immutable, serializable user record read from JSON; all four fields are nullable, and both
 * numeric ids are held as Double.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class User(
    @SerializedName("user_avatar")
    val user_avatar: String?,
    @SerializedName("user_id")
    val user_id: Double?,
    @SerializedName("user_identity")
    val user_identity: Double?,
    @SerializedName("user_name")
    val user_name: String?
) : Serializable
