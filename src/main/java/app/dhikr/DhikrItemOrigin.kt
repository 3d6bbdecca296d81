/*
 * Holds one dhikr entry read from JSON through Gson, with each field bound to the key of the same
 * name.
 */
package app.dhikr

import com.google.gson.annotations.SerializedName

data class DhikrItemOrigin(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pronunciation")
    val pronunciation: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("translation")
    val translation: String,
    @SerializedName("count")
    val count: Int
)
