package azan

import com.blankj.utilcode.util.Utils
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.LocalPrayerTimeCalculator
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import hijri.calendar.getPrayerNameRes
import hijridays.HijriDays
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import storage.AppSession

/**
 * Helpers of the prayer part: the adhan sound chosen per prayer (kept by the prayer SDK's cache and
 * handed on to its notification service), prayer and month names, count-down texts and the colours
 * of the prayer card.
 */
object AzanRingtoneUtils {

    private val PRAYERS = listOf(
        PrayerTimeType.Fajr, PrayerTimeType.Dhuhr, PrayerTimeType.Asr,
        PrayerTimeType.Maghrib, PrayerTimeType.Isha
    )

    private var preferences: AppSession? = null

    /** Called at start-up with the app's session (its settings store). */
    @JvmStatic
    fun initialize(preferences: AppSession?) {
        this.preferences = preferences
    }

    /** The adhan sound status (a PrayerSoundType status) chosen for the prayer. */
    @JvmStatic
    fun getSoundStatus(type: PrayerTimeType): Int =
        AIPrayerNotificationCached.get().getPrayerSoundType(type)

    @JvmStatic
    fun getStoredSoundStatus(type: PrayerTimeType): Int = getSoundStatus(type)

    /** Keeps the sound status of the prayer and passes it on to the notification service. */
    @JvmStatic
    fun saveSoundStatus(type: PrayerTimeType, status: Int) {
        AIPrayerNotificationCached.get().setPrayerSoundType(type, status)
        AIPrayerNotificationManager.getInstance().setSoundByType(type, status)
    }

    @JvmStatic
    fun set(type: PrayerTimeType, status: Int) = saveSoundStatus(type, status)

    @JvmStatic
    fun setPrayerSound(type: PrayerTimeType, status: Int) = saveSoundStatus(type, status)

    @JvmStatic
    fun updateSoundTypeTo(type: PrayerTimeType, status: Int) = saveSoundStatus(type, status)

    /** The five prayers' sounds for analytics, e.g. "Fajr-3,Dhuhr-1,Asr-1,Maghrib-1,Isha-1". */
    @JvmStatic
    fun getAzanRingtones(): String =
        PRAYERS.joinToString(",") { "${it.name}-${getSoundStatus(it)}" }

    @JvmStatic
    fun getPrayerTimeName(type: PrayerTimeType?): String {
        val res = if (type == null) -1 else getPrayerNameRes(type)
        return if (res == -1) type?.name ?: "" else Utils.getApp().getString(res)
    }

    @JvmStatic
    fun getPrayerTypeName(type: PrayerTimeType?): String = getPrayerTimeName(type)

    /**
     * How many adhan notifications were due between the last launch and now at the location: the
     * five prayers whose sound is not off, by the locally worked out times.
     */
    @JvmStatic
    fun calcNeedTimes(lastLaunchTime: Long, location: AILocationInfo?): Int {
        if (location == null || lastLaunchTime <= 0) return 0
        val now = System.currentTimeMillis()
        if (lastLaunchTime >= now) return 0
        val day = Calendar.getInstance()
        day.timeInMillis = lastLaunchTime
        var count = 0
        // Bounded to a month of days so a very old launch time stays cheap.
        var days = 0
        while (days++ <= 31) {
            val times = LocalPrayerTimeCalculator.getPrayerTimes(day, location)
            if (times.isEmpty() || times.first().timestamp > now + TimeUnit.DAYS.toMillis(1)) break
            count += times.count {
                it.type in PRAYERS && it.timestamp in (lastLaunchTime + 1)..now &&
                        getSoundStatus(it.type) != PrayerSoundType.OFF.status
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return count
    }

    /** Count-down to the next prayer as "HH:mm:ss". */
    @JvmStatic
    fun countDownFormat(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(maxOf(millis, 0))
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** Short count-down shown beside the prayer's name, as "-HH:mm". */
    @JvmStatic
    fun countDownFormatPrayer(millis: Long): String {
        // Rounded up to the minute, so the last seconds still show one minute.
        val minutes = (maxOf(millis, 0) + 59_999) / 60_000
        return String.format(Locale.US, "-%02d:%02d", minutes / 60, minutes % 60)
    }

    private fun isNight(type: PrayerTimeType?): Boolean =
        type == PrayerTimeType.Maghrib || type == PrayerTimeType.Isha ||
                type == PrayerTimeType.Imsak || type == PrayerTimeType.Fajr

    @JvmStatic
    fun getBackgroundResId(type: PrayerTimeType?): Int =
        if (isNight(type)) R.drawable.bg_prayer_night else R.drawable.bg_prayer

    @JvmStatic
    fun getArcFillColor(type: PrayerTimeType?): Int =
        Utils.getApp().resources.getColor(if (isNight(type)) R.color.prayer_arc_night else R.color.prayer_arc_day)

    @JvmStatic
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** Name of the hijri month (zero-based, as UmmalquraCalendar numbers it). */
    @JvmStatic
    fun monthName(month: Int): String {
        val names = try {
            UmmalquraCalendar().getDisplayNames(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        } catch (e: RuntimeException) {
            null
        } ?: UmmalquraCalendar().getDisplayNames(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
        return names.entries.firstOrNull { it.value == month }?.key ?: (month + 1).toString()
    }

    /** Name of the gregorian month (zero-based) in the user's language. */
    @JvmStatic
    fun localizedMonthName(month: Int): String =
        DateFormatSymbols.getInstance(Locale.getDefault()).months[month]

    @JvmStatic
    fun getMonthName(month: Int): String = localizedMonthName(month)

    /** Name of the weekday (a Calendar DAY_OF_WEEK) in the user's language. */
    @JvmStatic
    fun weekdayName(dayOfWeek: Int): String =
        DateFormatSymbols.getInstance(Locale.getDefault()).weekdays[dayOfWeek]

    /** The name of the hijri calendar's special day, null on other days. */
    @JvmStatic
    fun hijriEvent(hijriCal: Calendar): String? {
        val day = HijriDays.find(hijriCal[Calendar.MONTH], hijriCal[Calendar.DATE]) ?: return null
        return Utils.getApp().getString(day.nameRes)
    }
}
