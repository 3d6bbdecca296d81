/*
 * Describes one selectable adhan sound and resolves where its audio lives. Local entries map
 * prayerSoundType to a bundled raw resource or the system notification tone. Other entries are
 * downloaded: getFileName feeds the download URL, and that whole URL is also the relative cache
 * path, so any change to the name normalization moves both the remote file and the local one. Only
 * isSelected and isLocal can change after construction.
 */
package co.lanrozo.module.exprayer.data.entity

import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils

import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.R
import co.rendavo.android.util.CacheManager

import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import prayer.alarm.SoundNames

import java.io.File
import java.io.Serializable

data class ExPrayerAdhanSettingEntity(
        val soundName: String,
        val prayerSoundType: PrayerSoundType,
        val prayerType: PrayerTimeType,
        var isSelected: Boolean = false,
        var isLocal: Boolean = false,
        val isPro: Boolean = false
): Serializable {
    companion object {
        const val BASE_URL = "https://cdn.example/quran/file/ringtone/azan_"
        /**
         * The trailing separator makes appended names land inside this directory.
         */
        val FILE_ROOT = "file_prayer_adhan" + File.separator

        /** An entry of the adhan list: [isLocal] sounds ship with the app, the others are downloaded. */
        @JvmStatic
        fun buildDefault(
                soundName: String,
                prayerSoundType: PrayerSoundType,
                prayerType: PrayerTimeType,
                isSelected: Boolean = false,
                isLocal: Boolean = false,
                isPro: Boolean = false
        ) = ExPrayerAdhanSettingEntity(soundName, prayerSoundType, prayerType, isSelected, isLocal, isPro)
    }

    // Normalizes the mapped sound name into a URL-safe file name
    fun getFileName() =
            (SoundNames.getSoundDescriptions()[soundName] ?: soundName).lowercase().replace('-', '_').replace(' ', '_').replace("#", "").replace("(", "").replace(")", "")

    /**
     * Recomputed on each access, so changes to isLocal take effect at once.
     */
    val soundUri: Uri
        get() {
            return if (isLocal) {
                val uriString = when (prayerSoundType) {
                    PrayerSoundType.SOUND_1,
                    PrayerSoundType.SOUND_2 -> "android.resource://" + AppContextProvider.getContext().packageName + "/" + R.raw.notification
                    PrayerSoundType.SOUND_3 -> "android.resource://" + AppContextProvider.getContext().packageName + "/" + R.raw.fajr_notification
                    PrayerSoundType.SYSTEM -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()
                    PrayerSoundType.MUTE -> "android.resource://" + AppContextProvider.getContext().packageName + "/" + R.raw.silent_halftime
                    else -> ""
                }
                // Sound types not listed above give an empty string, which parses to an empty Uri
                // rather than null.
                Uri.parse(uriString)
            } else {
                // The Uri is built from the expected path whether or not the file has been
                // downloaded yet.
                CacheManager.getUriForFile(OracleApp.instance, File(getFileSavePath()))
            }
        }

    private fun getFileSavePath(): String {
        // The full download URL, scheme included, is appended to FILE_ROOT as the relative path
        // inside the cache.
        return CacheManager.getDiskFile(FILE_ROOT + getDownloadUrl()).absolutePath
    }

    fun getDownloadUrl(): String {
        // Example: a soundName "Al-Aqsa #2" with no description entry becomes "al-aqsa #2", then
        // "al_aqsa_2", so the URL ends in "azan_al_aqsa_2.mp3".
        return "$BASE_URL${getFileName()}.mp3"
    }

    fun getFileSaveDir(): String {
        return CacheManager.getDiskFile(FILE_ROOT).absolutePath
    }

    fun isDownloaded(): Boolean {
        if (TextUtils.isEmpty(getFileSavePath())) {
            return false
        }
        // Downloaded means a file exists at the cache path derived from the download URL.
        return File(getFileSavePath()).exists()
    }
}
