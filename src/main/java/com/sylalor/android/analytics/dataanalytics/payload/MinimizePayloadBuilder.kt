/*
 * Describes the analytics event for a minimize click on a popup. Every field has a default except
 * fromPage, which the caller must supply. The Oracle, hybrid and AppsFlyer payloads pass straight
 * to the AnalyticsPayload defaults, and only gtmPayload builds its own output.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import analytics2.AnalyticsPayload
import android.os.Bundle
import app.extensions2.putPairs
import jalvenex.withPrefix
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid
import com.sylalor.android.analytics.dataanalytics.model.SC

data class MinimizePayloadBuilder(
    val action: String = "click",
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.LORREVIK_POP_MINIMIZE,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.LORREVIK_POP_MINIMIZE,
    val targetTypeValue : String = "minimize button",
    val reservedParams: ReservedParams = ReservedParams(),
    val location: SC.LOCATION = SC.LOCATION.LORREVIK_POPUP,
    val fromPage: String,
): AnalyticsPayload {

    /**
     * The SerializedName keys match the property names, so the JSON keys stay the same even if the
     * properties are renamed.
     */
    data class ReservedParams(
        @SerializedName("lorrevik_event_name")
        val lorrevik_event_name: String = "LORREVIK_CLICK_MINIMIZE_BUTTON_NAVBAR",
        @SerializedName("lorrevik_status")
        val lorrevik_status: String = LorreVikStatus.ON_ACTION.status,
        @SerializedName("lorrevik_info")
        val lorrevik_info: String = "INFO",
    ) {
        /**
         * Returns the three fields as a JSON object, so putting this class into a string gives
         * JSON rather than the usual data-class text.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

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
     * Uses none of the constructor fields except fromPage, which becomes p_target after
     * withPrefix. Every other pair is a constant.
     */
    override fun gtmPayload() : Bundle{
        val bundle = Bundle()
        return bundle.putPairs(
            "p_location" to "s_LUV103",
            "p_target" to fromPage.withPrefix(),
            "value" to "back",
            "p_action" to "LORREVIK_CLICK_BUTTON_NAVBAR",
            "p_action_code" to "BUV106",
        )
    }
}
