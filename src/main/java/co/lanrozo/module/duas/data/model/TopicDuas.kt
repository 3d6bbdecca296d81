/*
 * Describes one topic by image URL, title, ID and duas_number, each a nullable String that
 * defaults to empty.
 */
package co.lanrozo.module.duas.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TopicDuas(
    @SerializedName("image_url") var imageUrl: String? = "",
    @SerializedName("topic_title") var topicTitle: String? = "",
    @SerializedName("duas_number") var duasNumber: String? = "",
    @SerializedName("topic_id") var topicId: String? = "",
) : Serializable
