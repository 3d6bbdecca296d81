package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/** One size of a YouTube video's thumbnail (see [Thumbnails]): its image URL and its size in pixels. */
class Thumbnail : Serializable {
    @SerializedName("url")
    var url: String? = null
    @SerializedName("width")
    var width: Int = 0
    @SerializedName("height")
    var height: Int = 0
}
