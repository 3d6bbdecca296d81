/*
 * Holds one prayer-list row: the prayer's time and type plus mutable check-in count, checked flag
 * and day total. It turns these into drawable ids, a display name and a styled time label. Sound
 * icons come from the status stored by AzanRingtoneUtils, or from a status passed in by
 * WorshipBinder.
 */
package co.lanrozo.module.prayer.ui.itembinder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import co.rendavo.android.util.StringUtils

import com.sylalor.android.R
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import azan.AzanRingtoneUtils

/**
 * count selects the check-in branch in WorshipBinder.updateCheckInState (positive, negative or
 * zero). days is overwritten by the check-in result callback.
 */
class WorshipItem(
    val prayerTimeMode: PrayerTimeMode,
    var count: Int = 0,
    var checked: Boolean = false,
    var days: Int = 0
) {


    /**
     * Types without a drawable here return 0.
     */
    fun iconRes(timeType: PrayerTimeType): Int {
        return when (timeType) {
            PrayerTimeType.Fajr -> R.drawable.ic_fajr
            PrayerTimeType.Imsak -> R.drawable.ic_imsak
            PrayerTimeType.Sunrise -> R.drawable.ic_sunrise
            PrayerTimeType.Dhuhr -> R.drawable.ic_dhuhr
            PrayerTimeType.Asr -> R.drawable.ic_asr
            PrayerTimeType.Maghrib -> R.drawable.ic_maghrib
            PrayerTimeType.Isha -> R.drawable.ic_isha
            PrayerTimeType.Fasting -> R.drawable.ic_fasting
            else -> 0
        }
    }

    fun soundIconRes(): Int = soundIconFor(AzanRingtoneUtils.getSoundStatus(prayerTimeMode.type))

    /**
     * SOUND_1, SOUND_2 and SOUND_3 all share the horn icon, and an unknown status returns 0.
     */
    fun soundIconFor(status: Int): Int {
        return when {
            status == PrayerSoundType.MUTE.status -> R.drawable.selected_prayer_time_status_mute
            status == PrayerSoundType.SOUND_1.status || status == PrayerSoundType.SOUND_2.status || status == PrayerSoundType.SOUND_3.status -> R.drawable.selected_prayer_time_status_horn
            status == PrayerSoundType.SYSTEM.status -> R.drawable.selected_prayer_time_status_sound
            status == PrayerSoundType.OFF.status -> R.drawable.selected_prayer_time_status_off
            else -> 0
        }
    }

    fun prayerTimeName(timeType: PrayerTimeType): String = AzanRingtoneUtils.getPrayerTimeName(timeType)

    /**
     * Reads from the passed item, not from this instance. The prayer time comes first, with
     * Fasting replacing it by an empty string, followed by the check-in-days text.
     */
    fun buildTimeText(item: WorshipItem): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        var name = item.prayerTimeMode.time
        val type = item.prayerTimeMode.type
        var timeString = ""
        if (type == PrayerTimeType.Fasting) {
            name = ""
        }
        // For example, count 0 with days 3 appends check_in_days formatted with "3", while count 1
        // or days 0 appends nothing.
        if (item.count <= 0 && item.days > 0) {
            val checkedInDays = StringUtils.getText(R.string.check_in_days)

            timeString = String.format(checkedInDays, item.days.toString())
        }
        spannableStringBuilder.append(name).append(timeString)

        // Only the time part is coloured. For Fasting the span has zero length, so no text gets
        // the colour.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#353A3F")),
            0,
            name.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
