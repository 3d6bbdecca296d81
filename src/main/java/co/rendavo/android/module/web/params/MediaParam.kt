package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable requires LocationParam and MediaContentParam to be serializable too, and both
 * declare it. The media list and post tags default to null when absent.
 */
class MediaParam(
    @SerializedName("description")
    var description: String?,
    @SerializedName("html")
    var html: String?,
    @SerializedName("location")
    var location: LocationParam?,
    @SerializedName("media")
    var content: ArrayList<MediaContentParam>? = null,
    @SerializedName("post_tag")
    var potTags: List<String>? = null
): Serializable
