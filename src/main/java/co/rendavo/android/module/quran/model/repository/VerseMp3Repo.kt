package co.rendavo.android.module.quran.model.repository

import android.content.Context
import co.lanrozo.module.quran.setting.data.entity.QuranSettingAudioReciter
import com.blankj.utilcode.util.Utils
import com.lanrozo.prayer.utils.MmkvUtils
import java.io.File

/**
 * Where downloaded verse recitations are kept, and whether the user allowed downloading them over
 * mobile data: once (for this run of the app) or always (kept in preferences).
 * Callers use both the property and the call forms, so each flag has both.
 */
object VerseMp3Repo {
    private const val PREFS = "verse_mp3"
    private const val KEY_ALWAYS = "always_use_data_for_download"

    private fun prefs() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @get:JvmName("onceUseDataForDownload") @set:JvmName("onceUseDataForDownload")
    var isOnceUseDataForDownload: Boolean = false

    @get:JvmName("alwaysUseDataForDownload") @set:JvmName("alwaysUseDataForDownload")
    var isAlwaysUseDataForDownload: Boolean
        get() = prefs().getBoolean(KEY_ALWAYS, false)
        set(value) = prefs().edit().putBoolean(KEY_ALWAYS, value).apply()

    @get:JvmName("useDataForDownload")
    val isUseDataForDownload: Boolean
        get() = isOnceUseDataForDownload || isAlwaysUseDataForDownload

    @JvmStatic fun isUseDataForDownload(): Boolean = isUseDataForDownload
    @JvmStatic fun setOnceUseDataForDownload(use: Boolean) { isOnceUseDataForDownload = use }
    @JvmStatic fun setAlwaysUseDataForDownload(use: Boolean) { isAlwaysUseDataForDownload = use }

    /** Key of one verse's audio in the chosen reciter's voice: the reciter, then chapter and verse, three digits each. */
    @JvmStatic fun getCacheKeyForVerseAudio(chapterId: Int, verseId: Int): String = String.format(java.util.Locale.US, "%s_%03d%03d",
            QuranSettingAudioReciter.findById(MmkvUtils.getInstance().getQuranReciter()).id, chapterId, verseId)

    @JvmStatic fun getFilePath(cacheKey: String?): String =
            File(File(Utils.getApp().filesDir, "verse_audio"), "$cacheKey.mp3").absolutePath

    @JvmStatic fun isAudioCacheExist(chapterId: Int, verseId: Int): Boolean =
            File(getFilePath(getCacheKeyForVerseAudio(chapterId, verseId))).exists()

    /** The same for the ids as the verse entity keeps them (long). */
    @JvmStatic fun getCacheKeyForVerseAudio(chapterId: Long, verseId: Long): String =
            getCacheKeyForVerseAudio(chapterId.toInt(), verseId.toInt())

    @JvmStatic fun isAudioCacheExist(chapterId: Long, verseId: Long): Boolean =
            isAudioCacheExist(chapterId.toInt(), verseId.toInt())
}
