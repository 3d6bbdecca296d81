/*
 * Gson model of a check-in reply that is also Serializable. Its constructor has no defaults, so
 * Gson creates it without calling it. Missing Int keys then read as 0 and missing String keys as
 * null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomepageCheckInResponse(
        @SerializedName("badge_id")
        val badge_id: Int,
        @SerializedName("badge_name")
        val badge_name: String?,
        @SerializedName("continue_times")
        val continue_times: Int,
        @SerializedName("continue_total")
        val continue_total: Int,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("own_cnt")
        val own_cnt: Int
) : Serializable
