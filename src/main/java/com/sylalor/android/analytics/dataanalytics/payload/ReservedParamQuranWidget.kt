/*
 * Carries five string fields that Gson writes under quran_widget_-prefixed keys, each defaulting
 * to an empty string.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ReservedParamQuranWidget(
    @SerializedName("quran_widget_event_name") val event_name: String = "",
    @SerializedName("quran_widget_status") val status: String = "",
    @SerializedName("quran_widget_info") val info: String = "",
    @SerializedName("quran_widget_user_status") val user_status: String = "",
    @SerializedName("quran_widget_dark_mode") val dark_mode: String = ""
) {
    /**
     * Prints the Gson JSON with the annotated keys, not the usual data class format.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
