/*
 * Prayer state payload for Gson: integer notification mode, close mode and type, plus a nullable
 * device id, with each property named exactly like its JSON key.
 */
package co.lanrozo.module.exprayer.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrayerStateBody(
    @SerializedName("notification_mode")
    val notification_mode: Int,
    @SerializedName("close_mode")
    val close_mode: Int,
    @SerializedName("device_id")
    val device_id: String?,
    @SerializedName("type")
    val type: Int
) : Serializable
