/*
 * Turns the raw JSON strings it holds into two analytics payloads: a GTM Bundle built from the
 * firebase string, and a LogObjectHybrid built from the oracle string. The appsflyer string is
 * never read here. The two methods don't depend on each other, so they can be called in any order.
 * Each one returns null when its own JSON parse fails instead of throwing.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVik.Action
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity

import analytics2.AnalyticsPayload

import org.json.JSONException

import jalvenex.listToBundles
import jalvenex.mapToBundle
import jalvenex.parseJsonToMap

data class HybridAnalyticPayloadBuilder(
    val oracle: String,
    val firebase: String,
    val appsflyer: String
) : AnalyticsPayload {
    override fun gtmPayload(): Bundle? {
        return try {
            val bundles =
                bundleOf(*firebase.parseJsonToMap().toList().toTypedArray())
            // Nested maps and lists are stored as parcelable bundle lists
            bundles.keySet().forEach {
                // A map value is replaced by a one-element parcelable list holding its bundle, so
                // {"item":{"id":1}} ends up as key "item" mapped to [Bundle(id=1)].
                val value = bundles[it]
                if (value is Map<*, *>) {
                    val bundle =
                        (value as Map<String, Any?>).mapToBundle()
                    bundles.remove(it)
                    bundles.putParcelableArrayList(it, arrayListOf(bundle))
                } else if (value is ArrayList<*>) {
                    // A list value is cast to a list of maps, and each map becomes one bundle in
                    // the stored list.
                    val bundleList =
                        (value as ArrayList<Map<String, Any?>>).listToBundles()
                    bundles.remove(it)
                    bundles.putParcelableArrayList(it, bundleList)
                }
            }

            bundles
        } catch (e: JSONException) {
            // A JSONException from parsing the firebase string gives no GTM payload.
            null
        }
    }

    override fun oraclePayloadHybrid(): LogObjectHybrid? {
        // Starts empty so that reserved() still gets a value if the conversion below throws.
        var message = ""
        val oracleEntity = try {
            Gson().fromJson(oracle, OracleHybridEntity::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return null
        try {
            message = (oracleEntity.reservedParam).toString()
        } catch (e: JSONException) {
        }
        val builder = LogObjectHybrid.newBuilder()
            .behaviour(oracleEntity.behaviour)
            .location(oracleEntity.location)
            .target(oracleEntity.targetType?.targetType, oracleEntity.targetType?.target)
                .reserved(message)
        // Only share actions attach the whole raw oracle JSON string as the entity.
        if (oracleEntity.actionName == Action.SHARE.value) {
            builder.entity(oracle)
        }
        return builder.build()

    }
}
