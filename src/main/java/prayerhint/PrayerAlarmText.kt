package prayerhint

import azan.AzanRingtoneUtils
import com.blankj.utilcode.util.Utils
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R

/**
 * The line under the prayer home screen's countdown that says how the next prayer will be
 * announced: by its adhan, by the system notification sound, silently, or not at all, as chosen
 * for that prayer in the adhan settings.
 */
object PrayerAlarmText {

    @JvmStatic
    fun getAlarmHint(type: PrayerTimeType?): String {
        val res = when (type?.let { AzanRingtoneUtils.getSoundStatus(it) }) {
            null -> R.string.prayer_alarm_hint_none
            PrayerSoundType.OFF.status -> R.string.prayer_alarm_hint_off
            PrayerSoundType.MUTE.status -> R.string.prayer_alarm_hint_silent
            PrayerSoundType.SYSTEM.status -> R.string.prayer_alarm_hint_notification
            else -> R.string.prayer_alarm_hint_adhan
        }
        return Utils.getApp().getString(res)
    }
}
