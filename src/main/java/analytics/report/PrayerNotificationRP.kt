/*
 * Carries a prayer-notification report for Gson serialization, and every field has a default, so
 * an empty instance is valid.
 */
package analytics.report

import com.google.gson.annotations.SerializedName
import com.lanrozo.prayer.notification.data.PrayerSoundType

data class PrayerNotificationRP(
    @SerializedName("source")
    val source: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("stream")
    val stream: String = "",

    @SerializedName("volume")
    val volume: Int = 0,

    @SerializedName("phone_noti_setting")
    val phoneSetting: String = "",

    @SerializedName("app_prayers_setting")
    val prayerSetting: Int = PrayerSoundType.OFF.status
)
