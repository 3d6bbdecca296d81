/*
 * Holds one category as Gson reads it from JSON, with each property tied to its JSON key by
 * @SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key leaves null.
 */
data class CategoryEntity(
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
)
