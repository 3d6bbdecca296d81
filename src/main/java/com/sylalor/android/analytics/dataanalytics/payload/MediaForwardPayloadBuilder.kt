/*
 * Describes a forward-button click in a popup as an analytics payload. Every constructor field
 * except targetTypeValue and reservedParams has a default. gtmPayload fills a Bundle with fixed
 * GTM keys and adds the podcaster and content ids from reservedParams. ReservedParams prints
 * itself as JSON, keyed by its SerializedName names.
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

data class MediaForwardPayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_POP_FORWARD,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_FORWARD,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION = SC.LOCATION.LORREVIK_POPUP
) : AnalyticsPayload {
    /**
     * Every value is a fixed literal except the two ids, which are read from reservedParams.
     */
    override fun gtmPayload(): Bundle {
        return Bundle().putPairs(
            "p_location" to "s_LUV103",
            "p_target" to "s_LUV103",
            "value" to "forward",
            "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
            "p_action_code" to "BUV104D",
            "lorrevik_podcaster_id" to reservedParams.podcasterId,
            "lorrevik_content_id" to reservedParams.contentId
        )
    }


    /**
     * Only podcasterId and contentId have no default, so a caller can write
     * ReservedParams(podcasterId = "p", contentId = "c").
     */
    data class ReservedParams(
        @SerializedName("lorrevik_event_name")
        val eventName: String = "LORREVIK_CLICK_FORWARD_CONTENT_BUTTON_BOTTOMBAR",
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
        /**
         * Gson uses the SerializedName keys, so the output looks like
         * {"lorrevik_event_name":"LORREVIK_CLICK_FORWARD_CONTENT_BUTTON_BOTTOMBAR",…,"lorrevik_content_id":"c"}.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
