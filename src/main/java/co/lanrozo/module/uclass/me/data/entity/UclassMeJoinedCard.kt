/*
 * Gson model of a joined class card with camelCase properties. Gson fills fields reflectively, so
 * a key missing from the JSON leaves null even in these non-null String fields, and a missing
 * status becomes 0.
 */
package co.lanrozo.module.uclass.me.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UclassMeJoinedCard(
    @SerializedName("course_id") val courseId: String,
    @SerializedName("cover_img") val coverImg: String,
    @SerializedName("course_name") val courseName: String,
    @SerializedName("original_price") val originalPrice: String,
    @SerializedName("discount_price") val discountPrice: String,
    @SerializedName("session_cnt") val sessionCnt: String,
    @SerializedName("count_down_time") val countDownTime: String,
    @SerializedName("status") val status: Int
) : Serializable
