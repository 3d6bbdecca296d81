/*
 * Gson-mapped title and thumbnails; keys missing from the JSON keep the empty title and an empty
 * Thumbnails.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Snippet : Serializable {
    @SerializedName("title")
    val title: String = ""
    @SerializedName("thumbnails")
    val thumbnails = Thumbnails()
}
