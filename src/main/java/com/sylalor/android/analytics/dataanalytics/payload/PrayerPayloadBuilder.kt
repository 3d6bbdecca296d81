/*
 * Holds the parameters of a prayer-related analytics event as a record that Gson can serialize, so
 * turning one into a string gives a JSON object keyed by the prayer_* names in its annotations.
 * The outer class only scopes the nested record, and callers build ReservedParams directly.
 */
package com.sylalor.android.analytics.dataanalytics.payload

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PRAYER_INFO
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PRAYER_STATUS
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PRAYER_TYPE
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerUserStatus

class PrayerPayloadBuilder {

    /**
     * Every caller must pass status, info, type and userStatus, which have no defaults. Every
     * other field defaults to an empty string or zero, so unset fields still appear in the JSON
     * with those values.
     */
    data class ReservedParams(
        @SerializedName("prayer_event_name")
        val eventName: String = "",
        @SerializedName("prayer_status")
        val status: PRAYER_STATUS,
        @SerializedName("prayer_info")
        val info: PRAYER_INFO,
        @SerializedName("prayer_type")
        val type: PRAYER_TYPE,
        @SerializedName("prayer_open_from")
        val openFrom: String = "",
        @SerializedName("prayer_user_status")
        val userStatus: PrayerUserStatus,
        @SerializedName("prayer_duration")
        val prayerDuration: Int = 0,
        @SerializedName("prayer_value")
        val value: String = "",
        @SerializedName("prayer_time_category")
        val timeCategory: String = "",
        @SerializedName("prayer_time")
        val prayerTime: String = "",
        @SerializedName("prayer_correction")
        val correction: String = "",
        @SerializedName("prayer_user_location")
        val userLocation: String = "",
        @SerializedName("prayer_azan_ringtones")
        val azanRingtones: String = "",
        @SerializedName("prayer_azan_notification_enabled")
        val azanNotificationEnabled: String = "",
        @SerializedName("prayer_azan_sound_enabled")
        val azanSoundEnabled: String = "",
        @SerializedName("prayer_azan_sound_used")
        val azanSoundUsed: String = "",
        @SerializedName("prayer_azan_volume")
        val azanVolume: String = "",
        @SerializedName("prayer_phone_ring_mode")
        val phoneRingMode: String = "",
        @SerializedName("prayer_notification_channel_settings")
        val notificationChannelSettings: String = "",
    ) {
        override fun toString(): String {
            // Each call builds a new Gson instance. This JSON replaces the data class's generated
            // text, which also changes what logging and string templates show.
            return Gson().toJson(this)
        }
    }
}
