/*
 * Mutable request body for posting a moment. Every field is optional and stays null until the
 * caller assigns it after construction.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostMomentParams : Serializable {
    @SerializedName("course_id")
    var courseId: String? = null

    @SerializedName("html_content")
    var htmlContent: String? = null

    @SerializedName("location")
    var location: String? = null

    /**
     * Latitude and longitude are strings rather than numbers, so callers must format coordinates
     * as text first.
     */
    @SerializedName("post_lat")
    var postLat: String? = null

    @SerializedName("post_lng")
    var postLng: String? = null


    /**
     * The Kotlin name is plural but the JSON key is singular post_tag.
     */
    @SerializedName("post_tag")
    var postTags: List<String>? = null
}
