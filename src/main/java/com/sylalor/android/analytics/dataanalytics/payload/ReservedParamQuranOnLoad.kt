/*
 * Holds a smaller set of String parameters for a load event and renders it as JSON through Gson,
 * with each key taken from @SerializedName.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The property arabic_font_size is written under the key quran_arabic_font_size, because the
 * annotation sets the JSON key, not the property name. Unset fields are written as empty strings.
 */
data class ReservedParamQuranOnLoad(
    @SerializedName("quran_event_name")
    val quran_event_name: String = "",
    @SerializedName("quran_status")
    val quran_status: String = "",
    @SerializedName("quran_info")
    val quran_info: String = "",
    @SerializedName("quran_type")
    val quran_type: String = "",
    @SerializedName("quran_open_from")
    val quran_open_from: String = "",
    @SerializedName("quran_dark_mode")
    val quran_dark_mode: String = "",
    @SerializedName("quran_myiqra_mode")
    val quran_myiqra_mode: String = "",
    @SerializedName("quran_page_type")
    val quran_page_type: String = "",
    @SerializedName("quran_arabic_font_size")
    val arabic_font_size: String = ""
){
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
