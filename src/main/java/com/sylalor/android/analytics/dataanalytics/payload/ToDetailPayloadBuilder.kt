/*
 * Describes a click event as an AnalyticsPayload. The constructor values and a ReservedParams
 * holding two required ids feed gtmPayload, which builds a Bundle of fixed keys. gtmPayload
 * returns null unless both ids are non-empty. The other three payload methods call through to the
 * AnalyticsPayload defaults, and ReservedParams renders itself as JSON through Gson using its
 * SerializedName keys.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid
import com.sylalor.android.analytics.dataanalytics.model.SC
import analytics2.AnalyticsPayload
import app.extensions2.putPairs

data class ToDetailPayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_STICKY_TO_POP,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_STICKY,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION = SC.LOCATION.LORREVIK_HOMEPAGE
) : AnalyticsPayload {

    /**
     * Returns null when the podcaster id or the content id is empty.
     */
    override fun gtmPayload(): Bundle? {
        val lorrevikPodcasterId: String = reservedParams.lorrevik_podcaster_id
        val lorrevikContentId: String = reservedParams.lorrevik_content_id
        // The bundle is built before the id check, so an event with a missing id still creates it.
        // location.value is sent with an s_ prefix, and behavior.value is sent as p_action_code.
        val resource: Bundle = Bundle().putPairs(
            "p_location" to "s_${location.value}",
            "p_target" to "s_LUV103",
            "value" to "detail",
            "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
            "p_action_code" to behavior.value,
            "lorrevik_podcaster_id" to lorrevikPodcasterId,
            "lorrevik_content_id" to lorrevikContentId
        )

        // The check uses isEmpty, so an id made only of spaces still passes and is sent.
        if (lorrevikPodcasterId.isEmpty() || lorrevikContentId.isEmpty()) {
            return null
        }
        return resource
    }

    /**
     * Calling super keeps the AnalyticsPayload default unchanged; the same holds for the two
     * overrides below.
     */
    override fun oraclePayload(): LogObject? {
        return super.oraclePayload()
    }

    override fun oraclePayloadHybrid(): LogObjectHybrid? {
        return super.oraclePayloadHybrid()
    }

    override fun appsFlyerPayload(): Map<String, Any>? {
        return super.appsFlyerPayload()
    }

    /**
     * Every field except the two ids has a default, so callers only have to pass
     * lorrevik_podcaster_id and lorrevik_content_id. gtmPayload reads just those two.
     */
    data class ReservedParams(

        @SerializedName("lorrevik_event_name")
        val lorrevik_event_name: String = "LORREVIK_CLICK_TO_DETAIL_PLAY_AUDIO_BOTTOMBAR",

        @SerializedName("lorrevik_type")
        val lorrevik_type: String = LorreVikType.CONTENT.type,

        @SerializedName("lorrevik_status")
        val lorrevik_status: String = LorreVikStatus.ON_ACTION.status,

        @SerializedName("lorrevik_info")
        val lorrevik_info: String = "INFO",

        @SerializedName("lorrevik_podcaster_id")
        val lorrevik_podcaster_id: String,

        @SerializedName("lorrevik_content_id")
        val lorrevik_content_id: String,
    ) {
        /**
         * Builds a new Gson on each call and uses the SerializedName keys, so the string is JSON
         * such as {"lorrevik_event_name":"LORREVIK_CLICK_TO_DETAIL_PLAY_AUDIO_BOTTOMBAR",...}
         * instead of the data class default form.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
