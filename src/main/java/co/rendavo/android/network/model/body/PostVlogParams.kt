/*
 * Mutable request body for posting a video entry that references an uploaded video id. It
 * optionally adds course, description, location and topic tags, all set after construction.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostVlogParams : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("vod_video_id")
    var vodVideoId: String? = null

    /**
     * Non-null Long defaulting to 0, so Gson always writes this key even when the caller never
     * sets it.
     */
    @SerializedName("video_duration")
    var videoDuration: Long = 0

    @SerializedName("course_id")
    var courseId: String? = null

    @SerializedName("post_description")
    var postDescription: String? = null

    @SerializedName("location")
    var location: String? = null

    @SerializedName("post_lat")
    var postLat: String? = null

    @SerializedName("post_lng")
    var postLng: String? = null

    /**
     * topicTag and topicTagTitle are separate lists, and nothing in this class keeps their lengths
     * or order matched.
     */
    @SerializedName("topic_tag")
    var topicTag: List<String>? = null

    @SerializedName("topic_tag_title")
    var topicTagTitle: List<String>? = null
}
