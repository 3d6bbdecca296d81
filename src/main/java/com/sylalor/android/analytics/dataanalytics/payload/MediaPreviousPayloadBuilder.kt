package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle
import analytics2.AnalyticsPayload
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.SC.BEHAVIOUR
import com.sylalor.android.analytics.dataanalytics.model.SC.LOCATION
import com.sylalor.android.analytics.dataanalytics.model.SC.TARGET_TYPE
import app.extensions2.putPairs

/**
 * Only targetTypeValue and reservedParams lack defaults and must be passed.
 */
data class MediaPreviousPayloadBuilder(
    val action: String = "click",
    val behavior: BEHAVIOUR = BEHAVIOUR.LORREVIK_CLICK_PREVIOUS_CONTENT_BUTTON_BOTTOMBAR,
    val targetType: TARGET_TYPE = TARGET_TYPE.LORREVIK_POP_PREVIOUS,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: LOCATION = LOCATION.LORREVIK_POPUP,
    val nextEpisodeId: String? = null
) : AnalyticsPayload {
    data class ReservedParams(
        @SerializedName("lorrevik_event_name")
        val eventName: String = BEHAVIOUR.LORREVIK_CLICK_PREVIOUS_CONTENT_BUTTON_BOTTOMBAR.name,

        @SerializedName("lorrevik_type")
        val type: String = LorreVikType.CONTENT.type,

        @SerializedName("lorrevik_status")
        val status: String = LorreVikStatus.ON_ACTION.status,

        @SerializedName("lorrevik_info")
        val info: String = "INFO",

        @SerializedName("lorrevik_podcaster_id")
        val podcasterId: String,

        @SerializedName("lorrevik_content_id")
        val contentId: String,

        @SerializedName("lorrevik_previous_podcaster_id")
        val previousPodcasterId: String,

        @SerializedName("lorrevik_previous_content_id")
        val previousContentId: String,

        @SerializedName("lorrevik_duration")
        val duration: Long,
    ) {
        override fun toString(): String {
            // Serializes with the @SerializedName keys, so the string is JSON like
            // {"lorrevik_event_name":...,"lorrevik_duration":1200}, not the data-class default form.
            return Gson().toJson(this)
        }
    }

    /**
     * Returns null when nextEpisodeId is null or "", and a Bundle of fixed constants plus
     * podcaster, content, next episode and duration otherwise.
     */
    override fun gtmPayload(): Bundle? {
        // No GTM event is sent without a next episode
        if (nextEpisodeId.isNullOrEmpty()) return null
        // The `?: ""` below never takes effect, because the guard above already returned for null
        // or empty. Keys here are the flat GTM names, while the lorrevik_ keys repeat the
        // ReservedParams serialized names, so the two stay aligned only if both are edited
        // together.
        return Bundle().putPairs(
            "p_location" to "s_LUV103",
            "p_target" to "s_LUV103",
            "value" to "previous",
            "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
            "p_action_code" to "BUV104F",
            "lorrevik_podcaster_id" to reservedParams.podcasterId,
            "lorrevik_content_id" to reservedParams.contentId,
            "lorrevik_next_content_id" to (nextEpisodeId ?: ""),
            "lorrevik_duration" to reservedParams.duration,
        )
    }
}
