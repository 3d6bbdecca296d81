/*
 * Describes a rewind click as an AnalyticsPayload data class whose location has no default and
 * must be passed. gtmPayload turns the location and the reserved ids into a Bundle of tag-manager
 * parameters. It returns that Bundle only when both ids are present. ReservedParams also
 * serializes itself to JSON through toString.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.SC
import analytics2.AnalyticsPayload
import jalvenex.putPairs

/**
 * Media - Rewind Content
 */
data class MediaRewindPayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_POP_REWIND,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_REWIND,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION
) : AnalyticsPayload {

    override fun gtmPayload(): Bundle? {
        // p_location and p_target both get the location value with an s_ prefix, so a value of
        // popup gives s_popup for each; value, the action name and the action code are fixed
        // strings.
        return Bundle().putPairs(
            "p_location" to "s_${location.value}",
            "p_target" to "s_${location.value}",
            "value" to "rewind",
            "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
            "p_action_code" to "BUV104C",
            "lorrevik_podcaster_id" to reservedParams.podcasterId,
            "lorrevik_content_id" to reservedParams.contentId
        ).let {
            // If either id is an empty string the built Bundle is dropped and null is returned, so
            // callers get a payload only when both ids are set.
            if(reservedParams.podcasterId.isNotEmpty() && reservedParams.contentId.isNotEmpty()) it else null
        }
    }

    /**
     * eventName is nullable with a null default, unlike the repeat payload; Gson omits null fields
     * by default, so lorrevik_event_name is then absent from the JSON.
     */
    data class ReservedParams(
        @SerializedName("lorrevik_event_name")
        val eventName: String? = null,
        @SerializedName("lorrevik_type")
        val type: String = LorreVikType.CONTENT.type,
        @SerializedName("lorrevik_status")
        val status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info")
        val info: String = "INFO",
        @SerializedName("lorrevik_podcaster_id")
        val podcasterId: String,
        @SerializedName("lorrevik_content_id")
        val contentId: String
    ) {
        override fun toString(): String {
            // This gives the same Gson JSON form as the repeat payload; the output uses the mapped
            // keys such as lorrevik_content_id, not the Kotlin property names.
            return Gson().toJson(this)
        }
    }
}
