/*
 * Gson-mapped video record holding id, snippet and contentDetails.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class YoutubeBean : Serializable {

    @SerializedName("id")
    val id: String = ""
    @SerializedName("snippet")
    val snippet = Snippet()
    @SerializedName("contentDetails")
    val contentDetails = ContentDetails()
    /**
     * Unlike the other fields, this one is mutable and nullable, so it can be filled after
     * parsing.
     */
    @SerializedName("post_url")
    var postUrl: String? = null
}
