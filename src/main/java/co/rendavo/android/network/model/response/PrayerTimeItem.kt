package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both values stay as raw strings from the server and are not parsed here.
 */
class PrayerTimeItem : Serializable {
    /**
     * 祷告的名字
     */
    @SerializedName("prayerType")
    var prayerType: String? = null
    /**
     * 祷告的时间
     */
    @SerializedName("prayerTime")
    var prayerTime: String? = null
}
