/*
 * Feedback request body that maps email, phone and text to JSON keys of the same names; every
 * field is nullable.
 */
package co.lanrozo.module.exprayer.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrayerFeedbackBody(
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("text")
    val text: String?,
) : Serializable
