/*
 * Holds five string fields that Gson writes under ustatistics_-prefixed keys. Each defaults to an
 * empty string, so unset fields still appear in the JSON.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.annotations.SerializedName

data class ReservedParamQuranStatistic(
    @SerializedName("ustatistics_event_name") val event_name : String = "",
    @SerializedName("ustatistics_status") val status : String = "",
    @SerializedName("ustatistics_user_status") val user_status : String = "",
    @SerializedName("ustatistics_info") val info : String = "",
    @SerializedName("ustatistics_filled") val filled : String = ""
)
