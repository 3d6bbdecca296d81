package co.lanrozo.module.homepage.ui.duas.data.model

import com.google.gson.annotations.SerializedName

/**
 * Container for duas of a specific topic.
 */
data class TopicDuasResponse(
    @SerializedName("dua_list")
    val duaLis: List<DailyDuas>,
    @SerializedName("topic")
    var topicDuas: TopicDuas
)
