/*
 * Builds an analytics payload for a media pause event. The reserved parameters can be rendered as
 * a JSON string, and gtmPayload produces a Bundle that mixes fixed action keys, values derived
 * from location and a subset of the reserved fields.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.SC

import analytics2.AnalyticsPayload

import app.extensions2.putPairs

/**
 * The location field feeds both the p_location and the p_target entries of the Bundle.
 */
data class MediaPausePayloadBuilder (
    val action: String = "click",
    val behavior: SC.BEHAVIOUR,
    val targetType: SC.TARGET_TYPE,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION
) : AnalyticsPayload {
    data class ReservedParams(
        @SerializedName("lorrevik_event_name") val eventName: String,
        @SerializedName("lorrevik_type") val type: String = LorreVikType.CONTENT.type,
        @SerializedName("lorrevik_status") val status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info") val info: String = "INFO",
        @SerializedName("lorrevik_podcaster_id") val podcasterId: String,
        @SerializedName("lorrevik_content_id") val contentId: String,
        @SerializedName("lorrevik_pause_at") val pauseAt: String,
        @SerializedName("lorrevik_duration") val duration: Long,
        @SerializedName("lorrevik_previous_content_id") val previousEpisode: String,
        @SerializedName("lorrevik_previous_podcaster_id") val previousPodcasterId: String,
    ) {
        /**
         * A new Gson instance serializes the object on every call.
         */
        override fun toString(): String = Gson().toJson(this)
    }

    /**
     * For example, a location.value of "home" sets both p_location and p_target to "s_home". The
     * duration entry stays a Long.
     */
    override fun gtmPayload(): Bundle = Bundle().putPairs(
        "p_location" to "s_${location.value}",
        "p_target" to "s_${location.value}",
        "value" to "pause",
        "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
        "p_action_code" to "BUV104B",
        "lorrevik_podcaster_id" to reservedParams.podcasterId,
        "lorrevik_content_id" to reservedParams.contentId,
        "lorrevik_duration" to reservedParams.duration,
    )
}
