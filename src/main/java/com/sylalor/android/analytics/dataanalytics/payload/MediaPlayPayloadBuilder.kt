/*
 * Builds one media-play analytics event in two explicit formats from the same constructor fields:
 * a key-value Bundle and a LogObject whose reserved part is the JSON form of ReservedParams. The
 * AppsFlyer and hybrid payloads fall back to the AnalyticsPayload defaults. Each payload method
 * only reads the fields, so the methods can be called in any order.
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
import app.extensions2.putPairs
import analytics2.AnalyticsPayload

/**
 * targetType and targetTypeValue feed only the LogObject target. location feeds both the Bundle
 * keys and the LogObject.
 */
data class MediaPlayPayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_PLAY,
    val targetTypeValue: String,
    val reservedParams: ReservedParams,
    val location: SC.LOCATION
) : AnalyticsPayload {
    /**
     * Only lorrevik_event_name, the podcaster id, the content id and start_at have no default and
     * must always be supplied.
     */
    data class ReservedParams(
        @SerializedName("lorrevik_event_name")val lorrevik_event_name: String,
        @SerializedName("lorrevik_type")val lorrevik_type: String = LorreVikType.CONTENT.type,        /* CONTENT*/
        @SerializedName("lorrevik_status")val lorrevik_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info")val lorrevik_info: String = "INFO",
        @SerializedName("lorrevik_podcaster_id")val lorrevik_podcaster_id: String,
        @SerializedName("lorrevik_content_id")val lorrevik_content_id: String,
        @SerializedName("lorrevik_start_at")val start_at: String,
        @SerializedName("lorrevik_previous_content_id")val previousEpisode: String = "",     //opsional
        @SerializedName("lorrevik_previous_podcaster_id")val previousPodcasterId: String = "",     //opsional
    ){
        /**
         * oraclePayload relies on this JSON, whose keys are the SerializedName names. The optional
         * previous ids therefore appear as empty strings when they are not supplied.
         */
        override fun toString(): String = Gson().toJson(this)
    }

    /**
     * with returns its block's result, so the Bundle returned here is whatever putPairs returns.
     */
    override fun gtmPayload(): Bundle = with(Bundle()) {
        // p_location and p_target carry the same value. For a location value of home, both become
        // s_home.
        putPairs(
            "p_location" to "s_${location.value}",
            "p_target" to "s_${location.value}",
            "value" to "play",
            "p_action" to "LORREVIK_CLICK_AREA_BOTTOMBAR",
            "p_action_code" to "BUV104A",
            "lorrevik_podcaster_id" to reservedParams.lorrevik_podcaster_id,
            "lorrevik_content_id" to reservedParams.lorrevik_content_id,
            "lorrevik_start_at" to reservedParams.start_at,
        )
    }

    /**
     * reserved receives the Gson JSON from ReservedParams.toString.
     */
    override fun oraclePayload(): LogObject = LogObject.newBuilder()
        .behaviour(behavior).location(
            location
        ).target(
            targetType, targetTypeValue
        ).reserved(reservedParams.toString())
        .build()

    /**
     * Keeps the interface default unchanged.
     */
    override fun appsFlyerPayload(): Map<String, Any>? = super.appsFlyerPayload()

    override fun oraclePayloadHybrid(): LogObjectHybrid? = super.oraclePayloadHybrid()

}
