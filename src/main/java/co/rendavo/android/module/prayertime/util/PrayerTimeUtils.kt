package co.rendavo.android.module.prayertime.util

import azan.AzanRingtoneUtils
import com.tencent.mmkv.MMKV
import java.util.Calendar

/**
 * Small prayer-time helpers of the prayer home screen and its calendar views.
 */
object PrayerTimeUtils {

    private const val STORE_ID = "co.muslimmua.android.prayer.alarm"
    private const val KEY_ALARM_SETTING_FLAG = "sp_key_alarm_setting_flag"

    /**
     * 1 when the alarm setting was switched off for this install (the prayer home screen then
     * resets the stored alarm mode to 0); 0, the default, otherwise.
     */
    @JvmStatic
    fun getAlarmSettingFlag(): Int =
        MMKV.mmkvWithID(STORE_ID)?.decodeInt(KEY_ALARM_SETTING_FLAG, 0) ?: 0

    /** Whether the timestamp (milliseconds) falls before noon in the device's time zone. */
    @JvmStatic
    fun isAm(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar.get(Calendar.AM_PM) == Calendar.AM
    }

    /**
     * The label of a hijri date (a special day's name, such as Eid al-Fitr); empty on other days.
     */
    @JvmStatic
    fun getDayLabel(hijriDate: Calendar): String = AzanRingtoneUtils.hijriEvent(hijriDate) ?: ""
}
