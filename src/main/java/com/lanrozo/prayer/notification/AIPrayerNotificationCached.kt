/*
 * Persists prayer notification preferences in one MMKV store and reads them back, with defaults
 * for unset keys. A synchronized lazy singleton owns the store and is reached through three
 * equivalent accessors. Per-prayer settings use keys built from the PrayerTimeType name, and the
 * rest use fixed keys. Custom sounds are kept as a single JSON map from notification type to URI
 * string.
 */
package com.lanrozo.prayer.notification

import android.media.RingtoneManager
import android.net.Uri
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

class AIPrayerNotificationCached private constructor() {

    /**
     * The !! throws if the lookup returns null, so construction fails instead of leaving the store
     * unset.
     */
    private val store: MMKV = MMKV.mmkvWithID("com.lanrozo.prayer.data.prayer")!!

    companion object {
        val INSTANCE: AIPrayerNotificationCached by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AIPrayerNotificationCached()
        }

        fun getInstance(): AIPrayerNotificationCached = INSTANCE

        fun getInstanceLazy(): AIPrayerNotificationCached = INSTANCE

        fun get(): AIPrayerNotificationCached = INSTANCE
    }

    fun getPrayerSoundType(prayerTimeType: PrayerTimeType): Int {
        // -1 marks an unset key. Keys embed the enum name, so renaming a PrayerTimeType constant
        // orphans its saved value.
        var soundType = store.decodeInt("key_prayer_sound_type_${prayerTimeType.name}", -1)
        if (soundType == -1) {
            soundType = when (prayerTimeType) {
                PrayerTimeType.Fajr -> PrayerSoundType.SOUND_3.status
                PrayerTimeType.Sunrise, PrayerTimeType.Imsak -> PrayerSoundType.MUTE.status
                else -> PrayerSoundType.SOUND_1.status
            }
        }

        // A stored SOUND_2 comes back as SOUND_1. When nothing is stored, Fajr gives SOUND_3,
        // Imsak and Sunrise give MUTE, and Dhuhr gives SOUND_1.
        if (soundType == PrayerSoundType.SOUND_2.status) {
            soundType = PrayerSoundType.SOUND_1.status
        }
        return soundType
    }

    fun setPrayerSoundType(prayerTimeType: PrayerTimeType, soundType: Int) {
        store.encode("key_prayer_sound_type_${prayerTimeType.name}", soundType)
    }

    /**
     * Per-prayer reminder offset, 0 when unset.
     */
    fun getRenreVanOffset(prayerTimeType: PrayerTimeType): Long =
        store.getLong("key_prayer_reminder_offset_${prayerTimeType.name}", 0)

    fun setRenreVanOffset(prayerTimeType: PrayerTimeType, offset: Long) {
        store.putLong("key_prayer_reminder_offset_${prayerTimeType.name}", offset)
    }

    fun getRenreVanBeforeTime(): Long = store.getLong("key_prayer_reminder_before_time", 0)

    fun setRenreVanBeforeTime(offset: Long) {
        store.putLong("key_prayer_reminder_before_time", offset)
    }

    /**
     * Defaults to on, unlike the other toggles here, which default to off.
     */
    fun isPermanentEnabled(): Boolean = store.decodeBool("key_permanent_enable", true)

    fun setPermanentEnabled(enable: Boolean) {
        store.encode("key_permanent_enable", enable)
    }

    /** Whether the Friday (Jumat) reminder is on; off until the user turns it on. */
    fun isEnabled(): Boolean = store.decodeBool("key_jumat_notification_enable", false)

    fun setEnabled(enable: Boolean) {
        store.encode("key_jumat_notification_enable", enable)
    }

    //adhan_notification_mode  , adhan, AI
    fun isAdhanNotificationMode(): Boolean = store.decodeBool("key_adhan_notification_mode", false)
    /**
     * This boolean pair and the Int pair below read and write the same key, so a write through one
     * pair replaces the value the other reads.
     */
    fun setAdhanNotificationMode(adhan: Boolean) {
        store.encode("key_adhan_notification_mode", adhan)
    }

    fun getAdhanNotificationMode(): Int = store.decodeInt("key_adhan_notification_mode", 0)
    fun setAdhanNotificationType(type: Int) {
        store.encode("key_adhan_notification_mode", type)
    }

    //close_adhan_mode
    fun isAdhanCloseMode(): Boolean = store.decodeBool("key_adhan_close_mode", false)
    fun setAdhanCloseMode(closeAdhan: Boolean) {
        store.encode("key_adhan_close_mode", closeAdhan)
    }

    /**
     * Falls back to the system default notification sound when nothing is stored, when the map
     * lacks notificationType, or when reading the JSON throws.
     */
    fun getSoundUri(notificationType: Int): Uri {
        val uriStr = store.getString("key_sound_uri", null)
        if (uriStr == null) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        } else {

            val soundUriTypeToken = SoundUriTypeToken()
            val hashMapType = soundUriTypeToken.type

            return try {
                val gson = Gson()
                val uriMap = gson.fromJson<HashMap<Int, String>>(uriStr, hashMapType)
                if (!uriMap.containsKey(notificationType)) {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                } else {
                    Uri.parse(uriMap[notificationType]) ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                }
            } catch (e: Exception) {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
        }
    }

    /**
     * Stores the whole JSON map at once, replacing the previous one; null keeps the stored value.
     */
    fun setSoundUri(soundUri: String?) {
        if (soundUri == null) {
            return
        }
        store.putString("key_sound_uri", soundUri)
    }

    fun isAlarmEnabled(): Boolean = store.decodeBool("key_alarm_enable", false)

    fun setAlarmEnabled(enable: Boolean) {
        store.encode("key_alarm_enable", enable)
    }

    fun getCurrentPlayingPrayerTimeMode(): String {
        val prayerTimeType = store.getString("key_current_playing_prayer_time_mode", null)
        // Empty string when nothing has been saved.
        return prayerTimeType ?: ""
    }

    fun setCurrentPlayingPrayerTimeMode(prayerTimeMode: String) {
        store.putString("key_current_playing_prayer_time_mode", prayerTimeMode)
    }

}
