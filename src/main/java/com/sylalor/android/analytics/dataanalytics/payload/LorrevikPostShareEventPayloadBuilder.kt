/*
 * Builds one share event as two analytics payloads from the same constructor values. gtmPayload
 * returns a Bundle for GTM, and oraclePayload returns a LogObject for the Oracle log.
 * ReservedParams holds the share details; both payloads read its podcaster and content ids, and
 * oraclePayload also stores the whole object as JSON. getTargetTypeValue picks the LogObject
 * target from the location. Every field is an immutable val, so the two payload methods can be
 * called in any order and any number of times.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity
import com.sylalor.android.analytics.dataanalytics.model.SC
import analytics2.AnalyticsPayload
import jalvenex.putPair
import jalvenex.putPairs
import jalvenex.locationFromValue
import jalvenex.withPrefix
import java.util.Locale

data class LorrevikPostShareEventPayloadBuilder(
        private val action: String,
        private val eventName: String,
        private val behavior: SC.BEHAVIOUR,
        private val targetType: SC.TARGET_TYPE,
        private val location: SC.LOCATION,
        private val pageId: String = "",
        private val params: ReservedParams
) : AnalyticsPayload {

    // The target value depends on where the share happened: page, podcaster or content id.
    fun getTargetTypeValue(): String {
        // Each listed location reads one field, and every other location gets an empty string; for
        // example, LORREVIK_POPUP with contentId "c9" gives the target "c9".
        return when (location) {
            SC.LOCATION.LORREVIK_HOMEPAGE -> pageId
            // A ClassCastException, IllegalStateException or NullPointerException while reading
            // the id gives an empty target instead of escaping from the method.
            SC.LOCATION.LORREVIK_DETAIL_PAGE -> try {
                params.podcasterId
            } catch (e: ClassCastException) {
                ""
            } catch (e: IllegalStateException) {
                ""
            } catch (e: NullPointerException) {
                ""
            }
            SC.LOCATION.LORREVIK_POPUP -> try {
                params.contentId
            } catch (e: ClassCastException) {
                ""
            } catch (e: IllegalStateException) {
                ""
            } catch (e: NullPointerException) {
                ""
            }
            SC.LOCATION.LORREVIK_SHARE -> try {
                params.podcasterId
            } catch (e: ClassCastException) {
                ""
            } catch (e: IllegalStateException) {
                ""
            } catch (e: NullPointerException) {
                ""
            }
            else -> ""
        }
    }

    /**
     * The share platform is lowercased without regard to the device locale, so the same name gives
     * the same value in every locale.
     */
    override fun gtmPayload(): Bundle = Bundle().putPairs(
            "p_location" to "s_LUV102",
            "p_target" to "s_${location.value}",
            "value" to params.sharePlatform.toLowerCase(Locale.ROOT),
            "p_action" to "LORREVIK_CLICK_APPS_TO_SHARE_BUTTON",
            "p_action_code" to behavior.value
    ).apply {
        // The page, podcaster and content keys are added only when their values are non-empty, so
        // an empty id leaves its key out of the Bundle instead of sending an empty string.
        if (pageId.isNotEmpty()) putPair("lorrevik_page_name" to pageId.withPrefix())
        if (params.podcasterId.isNotEmpty()) {
            putPair("lorrevik_podcaster_id" to params.podcasterId)
        }
        if (params.contentId.isNotEmpty()) {
            putPair("lorrevik_content_id" to params.contentId)
        }
    }

    /**
     * The reserved field is the Gson JSON of params. Any of the three caught exceptions makes the
     * whole record null, so callers must handle a missing LogObject.
     */
    override fun oraclePayload(): LogObject? = try {
        LogObject.newBuilder()
                .behaviour(behavior)
                .location(location)
                .target(targetType, getTargetTypeValue())
                .reserved(params.toString())
                .build()
    } catch (e: JsonParseException) {
        null
    } catch (e: NullPointerException) {
        null
    } catch (e: ClassCastException) {
        null
    }

    /**
     * The SerializedName keys decide the JSON field names that Gson writes. The defaults give type
     * "share" and empty ids and platform, which the isNotEmpty checks in gtmPayload then skip.
     */
    data class ReservedParams(
            @SerializedName("lorrevik_event_name")
            val eventName: String,
            @SerializedName("lorrevik_status")
            val status: String,
            @SerializedName("lorrevik_info")
            val info: String,
            @SerializedName("lorrevik_type")
            val type: String = "share",
            @SerializedName("lorrevik_podcaster_id")
            val podcasterId: String = "",
            @SerializedName("lorrevik_content_id")
            val contentId: String = "",
            @SerializedName("lorrevik_share_platform")
            val sharePlatform: String = ""
    ) {
        /**
         * These keys are written by hand and repeat the SerializedName annotations, so renaming a
         * key means changing both places to keep the two JSON forms the same.
         */
        fun toJsonObject() = JsonObject().apply {
            addProperty("lorrevik_event_name", eventName)
            addProperty("lorrevik_status", status)
            addProperty("lorrevik_info", info)
            addProperty("lorrevik_type", type)
            addProperty("lorrevik_podcaster_id", podcasterId)
            addProperty("lorrevik_content_id", contentId)
            addProperty("lorrevik_share_platform", sharePlatform)
        }

        /**
         * A new Gson instance is made on each call, and it writes the annotated keys, such as
         * "lorrevik_type":"share" when type keeps its default.
         */
        override fun toString(): String = Gson().toJson(this)
    }

    companion object {
        /**
         * A null entity still goes to locationFromValue, which chooses the fallback location (NONE).
         */
        fun getLocation(entity: OracleHybridEntity?): SC.LOCATION = locationFromValue(entity?.location
                )
    }
}
