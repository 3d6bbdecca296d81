/*
 * Bundles five prayer-widget string fields that Gson writes under prayer_widget_-prefixed keys.
 * Each defaults to empty.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The dark_mode property lacks the prefix the other properties carry, but its serialized key still
 * has it.
 */
data class ReservedParamWidget(
    @SerializedName("prayer_widget_event_name") val prayer_widget_event_name : String = "",
    @SerializedName("prayer_widget_status") val prayer_widget_status : String = "",
    @SerializedName("prayer_widget_info") val prayer_widget_info : String = "",
    @SerializedName("prayer_widget_user_status") val prayer_widget_user_status : String = "",
    @SerializedName("prayer_widget_dark_mode") val dark_mode : String = "",
){
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
