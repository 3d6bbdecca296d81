package quran.display

import android.content.Context
import android.content.SharedPreferences

/**
 * The Quran reader's settings, kept in the app's shared preferences: the chosen edition (source
 * key, "madani" by default), the locked orientation, the dual-page mode, the bookmark button in
 * full screen and night mode.
 */
class PageChecker private constructor(private val prefs: SharedPreferences) {

    var sourceKey: String?
        get() = prefs.getString(KEY_SOURCE, null)
        set(value) = prefs.edit().putString(KEY_SOURCE, value).apply()

    fun isLocked(): Boolean = prefs.getBoolean(KEY_LOCKED, false)

    fun isDual(): Boolean = prefs.getBoolean(KEY_DUAL, false)

    fun isBookmarkEnabled(): Boolean = prefs.getBoolean(KEY_BOOKMARK, true)

    fun isNightMode(): Boolean = prefs.getBoolean(KEY_NIGHT, false)

    companion object {
        private const val PREFS = "quran_settings"
        private const val KEY_SOURCE = "quran_source"
        private const val KEY_LOCKED = "orientation_locked"
        private const val KEY_DUAL = "dual_page"
        private const val KEY_BOOKMARK = "bookmark_enabled"
        private const val KEY_NIGHT = "night_mode"

        @JvmStatic
        fun create(context: Context): PageChecker =
                PageChecker(context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
    }
}
