/*
 * Holds a main-tab menu event with the same outer shape as HomePagePayloadV1, but its
 * ReservedParams has no nullable fields and requires a uhomepage_type.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.model.SC

data class HomepageMainTabMenuPayLoader(
    val behavior: SC.BEHAVIOUR,
    val targetType: SC.TARGET_TYPE,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION
) {
    /**
     * Status and info take the same defaults as the homepage payload; event name, user status and
     * type must be passed.
     */
    data class ReservedParams(
        @SerializedName("uhomepage_event_name") val uhomepage_event_name: String,
        @SerializedName("uhomepage_status") val uhomepage_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("uhomepage_user_status") val uhomepage_user_status: String,
        @SerializedName("uhomepage_info") val uhomepage_info: String = "INFO",
        @SerializedName("uhomepage_type") val uhomepage_type: String
    ) {
        /**
         * With every property non-null, the JSON always carries all five keys.
         */
        override fun toString(): String = Gson().toJson(this)
    }
}
