/*
 * Holds the reserved fields of a home-page lorreVik event and renders them as JSON through
 * toString. Status defaults to ON_ACTION's status string and info to "INFO". Callers therefore
 * supply only the event name, user status, type, podcaster id and content id.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus

/**
 * Extra fields for lorreVik events on the home page, serialised to JSON under the SerializedName
 * keys.
 */
data class ReservedParamItemLorrevik(
        @SerializedName("uhomepage_event_name")
        val uhomepage_event_name: String,
        @SerializedName("uhomepage_status")
        val uhomepage_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("uhomepage_user_status")
        val uhomepage_user_status: String,
        @SerializedName("uhomepage_info")
        val uhomepage_info: String = "INFO",
        @SerializedName("uhomepage_type")
        val uhomepage_type: String,
        @SerializedName("uhomepage_lorrevik_podcaster_id")
        val uhomepage_lorrevik_podcaster_id: String,
        @SerializedName("uhomepage_lorrevik_content_id")
        val uhomepage_lorrevik_content_id: String,
) {
    /**
     * Each call creates a new Gson and writes all seven fields, none of which can be null.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
