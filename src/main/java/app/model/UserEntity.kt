/*
 * Holds a user's id, name and photo URL as read from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing key leaves null.
 */
data class UserEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("photoUrl") val photoUrl: String? = null
)
