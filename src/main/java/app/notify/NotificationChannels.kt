/*
 * Keeps the app's notification channels registered with the system on Android O and later. The
 * lateinit app field must be set by init before anything else runs, because resources and the
 * NotificationManager are read through it. initChannels builds a config for each fixed base id,
 * deletes system channels whose ids are not among the configs' unique ids, and then creates one
 * channel per config. getChannelId turns a base id into the registered unique id.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import app.renrevan.SoundUtils
import com.sylalor.android.R
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import logging.Logger

@SuppressLint("NewApi")
internal object NotificationChannels {
    private lateinit var app: Application
    private val configs = mutableListOf<ChannelConfig>()
    private val channelIds = arrayOf(
            "app_default",
            "app_content",
            "app_quran",
            "app_check",
            "app_permission")

    /**
     * The argument is not used, and the result is the base id rather than the unique id that
     * getChannelId returns.
     */
    fun getDefaultChannelId(pt: PrayerTimeType?): String = "app_default"

    /**
     * The lookup uses configs, which stays empty below O or before initChannels runs. An unknown
     * id gets a new config, but that config is neither stored nor registered.
     */
    fun getChannelId(channelId: String): String {
        configs.forEach {
            if (it.channelId == channelId) return it.uniqueId
        }
        return createConfig(channelId).uniqueId
    }

    fun init(app: Application) {
        this@NotificationChannels.app = app
        initChannels()
    }

    fun initChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        buildConfigs()
        // This must run after buildConfigs, because it compares against the current unique ids. If
        // the importance or sound type changes, the unique id changes too, so the old channel is
        // deleted and a new one is created.
        removeStaleChannels()
        registerChannels()
    }

    private fun buildConfigs() {
        configs.clear()
        configs.addAll(channelIds.map { createConfig(it) })
    }

    private fun createConfig(channelId: String): ChannelConfig =
            ChannelConfig(channelId, 1)

    private fun removeStaleChannels() {
        val uniqueIds = configs.map { it.uniqueId }
        // Channels whose ids start with prayer_, and the chucker channel, are kept even though no
        // config names them.
        getChannels()
                .filter { it.id !in uniqueIds && !it.id.startsWith("prayer_") && it.id != "chucker" }
                .forEach {
                    try {
                        getNotificationManager().deleteNotificationChannel(it.id)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
    }

    private fun registerChannels() {
        configs.forEach {
            createChannel(it)
            Logger
                    .tag("AppChannel")
                    .log("APP PUSH CREATE CHANNEL= ${it.channelId} ; REGISTER_ID = ${it.uniqueId}")
        }
    }

    private fun createChannel(config: ChannelConfig) {
        val channelId = config.channelId
        val name = getChannelName(channelId)
        val importance = config.importance
        val description = getDescription(channelId)
        val soundUri = getSoundUri(config.soundType)
        val audioAttributes = createAudioAttributes(channelId)

        // The channel is registered under the unique id, while its name and importance come from
        // the base id.
        val channel = NotificationChannel(config.uniqueId, name, importance)
        channel.description = description
        channel.enableLights(true)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // Importance is only ever MIN or DEFAULT here, so this is false for every current config.
        channel.setBypassDnd(importance == NotificationManager.IMPORTANCE_HIGH)
        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf(100L, 200L, 300L)
        channel.setSound(soundUri, audioAttributes)

        getNotificationManager().createNotificationChannel(channel)
    }

    private fun getDescription(channelId: String): String {
        // todo 看是否需要这样的实现
        return ""
    }

    private fun getChannels(): List<NotificationChannel> = getNotificationManager().notificationChannels.orEmpty()

    private fun createAudioAttributes(
            channelId: String
    ): AudioAttributes {
        // todo 看是否要根据CHANNEL ID 获取特定的AudioAttributes
        return AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
    }

    /**
     * app_check, app_default and any unknown id all share the default channel name.
     */
    private fun getChannelName(channelId: String): String =
            when (channelId) {
                "app_quran" -> getString(R.string.channel_quran)
                "app_content" -> getString(R.string.channel_content)
                "app_permission" -> getString(R.string.channel_permission)
                else -> getString(R.string.channel_default)
            }

    private fun getSoundUri(soundType: Int): Uri {
        // createConfig always passes sound type 1.
        return SoundUtils.getSoundUri(soundType, app)
    }

    private fun getString(resId: Int): String = app.resources.getString(resId)

    private fun getNotificationManager(): NotificationManager {
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
