/*
 * Registers the app's prayer notification channels on Android O and later, and maps a prayer's
 * base channel id to the id it is registered under. init stores the context, creates the two
 * channel groups and calls resetChannels. resetChannels rebuilds configs from the current sound
 * and alarm settings, deletes registered channels whose ids no longer match, then creates one
 * channel per config. Callers later pass a base id to getCurrentRegisteredChannelId to reach the
 * live channel. init must run first, because every system and resource call reads app.
 */
package com.lanrozo.prayer.notification.data

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes
import com.lanrozo.prayer.R
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationHandlerManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import logging.Logger

@SuppressLint("NewApi")
internal object PrayerNotificationChannel {
    const val CHANNEL_ID_PRYAER_IMSAK = "prayer_imsak"
    const val CHANNEL_ID_SUNRISE = "prayer_sunrise"
    const val CHANNEL_ID_PRAYER_FAJR = "prayer_fajr"
    const val CHANNEL_ID_PRAYER_DHUHR = "prayer_dhuhr"
    const val CHANNEL_ID_PRAYER_ASR = "prayer_asr"
    const val CHANNEL_ID_PRAYER_MAGHRIB = "prayer_maghrib"
    const val CHANNEL_ID_PRAYER_ISHA = "prayer_isha"
    const val CHANNEL_ID_PRAYER_TEST = "prayer_test"
    const val CHANNEL_ID_PRAYER_PERMANENT = "prayer_permanent"

    const val CHANNEL_ID_DAILY_NOTIFICATON = "daily_notificatiob"
    const val CHANNEL_ID_CALL_ALARM_NOTIFICATON = "call_alarm_notification"



    /**
     * Only these base ids get a config and a channel, in this order.
     */
    private val availableChannels = arrayOf(
        CHANNEL_ID_PRYAER_IMSAK,
        CHANNEL_ID_SUNRISE,
        CHANNEL_ID_PRAYER_FAJR,
        CHANNEL_ID_PRAYER_DHUHR,
        CHANNEL_ID_PRAYER_ASR,
        CHANNEL_ID_PRAYER_MAGHRIB,
        CHANNEL_ID_PRAYER_ISHA,
        CHANNEL_ID_PRAYER_TEST,
        CHANNEL_ID_PRAYER_PERMANENT,
        CHANNEL_ID_CALL_ALARM_NOTIFICATON,


    )

    /**
     * Set by init; reaching getManager or string before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Context

    /**
     * Returns the base id, not the registered one; Test and any other non-prayer type share the
     * test channel, and null gives null.
     */
    fun getChannelId(type: PrayerTimeType?): String? {
        return when (type) {
            null -> null
            PrayerTimeType.Imsak -> CHANNEL_ID_PRYAER_IMSAK
            PrayerTimeType.Sunrise -> CHANNEL_ID_SUNRISE
            PrayerTimeType.Fajr -> CHANNEL_ID_PRAYER_FAJR
            PrayerTimeType.Dhuhr -> CHANNEL_ID_PRAYER_DHUHR
            PrayerTimeType.Asr -> CHANNEL_ID_PRAYER_ASR
            PrayerTimeType.Maghrib -> CHANNEL_ID_PRAYER_MAGHRIB
            PrayerTimeType.Isha -> CHANNEL_ID_PRAYER_ISHA
            else -> {
                CHANNEL_ID_PRAYER_TEST
            }
        }
    }


    // channels's config
    private val configs = mutableListOf<PrayerChannelConfig>()

    fun init(app: Context) {
        this.app = app

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PrayerNotificationGroup.initAppGroup(getManager())
        }
        resetChannels()
    }

    /**
     * Can be called again after settings change. loadConfig must run first, because
     * removeOldChannels compares the registered channels against the register ids it just built.
     * Below O nothing happens and configs stays empty.
     */
    fun resetChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loadConfig()
            removeOldChannels()
            initChannels()

        }
    }

    private fun initChannels() {
        configs.forEach {
            initChannel(it)
            Logger.info("APP PUSH CREATE CHANNEL= ${it.channelId} ; " + "REGISTER_ID = ${it.getChannelRegisterId()}")
        }
    }

    private fun loadConfig() {
        // Cleared first so that repeated resets leave no stale or duplicate configs for
        // getCurrentRegisteredChannelId to find.
        configs.clear()

        configs.addAll(availableChannels.map { loadConfig(it) })
    }

    /**
     * The permanent and call alarm ids fall to the else branch and use the Test sound setting.
     */
    private fun loadConfig(channelId: String): PrayerChannelConfig {
        return when (channelId) {
            CHANNEL_ID_PRYAER_IMSAK -> loadPrayerConfig(channelId, PrayerTimeType.Imsak)
            CHANNEL_ID_SUNRISE -> loadPrayerConfig(channelId, PrayerTimeType.Sunrise)
            CHANNEL_ID_PRAYER_FAJR -> loadPrayerConfig(channelId, PrayerTimeType.Fajr)
            CHANNEL_ID_PRAYER_DHUHR -> loadPrayerConfig(channelId, PrayerTimeType.Dhuhr)
            CHANNEL_ID_PRAYER_ASR -> loadPrayerConfig(channelId, PrayerTimeType.Asr)
            CHANNEL_ID_PRAYER_MAGHRIB -> loadPrayerConfig(channelId, PrayerTimeType.Maghrib)
            CHANNEL_ID_PRAYER_ISHA -> loadPrayerConfig(channelId, PrayerTimeType.Isha)
            else -> loadPrayerConfig(channelId, PrayerTimeType.Test)
        }
    }

    /**
     * The stored sound type counts only when adhan close mode is on and the mode is
     * NOTICE_AND_SOUND; otherwise -10 is used, which also drops the alarm suffix. For example,
     * Fajr with stored sound 5 registers as prayer_fajr_5_4 in that mode and as prayer_fajr_-10_4
     * outside it, so toggling the mode moves it to a new channel.
     */
    private fun loadPrayerConfig(id: String, type: PrayerTimeType): PrayerChannelConfig {
        return PrayerChannelConfig(
            id, if (AIPrayerNotificationCached.get().isAdhanCloseMode() && (AIPrayerNotificationCached.get()
                    .getAdhanNotificationMode() == AIPrayerNotificationHandlerManager.NotificationMode.NOTICE_AND_SOUND.mode)
            ) {
                AIPrayerNotificationCached.get().getPrayerSoundType(type)
            } else -10
        )
    }

    private fun removeOldChannels() {
        val exists = configs.map { it.getChannelRegisterId() }
        // Keeps ids starting with app_ and the one named chucker; every other id the current
        // configs did not produce, such as one from an earlier sound choice, is deleted.
        getAllChannels().filter {
            !exists.contains(it.id) && !it.id.startsWith("app_") && it.id != "chucker"
        }.forEach {
            // A failed delete is printed and skipped so that the remaining stale channels are
            // still removed.
            try {
                getManager().deleteNotificationChannel(it.id)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    private fun getAllChannels() = getManager().notificationChannels
        ?: emptyList<NotificationChannel>()

    private fun getManager(): NotificationManager {
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun initChannel(config: PrayerChannelConfig) {
        val channelId = config.channelId
        val channelName = getChannelName(channelId)
        val importance = config.getChannelImportance()
        val description = getChannelDesc(channelId)
        // The channel is registered under the register id so that the sound, usage and importance
        // set here match the parts of that id, while the name comes from the base id.
        val channel = NotificationChannel(
            config.getChannelRegisterId(),
            channelName,
            importance
        )
        channel.description = description
        channel.enableLights(true)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // Only channels that getChannelImportance rates high ask to bypass Do Not Disturb; the
        // permanent and call alarm channels do not.
        channel.setBypassDnd(importance == NotificationManager.IMPORTANCE_HIGH)
        val soundUri = getAudioUri(config.channelId)
        val audioAttributes = getAudioAttributes()

        val isNotificationEnabled = AIPrayerNotificationCached.get().isAdhanCloseMode()
        val notificationMode = AIPrayerNotificationCached.get().getAdhanNotificationMode()
        // This is the same condition that puts a real sound type into the register id in
        // loadPrayerConfig, so a channel plays sound only when its id names one.
        val hasNotification = isNotificationEnabled && notificationMode == AIPrayerNotificationHandlerManager.NotificationMode.NOTICE_AND_SOUND.mode

        // The permanent channel has no sound or vibration in any mode; the other channels vibrate,
        // and they play soundUri only when hasNotification holds.
        if (channelId == CHANNEL_ID_PRAYER_PERMANENT) {

            channel.group = PrayerNotificationGroup.GROUP_PRAYER_PERMANENT
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0)
            channel.setSound(null, null)
        } else if (hasNotification) {
            channel.group = PrayerNotificationGroup.GROUP_Prayer
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300)
            channel.setSound(soundUri, audioAttributes)
        } else {
            channel.group = PrayerNotificationGroup.GROUP_Prayer
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300)
            channel.setSound(null, null)
        }
        getManager().createNotificationChannel(channel)
    }

    private fun getChannelName(id: String): String {
        return when (id) {
            CHANNEL_ID_PRYAER_IMSAK -> string(R.string.prayer_imsak)
            CHANNEL_ID_SUNRISE -> string(R.string.prayer_sunrise)
            CHANNEL_ID_PRAYER_FAJR -> string(R.string.prayer_fajr)
            CHANNEL_ID_PRAYER_DHUHR -> string(R.string.prayer_dhuhr)
            CHANNEL_ID_PRAYER_ASR -> string(R.string.prayer_asr)
            CHANNEL_ID_PRAYER_MAGHRIB -> string(R.string.prayer_maghrib)
            CHANNEL_ID_PRAYER_ISHA -> string(R.string.prayer_isha)
            CHANNEL_ID_PRAYER_TEST -> string(R.string.prayer_test)
            // These two ids use fixed English names rather than string resources.
            CHANNEL_ID_PRAYER_PERMANENT -> "Permanent"
            CHANNEL_ID_CALL_ALARM_NOTIFICATON -> "Call Alarm"


            else -> string(R.string.prayer_default)
        }
    }

    private fun getChannelDesc(id: String): String {
        return ""
    }

    /**
     * Goes from the base id to a prayer type, then to the stored sound index for that type, then
     * to a URI.
     */
    private fun getAudioUri(channelId: String): Uri? {
        val prayerTimeType = getPrayerTimeTypeBySound(channelId)
        val soundIndex = AIPrayerNotificationCached.get().getPrayerSoundType(prayerTimeType)

        return AIPrayerNotificationCached.get().getSoundUri(soundIndex)
    }

    private fun getPrayerTimeTypeBySound(sound: String) = when (sound) {
        CHANNEL_ID_PRYAER_IMSAK -> PrayerTimeType.Imsak
        CHANNEL_ID_SUNRISE -> PrayerTimeType.Sunrise
        CHANNEL_ID_PRAYER_FAJR -> PrayerTimeType.Fajr
        CHANNEL_ID_PRAYER_DHUHR -> PrayerTimeType.Dhuhr
        CHANNEL_ID_PRAYER_ASR -> PrayerTimeType.Asr
        CHANNEL_ID_PRAYER_MAGHRIB -> PrayerTimeType.Maghrib
        CHANNEL_ID_PRAYER_ISHA -> PrayerTimeType.Isha
        CHANNEL_ID_PRAYER_TEST -> PrayerTimeType.Test
        else -> PrayerTimeType.Test
    }

    private fun getAudioAttributes(): AudioAttributes {

        // This must agree with the alarm flag in PrayerChannelConfig that adds _alarm to the
        // register id, since a created channel's usage cannot change.
        val usage = if (AIPrayerNotificationCached.get().isAlarmEnabled()) AudioAttributes.USAGE_ALARM else AudioAttributes.USAGE_NOTIFICATION_RINGTONE

        return AudioAttributes.Builder()
            .setUsage(usage)
            .build()
    }

    /**
     * Uses the cached config when resetChannels has built one. Otherwise, as below O or for an id
     * outside availableChannels, it builds a config from the current settings without storing it.
     */
    fun getCurrentRegisteredChannelId(channelId: String): String {
        return configs.find { it.channelId == channelId }?.getChannelRegisterId()
            ?: loadConfig(channelId).getChannelRegisterId()
    }

    private fun string(@StringRes id: Int) = app.resources.getString(id)
}
