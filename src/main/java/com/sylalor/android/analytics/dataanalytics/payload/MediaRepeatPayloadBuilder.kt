/*
 * Describes the click on the repeat-content control in the popup as an AnalyticsPayload data
 * class. Its action, behaviour, target type and location default to the repeat values, so callers
 * supply only targetTypeValue and ReservedParams. ReservedParams holds the extra event fields
 * under snake_case JSON keys and renders itself as JSON through toString.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.SC
import analytics2.AnalyticsPayload

/**
 * Media - Repeat Content
 */
data class MediaRepeatPayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_POP_REPEAT,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_REPEAT,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION = SC.LOCATION.LORREVIK_POPUP,
) : AnalyticsPayload {

    /**
     * Only the podcaster and content ids must be given; the event name, type, status and info
     * default to the repeat-button values.
     */
    data class ReservedParams(
        @SerializedName("lorrevik_event_name")
        val lorrevik_event_name: String = "LORREVIK_CLICK_REPEAT_CONTENT_BUTTON_BOTTOMBAR",
        @SerializedName("lorrevik_type")
        val lorrevik_type: String = LorreVikType.CONTENT.type,
        @SerializedName("lorrevik_status")
        val lorrevik_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info")
        val lorrevik_info: String = "INFO",
        @SerializedName("lorrevik_podcaster_id")
        val lorrevik_podcaster_id: String,
        @SerializedName("lorrevik_content_id")
        val lorrevik_content_id: String
    ) {
        override fun toString(): String {
            // A new Gson instance writes the fields under their @SerializedName keys, so
            // interpolating this object into a string yields JSON.
            return Gson().toJson(this)
        }
    }
}
