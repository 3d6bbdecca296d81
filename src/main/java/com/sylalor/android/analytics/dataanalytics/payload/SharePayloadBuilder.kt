/*
 * Describes a share-button click for analytics as an AnalyticsPayload. When a podcaster id is
 * present, gtmPayload builds a fixed Bundle tagged with the podcaster and episode ids. Otherwise
 * it defers to the interface's default. The nested ReservedParams serializes its three defaulted
 * fields to JSON through toString.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import analytics2.AnalyticsPayload
import app.extensions2.putPairs

data class SharePayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_POP_SHARE,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_SHARE,
    val episodeId: String,
    val podcasterId: String?,
    val reservedParams: ReservedParams = ReservedParams(),
    val location: SC.LOCATION = SC.LOCATION.LORREVIK_POPUP
) : AnalyticsPayload {

    override fun gtmPayload(): Bundle? {
        // isNullOrEmpty treats null and "" alike, so a blank podcaster id falls back to the
        // default payload instead of sending an empty lorrevik_podcaster_id.
        return if (podcasterId.isNullOrEmpty().not()) {
            // The location, target, value and action codes are fixed literals, and only the two id
            // entries vary per instance. This Bundle draws nothing from action, behavior,
            // targetType or location.
            Bundle().putPairs(
                "p_location" to "s_LUV103",
                "p_target" to "s_LUV102",
                "value" to "share",
                "p_action" to "LORREVIK_CLICK_BUTTON_NAVBAR",
                "p_action_code" to "BUV102",
                "lorrevik_podcaster_id" to (podcasterId ?: ""),
                "lorrevik_content_id" to episodeId
            )
        } else {
            super.gtmPayload()
        }
    }

    data class ReservedParams(
        @SerializedName("lorrevik_event_name")
        val lorrevik_event_name: String = "LORREVIK_CLICK_SHARE_BUTTON_NAVBAR",
        @SerializedName("lorrevik_status")
        val lorrevik_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info")
        val lorrevik_info: String = "INFO"
    ){
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
