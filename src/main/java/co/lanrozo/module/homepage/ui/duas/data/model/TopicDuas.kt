package co.lanrozo.module.homepage.ui.duas.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents a topic group of duas with image, title, count, and ID.
 */
class TopicDuas(
    @SerializedName("image_url")
    var imageUrl: String? = "",
    @SerializedName("topic_title")
    var topicTitle: String? = "",
    @SerializedName("duas_number")
    var duasNumber: String? = "",
    @SerializedName("topic_id")
    var topicId: String? = "",
) : Serializable
