package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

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

    /** The prayer of a widget row (the widgets' list services build rows from the day's prayer times). */
    @Transient
    lateinit var type: PrayerTimeType

    /** Whether the row is the coming prayer; the widgets' services pass false. */
    @Transient
    var isNext: Boolean = false

    constructor()

    constructor(name: String, time: String, type: PrayerTimeType, isNext: Boolean) {
        this.prayerType = name
        this.prayerTime = time
        this.type = type
        this.isNext = isNext
    }

    /** The row's name: the prayer's name. */
    val name: String?
        get() = prayerType

    /** The row's time text. */
    val time: String?
        get() = prayerTime
}
