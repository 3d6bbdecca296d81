/*
 * Holds one homepage analytics event as behavior, target and location values plus a nested
 * ReservedParams that renders itself as JSON in toString, so the outer data class's default
 * toString embeds that JSON.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.model.SC

data class HomePagePayloadV1(
    val behavior: SC.BEHAVIOUR,
    val targetType: SC.TARGET_TYPE,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION
) {
    /**
     * Only event name and user status must be passed; status defaults to
     * LorreVikStatus.ON_ACTION.status, info to "INFO", and the seven remaining fields to null.
     */
    data class ReservedParams(
        @SerializedName("uhomepage_event_name") val uhomepage_event_name: String,
        @SerializedName("uhomepage_status") val uhomepage_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("uhomepage_user_status") val uhomepage_user_status: String,
        @SerializedName("uhomepage_info") val uhomepage_info: String = "INFO",
        @SerializedName("uhomepage_open_from_url") val uhomepage_open_from_url: String? = null,
        @SerializedName("uhomepage_open_from_page") val uhomepage_open_from_page: String? = null,
        @SerializedName("uhomepage_content_id") val uhomepage_content_id: String? = null,
        @SerializedName("uhomepage_quran_sura_id") val uhomepage_quran_sura_id: String? = null,
        @SerializedName("uhomepage_quran_verse_id") val uhomepage_quran_verse_id: String? = null,
        @SerializedName("uhomepage_bottom_nav") val uhomepage_bottom_nav: String? = null,
        @SerializedName("uhomepage_location_info") val uhomepage_location_info: String? = null
    ) {
        /**
         * Default Gson writes each property under its SerializedName key and leaves out null
         * properties, so unset optional fields are absent rather than null.
         */
        override fun toString(): String = Gson().toJson(this)
    }
}
