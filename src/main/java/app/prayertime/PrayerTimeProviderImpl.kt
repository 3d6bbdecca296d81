/*
 * Supplies prayer times from AIPrayerTimeManager for a day, applying per-type minute corrections
 * stored in AppSession under "sp_key_prayertime_fix". Each entry's display string and timestamp
 * both get the correction. adjustForFix reads the stored info on every call, so it runs twice per
 * entry.
 */
package app.prayertime

import co.rendavo.android.AppContextProvider
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo
import com.lanrozo.prayer.prayertime.AIPrayerTimeManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import storage.AppSession

class PrayerTimeProviderImpl : PrayerTimeProvider {
    private fun adjustForFix(type: PrayerTimeType, time: Long): Long {
        val info = AppSession.getInstance(AppContextProvider.application())
            .getObject(
                "sp_key_prayertime_fix",
                PrayerTimeFixInfo::class.java
            )
        // The stored value is in minutes: 5 becomes 5 * 60 000 = 300 000 ms added to the time.
        // With no stored info or no value for the type, the time is returned unchanged.
        return info?.getPrayerTimeByType(type.code)?.times(60 * 1000)?.plus(time) ?: time
    }

    override fun getPrayerTimes(dayOffset: Int): List<PrayerTimeMode> {
        val calendar = Calendar.getInstance()
        // Shifts from the current moment: 0 is today, 1 is tomorrow and -1 is yesterday.
        calendar.add(Calendar.DATE, dayOffset)
        return AIPrayerTimeManager.getInstance()
            .getPrayerTimes(AppContextProvider.application(), calendar).onEach {
                // The string must be built before the timestamp is overwritten. formatTime adds
                // the correction itself, so swapping these lines would apply it twice to the
                // string.
                it.time = formatTime(it.type, it.timestamp)
                it.timestamp = adjustForFix(it.type, it.timestamp)
            }
    }

    /**
     * Uses the caller's calendar as given, with no day shift.
     */
    fun getPrayerTimesForDate(calendar: Calendar): List<PrayerTimeMode> {
        return AIPrayerTimeManager.getInstance()
            .getPrayerTimes(AppContextProvider.application(), calendar).onEach {
                it.time = formatTime(it.type, it.timestamp)
                it.timestamp = adjustForFix(it.type, it.timestamp)
            }
    }

    private fun formatTime(type: PrayerTimeType, time: Long): String {
        // Formats in the device's default time zone and locale; the correction is applied here
        // because the raw timestamp is passed in.
        return SimpleDateFormat("HH:mm").format(Date(adjustForFix(type, time))) ?: ""
    }
}
