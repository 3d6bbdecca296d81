package alarm

import com.tencent.mmkv.MMKV

/**
 * The prayer alarm's stored mode (0 is the plain notification, other values an alarm mode chosen on
 * the settings screens). The prayer home screen reads it when it opens and again when a settings
 * screen returns, and reloads its list when the mode changed in between.
 */
class AlarmPreferences {

    private val store: MMKV? = MMKV.mmkvWithID(STORE_ID)

    fun getMode(): Int = store?.decodeInt(KEY_ALARM_MODE, 0) ?: 0

    fun setMode(mode: Int) {
        store?.encode(KEY_ALARM_MODE, mode)
    }

    companion object {
        private const val STORE_ID = "co.muslimmua.android.prayer.alarm"
        private const val KEY_ALARM_MODE = "sp_key_alarm_mode"
    }
}
