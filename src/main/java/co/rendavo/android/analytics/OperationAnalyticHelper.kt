package co.rendavo.android.analytics

import com.blankj.utilcode.util.Utils
import storage.SettingsStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Operation figures kept on the device until they are reported: the time each user spends reading
 * the Quran, added up by day (a [QuranReadRecordObj] per "user_day" key in a [QuranCachedObj]), and
 * the videos played to their end (a count per card key).
 */
object OperationAnalyticHelper {
    private const val KEY_QURAN_READ_TIME = "operation_quran_read_time"
    private const val PREFS_VIDEO_COMPLETED = "operation_video_completed"

    /** Adds [duration] (ms on the reading screen) to the day's record of [userId]; nothing without a user. */
    @JvmStatic
    fun saveUserReadQuranTime(userId: String?, duration: Long) {
        if (userId.isNullOrEmpty() || duration <= 0) return
        val context = Utils.getApp()
        val cached = SettingsStore.readPreference(context, KEY_QURAN_READ_TIME, QuranCachedObj::class.java)
            ?: QuranCachedObj(HashMap())
        val key = userId + "_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val record = cached.cachedMap.getOrPut(key) { QuranReadRecordObj() }
        record.duration += duration
        record.reported = false
        SettingsStore.writePreference(context, KEY_QURAN_READ_TIME, cached)
    }

    /** Counts one more complete play of the video [key] ("cardType_cardId"); a null key is dropped. */
    @JvmStatic
    fun videoPlayCompleted(key: String?) {
        if (key.isNullOrEmpty()) return
        val prefs = Utils.getApp().getSharedPreferences(PREFS_VIDEO_COMPLETED, android.content.Context.MODE_PRIVATE)
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }
}
