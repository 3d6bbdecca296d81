/*
 * Holds the values for an app-exit event. behavior and targetType default to the UMMA_EXIT
 * constants, while targetTypeValue and location must be given.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.model.SC

data class UmmaExitPayloadBuilder(
    val behavior: SC.BEHAVIOUR = SC.BEHAVIOUR.UMMA_EXIT,
    val targetType: SC.TARGET_TYPE = SC.TARGET_TYPE.UMMA_EXIT,
    val targetTypeValue: String,
    val reservedParams: ReservedParams = ReservedParams(),
    val location: SC.LOCATION
) {
    /**
     * Every field has a default, so ReservedParams() yields umma_onexit, on_exit, INFO and apps.
     */
    data class ReservedParams(

        @SerializedName("umma_event_name")
        val umma_event_name: String = "umma_onexit",

        @SerializedName("umma_status")
        val umma_status: String = "on_exit",

        @SerializedName("lorrevik_info")
        val lorrevik_info: String = "INFO",

        @SerializedName("umma_type") //umma_type: apps
        val umma_type: String = "apps"

        ) {
        /**
         * Replaces the data class toString, so string use yields Gson JSON keyed by the
         * SerializedName names.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

}
