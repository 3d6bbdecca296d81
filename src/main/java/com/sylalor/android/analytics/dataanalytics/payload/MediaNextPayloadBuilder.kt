/*
 * Builds the analytics payload for a tap on the next-content button. gtmPayload combines fixed
 * location and action codes with the ids and duration in the nested ReservedParams and the next
 * episode id, and returns a Bundle only when that id is present. ReservedParams also serializes
 * itself to JSON through toString.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle
import analytics2.AnalyticsPayload
import app.extensions2.putPairs
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.SC

/**
 * Only targetTypeValue and reservedParams have no defaults, so callers must supply them;
 * gtmPayload reads none of action, behavior, targetType, targetTypeValue or location.
 */
data class MediaNextPayloadBuilder(
        val action: String = "click",
        val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_CLICK_NEXT_CONTENT_BUTTON_BOTTOMBAR,
        val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_NEXT,
        val targetTypeValue: String,
        val reservedParams: ReservedParams,
        val location: SC.LOCATION = SC.LOCATION.LORREVIK_POPUP,
        val nextEpisodeId: String? = null
) : AnalyticsPayload {
    /**
     * A null or empty nextEpisodeId both give null; for example, nextEpisodeId "ep42" yields a
     * Bundle of nine pairs, with "lorrevik_next_content_id" set to "ep42" and duration passed as a
     * Long.
     */
    override fun gtmPayload(): Bundle? = if ((nextEpisodeId ?: "").isEmpty()) null else Bundle().putPairs(
            "p_location" to "s_LUV103",
            "p_target" to "s_LUV103",
            "value" to "next",
            "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
            "p_action_code" to "BUV104E",
            "lorrevik_podcaster_id" to reservedParams.podcasterId,
            "lorrevik_content_id" to reservedParams.contentId,
            "lorrevik_next_content_id" to (nextEpisodeId ?: ""),
            "lorrevik_duration" to reservedParams.duration
    )


    /**
     * The previous podcaster and content ids are required, yet gtmPayload does not read them, so
     * they reach only the JSON from toString.
     */
    data class ReservedParams(
            @SerializedName("lorrevik_event_name") val event_name: String = SC.BEHAVIOUR.LORREVIK_CLICK_NEXT_CONTENT_BUTTON_BOTTOMBAR.name,
            @SerializedName("lorrevik_type") val type: String = LorreVikType.CONTENT.type,
            @SerializedName("lorrevik_status") val status: String = LorreVikStatus.ON_ACTION.status,
            @SerializedName("lorrevik_info") val info: String = "INFO",
            @SerializedName("lorrevik_podcaster_id") val podcasterId: String,
            @SerializedName("lorrevik_content_id") val contentId: String,
            @SerializedName("lorrevik_previous_podcaster_id") val previousPodcasterId: String,
            @SerializedName("lorrevik_previous_content_id") val previousContentId: String,
            @SerializedName("lorrevik_duration") val duration: Long
    ) {
        // Serializes with Gson, so the JSON keys are the @SerializedName values, such as
        // "lorrevik_content_id", not the Kotlin property names.
        override fun toString(): String = Gson().toJson(this)
    }

}
