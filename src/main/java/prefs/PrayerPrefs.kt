/*
 * Typed getters and setters over one named MMKV store for the adhan switch, last time zone, last
 * launch time and a notification count.
 */
package prefs

import com.tencent.mmkv.MMKV

class PrayerPrefs {
    companion object {

    }

    /**
     * Opened once per instance, and the !! throws if MMKV returns null.
     */
    private val store = MMKV.mmkvWithID("co.muslimmua.android.prayer")!!
    fun isAdhanEnabled() =
        store.decodeBool("sp_key_adhan_setting_switch", false)

    /**
     * Returns null when no time zone has been saved.
     */
    fun getLastTimeZone() = store.decodeString("sp_key_last_time_zone")

    fun getLastLaunchTime() = store.decodeLong("co_muslim_last_launch_time", 0)

    fun getNotiTimes() = store.decodeInt("co_muslim_noti_times", 0)

    /**
     * Removing the key makes getLastLaunchTime fall back to 0, the same as never set.
     */
    fun clearLastLaunchTime() = store.removeValueForKey("co_muslim_last_launch_time")

    fun clearNotiTimes() = store.removeValueForKey("co_muslim_noti_times")

    fun setAdhanEnabled(enabled: Boolean) {
        store.encode("sp_key_adhan_setting_switch", enabled)
    }

    fun setLastLaunchTime(time: Long) {
        store.encode("co_muslim_last_launch_time", time)
    }

    fun setLastTimeZone(lastTimeZone: String) {
        store.encode("sp_key_last_time_zone", lastTimeZone)
    }

    fun setNotiTimes(times: Int) {
        store.encode("co_muslim_noti_times", times)
    }

}
