/*
 * Pairs the daily_duas list of DailyDuas with the topic_list of TopicDuas from one response.
 */
package co.lanrozo.module.duas.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DuasResponse(
    @SerializedName("daily_duas") val list: List<DailyDuas>,
    @SerializedName("topic_list") val topicDuasList: List<TopicDuas>,
) : Serializable
