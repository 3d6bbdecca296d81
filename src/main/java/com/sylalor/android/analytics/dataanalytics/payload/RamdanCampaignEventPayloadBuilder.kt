/*
 * Builds the hybrid log record for a Ramadan campaign event. The constructor fixes the behaviour,
 * location, target type, page and reserved params. oraclePayloadHybrid then copies their values
 * into a LogObjectHybrid builder and uses the JSON of ReservedParams as the reserved field.
 * getLocation maps a hybrid entity's location string back to an SC.LOCATION.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.RamdanCampaign.RamdanStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity
import com.sylalor.android.analytics.dataanalytics.model.SC

import org.json.JSONException

import analytics2.AnalyticsPayload

data class RamdanCampaignEventPayloadBuilder(
        private val action: String,
        private val eventName: String,
        private val behavior: SC.BEHAVIOUR,
        private val targetType: SC.TARGET_TYPE,
        private val location: SC.LOCATION,
        private val pageId: SC.LOCATION,
        private val params: ReservedParams
) : AnalyticsPayload {

    /**
     * Gson writes each property under its SerializedName key. Optional fields default to "" rather
     * than null, so they still appear in the JSON as empty strings instead of being dropped.
     */
    data class ReservedParams(
            @SerializedName("ramadhan_event_name")
            val eventName: SC.BEHAVIOUR,
            @SerializedName("ramadhan_status")
            val status: RamdanStatus,
            @SerializedName("ramadhan_info")
            val info: String,
            @SerializedName("ramadhan_open_from_url")
            val fromUrl: String = "",
            @SerializedName("ramadhan_open_from_page")
            val fromPage: String = "",
            @SerializedName("ramadhan_type")
            val type: String = "",
            @SerializedName("ramadhan_content_id")
            val contentId: String = "",
            ) {
        override fun toString(): String {
            // Each call creates a new Gson instance and returns the JSON object text, not a debug
            // string.
            return Gson().toJson(this)
        }
    }


    companion object {
        fun getLocation(entity: OracleHybridEntity?): SC.LOCATION {
            // If the entity is null or its location matches no entry's value (for example an
            // unknown string), the result is NONE.
            return SC.LOCATION.values().firstOrNull { it.value == entity?.location }
                    ?: SC.LOCATION.NONE
        }
    }

    fun getTargetTypeValue(): String {
        // The target id comes from pageId, while targetType supplies the first target argument.
        return pageId.value
    }

    override fun oraclePayloadHybrid(): LogObjectHybrid? {
        return try {
            // Any of the three caught exceptions from building makes the whole payload null
            // instead of crashing.
            LogObjectHybrid.newBuilder()
                    .behaviour(behavior.value)
                    .location(location.value)
                    .target(targetType.value, getTargetTypeValue())
                    .reserved(try {
                        params.toString()
                    } catch (e: JSONException) {
                        ""
                    })
                    .build()
        } catch (e: JsonParseException) {
            null
        } catch (e: NullPointerException) {
            null
        } catch (e: ClassCastException) {
            null
        }
    }
}
