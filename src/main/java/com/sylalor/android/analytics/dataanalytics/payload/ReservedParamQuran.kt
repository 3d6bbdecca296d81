/*
 * Holds one flat record of Quran-related analytics parameters and renders it as JSON. Every
 * parameter is a String. Each property carries an @SerializedName key, so Gson writes it under
 * that exact name. toString is the only member that turns the object into JSON text.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so a caller can set only the fields an event needs.
 * The unset fields still appear in the JSON as "" and are not dropped, because Gson leaves out
 * only null fields by default.
 */
data class ReservedParamQuran(
    @SerializedName("quran_event_name")
    val quran_event_name: String = "",
    @SerializedName("quran_status")
    val quran_status: String = "",
    @SerializedName("quran_info")
    val quran_info: String = "",
    @SerializedName("quran_type")
    val quran_type: String = "",
    @SerializedName("quran_sura_id")
    val quran_sura_id: String = "",
    @SerializedName("quran_verse_number")
    val quran_verse_number: String = "",
    @SerializedName("quran_juz_id")
    val quran_juz_id: String = "",
    @SerializedName("quran_favorited")
    val quran_favorited: String = "",
    @SerializedName("quran_user_status")
    val quran_user_status: String = "",
    @SerializedName("quran_transliteration")
    val quran_transliteration: String = "",
    @SerializedName("quran_download_with_mobile_data")
    val quran_download_with_mobile_data: String = "",
    @SerializedName("quran_page_type")
    val quran_page_type: String = "",
    @SerializedName("quran_language_translation")
    val quran_language_translation: String = "",
    @SerializedName("quran_main_tab_category")
    val quran_main_tab_category: String = "",
    @SerializedName("quran_font")
    val quran_font: String = "",
    @SerializedName("quran_colored_tajwid")
    val quran_colored_tajwid: String = "",
    @SerializedName("quran_dark_mode")
    val quran_dark_mode: String = "",
    @SerializedName("quran_tafsir_status")
    val quran_tafsir_status: String = "",
    @SerializedName("quran_myiqra_mode")
    val quran_myiqra_mode: String = "",
    @SerializedName("quran_myiqra_recording_status")
    val quran_myiqra_recording_status: String = "",
    @SerializedName("quran_last_read_sequence")
    val quran_last_read_sequence: String = ""
){
    override fun toString(): String {
        // A new Gson instance is built on each call. The JSON replaces the data-class text form,
        // for example {"quran_event_name":"open",...} instead of
        // ReservedParamQuran(quran_event_name=open, ...).
        return Gson().toJson(this)
    }
}
