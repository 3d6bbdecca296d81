/*
 * Pairs one TopicDuas with its dua_list of DailyDuas entries.
 */
package co.lanrozo.module.duas.data.model

import com.google.gson.annotations.SerializedName

data class TopicDuasResponse(
    @SerializedName("dua_list") val duaLis: List<DailyDuas>,
    @SerializedName("topic") var topicDuas: TopicDuas,
)
