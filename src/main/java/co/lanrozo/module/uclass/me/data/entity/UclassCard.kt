/*
 * Gson model of a class card. Every field is a nullable string stored under its JSON name,
 * including prices, session count and countdown, so a missing key becomes null.
 */
package co.lanrozo.module.uclass.me.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UclassCard(
    @SerializedName("count_down_time") val count_down_time: String?,
    @SerializedName("course_id") val course_id: String?,
    @SerializedName("course_name") val course_name: String?,
    @SerializedName("cover_img") val cover_img: String?,
    @SerializedName("discount_price") val discount_price: String?,
    @SerializedName("original_price") val original_price: String?,
    @SerializedName("session_cnt") val session_cnt: String?
) : Serializable
