/*
 * Card data deserialized by Gson from JSON keys. titleTopicTag supplies the hashtags that
 * ForUViewHolder highlights in title, and a null value is treated there as no tags.
 */
package co.rendavo.android.module.qa.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForUItemEntity(
    var content_type: String = "question",
    var content_id: String = "",
    var title: String = "",
    var content: String = "",
    var answer_count: Int = 0,
    var focus_count: Int = 0,
    var corner_display: String = "",
    var metadata: MetaData? = null,
    @SerializedName("topic_tag")
    var topic_tag: List<String>? = null,

    @SerializedName("topic_tag_title")
    var titleTopicTag: List<String>? = null,
) : Serializable
