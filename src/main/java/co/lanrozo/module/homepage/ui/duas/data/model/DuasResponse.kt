package co.lanrozo.module.homepage.ui.duas.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Container for the daily duas list and the topic list.
 */
data class DuasResponse(
    @SerializedName("daily_duas")
    val list: List<DailyDuas>,
    @SerializedName("topic_list")
    val topicDuasList: List<TopicDuas>
) : Serializable
