/*
 * Builds analytics payloads for taps on the play, pause, rewind, forward, next and previous
 * buttons of a notification. gtmPayload maps the behaviour to an event name and action code, then
 * builds a Bundle whose extra keys depend on that event. oraclePayload passes the same inputs to a
 * LogObject builder, with the reserved parameters serialized to JSON. Both methods read
 * ReservedParamsLorrevik without changing any state, so they can be called in any order.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import analytics2.AnalyticsPayload

import jalvenex.putPair
import jalvenex.putPairs

data class NotificationPayloadBuilder(
    private val behaviour: SC.BEHAVIOUR,
    private val targetType: SC.TARGET_TYPE,
    private val targetTypeValue: String,
    private val location: SC.LOCATION,
    private val reservedParams: ReservedParamsLorrevik
) : AnalyticsPayload {

    override fun gtmPayload(): Bundle? {
        // Each of the six handled behaviours maps to an event name, sent as "value", and an action
        // code, sent as "p_action_code"; for example, the pause click gives "pause" and "BUV108B".
        // Any other behaviour yields two empty strings, and the final check tests for that empty
        // event name.
        val (behaviourEventName, routerName) = when (behaviour) {
            SC.BEHAVIOUR.LORREVIK_CLICK_PLAY_CONTENT_BUTTON_NOTIFICATION -> "play" to "BUV108A"
            SC.BEHAVIOUR.LORREVIK_CLICK_PAUSE_CONTENT_BUTTON_NOTIFICATION -> "pause" to "BUV108B"
            SC.BEHAVIOUR.LORREVIK_CLICK_REWIND_CONTENT_BUTTON_NOTIFICATION -> "rewind" to "BUV108C"
            SC.BEHAVIOUR.LORREVIK_CLICK_FORWARD_CONTENT_BUTTON_NOTIFICATION -> "forward" to "BUV108D"
            SC.BEHAVIOUR.LORREVIK_CLICK_NEXT_CONTENT_BUTTON_NOTIFICATION -> "next" to "BUV108E"
            SC.BEHAVIOUR.LORREVIK_CLICK_PREVIOUS_CONTENT_BUTTON_NOTIFICATION -> "previous" to "BUV108F"

            else -> {
                "Unknown behaviour: ${behaviour.value}"
                "" to ""
            }
        }
        // These keys are set for every handled behaviour: location and target share one fixed
        // value, the action is constant, and the podcaster id comes from the reserved params
        // whatever the button.
        val bundle = Bundle().putPairs(
            "p_location" to "s_LUV105",
            "p_target" to "s_LUV105",
            "value" to behaviourEventName,
            "p_action" to "LORREVIK_CLICK_AREA_NOTIFICATION",
            "p_action_code" to routerName,
            "lorrevik_podcaster_id" to reservedParams.podcasterId
        )
        // Adds event-specific keys. An empty event name matches no branch, so an unknown behaviour
        // keeps only the common keys before the bundle is discarded.
        when (behaviourEventName) {
            "play",
            "pause" -> {
                // Duration is written only when set, and play and pause report the current episode
                // as the content id.
                reservedParams.duration?.let { bundle.putPair("lorrevik_duration" to it) }
                bundle.putPair("lorrevik_content_id" to reservedParams.episodeId)
            }

            "next",
            "previous" -> {
                // The current episode goes under "lorrevik_next_content_id" and the previous
                // episode, when known, under "lorrevik_content_id". If previousEpisodeId is null the
                // bundle has no "lorrevik_content_id" at all.
                reservedParams.duration?.let { bundle.putPair("lorrevik_duration" to it) }
                reservedParams.previousEpisodeId?.let { bundle.putPair("lorrevik_content_id" to it) }
                bundle.putPair("lorrevik_next_content_id" to reservedParams.episodeId)
            }

            "rewind",
            "forward" -> bundle
                .putPair("lorrevik_content_id" to reservedParams.episodeId)
        }
        // An unknown behaviour produces no GTM event
        return if (behaviourEventName.isEmpty()) null else bundle
    }

    /**
     * Unlike gtmPayload, this builds a log entry for every behaviour, including ones gtmPayload
     * maps to null. The reserved field receives the JSON text from toJsonObject.
     */
    override fun oraclePayload(): LogObject = LogObject.newBuilder()
        .behaviour(behaviour)
        .location(location)
        .target(targetType, targetTypeValue)
        .reserved(reservedParams.toJsonObject().toString())
        .build()

    /**
     * Only eventName, podcasterId and episodeId must be given; status, info and type have
     * defaults, and every other field defaults to null. The SerializedName keys are the same keys
     * that toJsonObject writes.
     */
    data class ReservedParamsLorrevik(
        @SerializedName("lorrevik_event_name")
        val eventName: String,
        @SerializedName("lorrevik_status")
        val status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info")
        val info: String = "INFO",
        @SerializedName("lorrevik_type")
        val type: String = LorreVikType.CONTENT.type,
        @SerializedName("lorrevik_podcaster_id")
        val podcasterId: String,
        @SerializedName("lorrevik_content_id")
        val episodeId: String,
        @SerializedName("lorrevik_previous_podcaster_id")
        val previousPodcasterId: String? = null,
        @SerializedName("lorrevik_previous_content_id")
        val previousEpisodeId: String? = null,
        @SerializedName("lorrevik_start_at")
        val startAt: String? = null,
        @SerializedName("lorrevik_pause_at")
        val pauseAt: String? = null,
        @SerializedName("lorrevik_duration")
        val duration: Long? = null,
        // The notification's play/pause/next/previous reports name these too.
        @SerializedName("lorrevik_play_at")
        val playAt: String? = null,
        @SerializedName("lorrevik_listen_duration")
        val listenDuration: Long? = null,
        @SerializedName("lorrevik_content_owner_id")
        val contentOwnerId: String? = null,
        @SerializedName("lorrevik_content_id_ref")
        val contentId: String? = null,
        @SerializedName("lorrevik_next_podcaster_id")
        val podcasterIdNext: String? = null,
        @SerializedName("lorrevik_next_content_id")
        val episodeIdNext: String? = null,
        @SerializedName("lorrevik_progress")
        val progress: Long? = null,
    ) {
        // Gson reflection uses the SerializedName keys and, with default settings, leaves out null
        // fields, so this text carries the same keys as toJsonObject.
        override fun toString(): String = Gson().toJson(this)

        // Builds the JSON by hand: the six non-null fields are always written, and each optional
        // field only when it is non-null. Given just the three required arguments, the object has
        // six properties, with lorrevik_info set to "INFO".
        fun toJsonObject(): JsonObject {
            val json = JsonObject()
            json.addProperty("lorrevik_event_name", eventName)
            json.addProperty("lorrevik_status", status)
            json.addProperty("lorrevik_info", info)
            json.addProperty("lorrevik_type", type)
            json.addProperty("lorrevik_podcaster_id", podcasterId)
            json.addProperty("lorrevik_content_id", episodeId)
            previousPodcasterId?.let { json.addProperty("lorrevik_previous_podcaster_id", it) }
            previousEpisodeId?.let { json.addProperty("lorrevik_previous_content_id", it) }
            duration?.let { json.addProperty("lorrevik_duration", it) }
            startAt?.let { json.addProperty("lorrevik_start_at", it) }
            pauseAt?.let { json.addProperty("lorrevik_pause_at", it) }
            playAt?.let { json.addProperty("lorrevik_play_at", it) }
            listenDuration?.let { json.addProperty("lorrevik_listen_duration", it) }
            contentOwnerId?.let { json.addProperty("lorrevik_content_owner_id", it) }
            contentId?.let { json.addProperty("lorrevik_content_id_ref", it) }
            podcasterIdNext?.let { json.addProperty("lorrevik_next_podcaster_id", it) }
            episodeIdNext?.let { json.addProperty("lorrevik_next_content_id", it) }
            progress?.let { json.addProperty("lorrevik_progress", it) }
            return json
        }
    }
}
