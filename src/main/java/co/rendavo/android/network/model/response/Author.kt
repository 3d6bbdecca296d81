/*
 * Models the author attached to an answer, with identity, display and verification fields read
 * from snake_case JSON keys.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields default to null, so missing keys need no special handling; user_identity keeps its
 * JSON spelling as the property name.
 */
data class Author(
        @SerializedName("author_id")
        val authorId: String? = null,
        @SerializedName("author_name")
        val authorName: String? = null,
        @SerializedName("author_icon")
        val authorIcon: String? = null,
        @SerializedName("is_verified")
        val isVerified: Boolean? = null,
        @SerializedName("is_ugc")
        val isUgc: Boolean? = null,
        @SerializedName("sign")
        val sign: String? = null,
        @SerializedName("user_identity")
        val user_identity: String? = null
) : Serializable
