/*
 * Holds a version record read by Gson, each property mapped to its JSON key by @SerializedName.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null;
 * forceUpdate is an Int, not a Boolean.
 */
data class LastestVersion(@SerializedName("createdAt")
                     val createdAt: String? = null,
                     @SerializedName("client")
                     val client: Int? = null,
                     @SerializedName("changelog")
                     val changelog: String? = null,
                     @SerializedName("id")
                     val id: Int? = null,
                     @SerializedName("forceUpdate")
                     val forceUpdate: Int? = null,
                     @SerializedName("version")
                     val version: String? = null,
                     @SerializedName("updatedAt")
                     val updatedAt: String? = null)
