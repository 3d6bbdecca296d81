/*
 * Carries ten string parameters for an analytics event and renders them as JSON through Gson, each
 * under its SerializedName key.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, which Gson still writes, so unset parameters appear in
 * the JSON as empty values.
 */
data class ReservedParamMyIqra (
    @SerializedName("myiqra_event_name")
    val myiqra_event_name: String = "",

    @SerializedName("myiqra_status")
    val myiqra_status: String = "",

    @SerializedName("myiqra_info")
    val myiqra_info: String = "",

    @SerializedName("myiqra_user_status")
    val myiqra_user_status: String = "",

    @SerializedName("myiqra_taklim_id")
    val myiqra_taklim_id: String = "",

    @SerializedName("myiqra_taklim_type")
    val myiqra_taklim_type: String = "",

    @SerializedName("myiqra_commitment_type")
    val myiqra_commitment_type: String = "",

    @SerializedName("myiqra_campaign_id")
    val myiqra_campaign_id: String = "",

    @SerializedName("myiqra_sura_id")
    val myiqra_sura_id: String = "",

    @SerializedName("myiqra_duration")
    val myiqra_duration: String = "",
){
    /**
     * Each call builds a new Gson instance to serialize this object, replacing the data-class
     * default text.
     */
    override fun toString(): String = Gson().toJson(this)
}
