/*
 * Decides when to show a local notification asking for location access, then builds and posts it.
 * notifyIfNeeded is the entry point: it stops when the app may not post notifications, and only
 * when no cached location exists does it consult the shouldNotifyLocation throttle and the
 * permission check before calling showPermissionNotification. The throttles keep their count and
 * timestamps in NotificationStore, so they persist across runs, and each call to a should method
 * can change that state. showPermissionNotification fills two custom layouts, attaches tap and
 * dismiss intents, posts the notification and logs a show event for the topic.
 */
package co.lanrozo.module.notification.permission

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.extensions.getStringById
import app.notify.AnalyticsTracker
import app.notify.NotificationChannels
import app.notify.PermissionTopicKeys
import co.rendavo.android.AppContextProvider as AppLink
import co.rendavo.android.NotificationDeleteReceiver
import co.rendavo.android.OracleApp
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.module.LauncherActivity
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationManager
import storage.AppSession
import java.util.Date
import java.util.Random

class PermissionNotificationManager {
    companion object {
        /**
         * One shared instance, created on first access under a lock; that first access also opens
         * the MMKV store and the AppSession.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionNotificationManager() }
        /**
         * Extra key under which the delete intent carries the notification type's ordinal.
         */
        private val EXTRA_NOTIFICATION_TYPE = "PERMISSION_NOTIFICATION_MANAGER"
    }

    /**
     * The type values equal the ordinals (0 and 1), so the ordinal put on the delete intent
     * matches type.
     */
    enum class NOTIFICATION_TYPE(val type: Int) {
        LOCATION(0),
        VLOUME(1),
    }

    private val store = NotificationStore()
    private var preferences: AppSession = AppSession.getInstance(AppLink.application())
    /**
     * Counts calendar days from the timestamp to now with daysBetween; an unset stored time of 0
     * is the epoch, so it yields a large count, never 0.
     */
    private fun daysSince(timestamp: Long): Int {
        return daysBetween(Date(timestamp), Date())
    }

    /**
     * Throttle with side effects: each true result advances the stored count and stamps a time,
     * even if the caller then shows nothing. The first call returns true and records the first
     * time; the second success needs at least 3 calendar days since the first; later ones need at
     * least 7 days since the first (not since the last) and at most one per calendar day. With the
     * first on day 10: day 12 gives false; day 13 gives true and count 2; day 15 gives false; day
     * 17 gives true and sets the last time; a second call on day 17 gives false.
     */
    private fun shouldNotifyLocation(): Boolean {
        val count = store.getLocationNotificationCount()
        val first = store.getLocationFirstTime()
        val last = store.getLocationLastTime()

        val diffFromFirst = daysSince(first)

        return when (count) {
            0 -> {
                // 第一次
                store.setLocationNotificationCount(count + 1)
                store.setLocationFirstTime(System.currentTimeMillis())
                true
            }

            1 -> {
                // 第二次，需距第一次至少3天
                if (diffFromFirst in 0..2) {
                    false
                } else {
                    store.setLocationNotificationCount(count + 1)
                    true
                }
            }

            else -> {
                // 大于第二次，间隔7天 & 每天仅1次
                if (diffFromFirst in 0..6) {
                    false
                } else {
                    // The last time is written only in this branch, so on the first pass here it
                    // is 0, todayDiff is large and the call goes through.
                    val todayDiff = daysSince(last)
                    if (todayDiff == 0) return false

                    store.setLocationNotificationCount(count + 1)
                    store.setLocationLastTime(System.currentTimeMillis())
                    true
                }
            }
        }
    }

    /**
     * Gives at most one true per calendar day: the first call ever (stored 0) and the first call
     * on each new day stamp now and return true, and later calls on that day return false.
     */
    private fun shouldNotifyVolume(): Boolean {
        val last = store.getVolumeLastTime()
        val todayDiff = daysSince(last)
        return if (last == 0L) {
            // 第一次触发提醒
            store.setVolumeLastTime(System.currentTimeMillis())
            true
        } else if (todayDiff == 0) {
            //已提醒
            false
        } else {
            store.setVolumeLastTime(System.currentTimeMillis())
            true
        }
    }

    /**
     * Reads the alarm stream when the stored adhan alarm flag is true, else the ring stream (a
     * missing flag counts as false), and reports muted when that stream's volume is 0.
     */
    private fun isAdhanVolumeMuted(): Boolean {
        val streamType = if (preferences.get(
                "sp_key_adhan_alarm_enable",
                Boolean::class.javaObjectType
            ) ?: false
        ) AudioManager.STREAM_ALARM else AudioManager.STREAM_RING
        val audioManager = OracleApp.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // streamType is always one of these two streams, so the else branch is never taken.
        val volume = when (streamType) {
            AudioManager.STREAM_RING -> audioManager.getStreamVolume(AudioManager.STREAM_RING)
            AudioManager.STREAM_ALARM -> audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
            else -> 0
        }
        return volume == 0
    }

    /**
     * The collapsed and the expanded custom views both get the type's title and the shared hint,
     * so the text reads the same in either state.
     */
    private fun showPermissionNotification(type: NOTIFICATION_TYPE) {
        // A tap opens LauncherActivity with the route in the "scheme" extra and the push type; a
        // dismissal broadcasts to NotificationDeleteReceiver with the type ordinal and the same
        // push type.
        val notifyContentIntent = Intent(AppLink.application(), LauncherActivity::class.java)
        val deleteIntent = Intent(AppLink.application(), NotificationDeleteReceiver::class.java)
        deleteIntent.putExtra(EXTRA_NOTIFICATION_TYPE, type.ordinal)
        deleteIntent.action = "co.rendavo.android.NotificationDeleteReceiver"

        val contentView = RemoteViews(
            AppLink.application().packageName,
            R.layout.layout_premission_notification
        )

        val expandedView = RemoteViews(
            AppLink.application().packageName,
            R.layout.layout_permission_notification_big
        )

        when (type) {
            NOTIFICATION_TYPE.LOCATION -> {
                contentView.setTextViewText(
                    R.id.notification_permission_title, getStringById(
                        R.string.get_location
                    )
                )
                contentView.setTextViewText(
                    R.id.notification_permission_hint, getStringById(
                        R.string.permission_notification_hint
                    )
                )

                expandedView.setTextViewText(
                    R.id.notification_permission_title, getStringById(
                        R.string.get_location
                    )
                )
                expandedView.setTextViewText(
                    R.id.notification_permission_hint, getStringById(
                        R.string.permission_notification_hint
                    )
                )

                notifyContentIntent.putExtra(
                    "scheme",
                    "rendavo://page.router/permission/location"
                )
                notifyContentIntent.putExtra(
                    "intent_extra_push_type",
                    PermissionTopicKeys.topic("location")
                )
                deleteIntent.putExtra(
                    "intent_extra_push_type",
                    PermissionTopicKeys.topic("location")
                )
            }

            NOTIFICATION_TYPE.VLOUME -> {
                contentView.setTextViewText(
                    R.id.notification_permission_title, getStringById(
                        R.string.turn_on_volume
                    )
                )
                contentView.setTextViewText(
                    R.id.notification_permission_hint, getStringById(
                        R.string.permission_notification_hint
                    )
                )

                expandedView.setTextViewText(
                    R.id.notification_permission_title, getStringById(
                        R.string.turn_on_volume
                    )
                )
                expandedView.setTextViewText(
                    R.id.notification_permission_hint, getStringById(
                        R.string.permission_notification_hint
                    )
                )

                notifyContentIntent.putExtra(
                    "scheme",
                    "rendavo://page.router/permission/volume"
                )
                notifyContentIntent.putExtra(
                    "intent_extra_push_type",
                    PermissionTopicKeys.topic("volume")
                )
                deleteIntent.putExtra(
                    "intent_extra_push_type",
                    PermissionTopicKeys.topic("volume")
                )
            }
        }

        // Android 12 (S) and later require the mutability of a PendingIntent to be stated;
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that already exists.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Both request codes and the notification id come from separate draws in 0..9999, so
        // intents of different notifications usually stay distinct and a new notification usually
        // does not replace an earlier one; equal draws make them collide.
        val deleteContentIntent = PendingIntent.getBroadcast(
            AppLink.application(),
            randomNotificationId(),
            deleteIntent,
            flags
        )

        val contentIntent = PendingIntent.getActivity(
            AppLink.application(),
            randomNotificationId(),
            notifyContentIntent,
            flags
        )

        // On Android 8 and later the channel's importance governs sound and heads-up display; the
        // defaults and PRIORITY_MAX take effect only on older versions.
        val builder = NotificationCompat.Builder(
            AppLink.application(),
            NotificationChannels.getChannelId("app_permission")
        )
            .setSmallIcon(R.drawable.ic_launcher_notification_transparent)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    AppLink.application().resources,
                    R.mipmap.ic_launcher
                )
        )
            .setShowWhen(true)
            .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(contentView)
            .setCustomBigContentView(expandedView)
            .setContentIntent(contentIntent)
            .setDeleteIntent(deleteContentIntent)

        (AppLink.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(randomNotificationId(), builder.build())
        // The show event is logged after notify, under the same topic string placed on both
        // intents.
        when (type) {
            NOTIFICATION_TYPE.LOCATION -> AnalyticsTracker.logShow(
                PermissionTopicKeys.topic("location")
            )

            NOTIFICATION_TYPE.VLOUME -> AnalyticsTracker.logShow(
                PermissionTopicKeys.topic("volume")
            )
        }


    }

    /**
     * Only the location notification can be shown from here. shouldNotifyLocation runs before the
     * permission check, so its count advances on qualifying calls even when permission is already
     * granted and nothing is shown.
     */
    fun notifyIfNeeded() {
        if (!canPostNotifications()) return

        // When a cached location exists, the location throttle is neither consulted nor advanced.
        if (AILocationManager.instance.getCachedLocation() == null) {
            val shouldNotify = shouldNotifyLocation()
            val hasPermission = hasLocationPermission()

            if (shouldNotify && !hasPermission) {
                showPermissionNotification(NOTIFICATION_TYPE.LOCATION)
                // Returning here skips the volume steps on any call that showed the location
                // notification.
                return
            }
        }

        // 音量检查结果当前未使用
        shouldNotifyVolume()

        isAdhanVolumeMuted()
    }

    private fun randomNotificationId(): Int {
        return Random().nextInt(10000)
    }

    private fun hasLocationPermission(): Boolean {
        return PermissionHelper.hasLocationPermission(AppLink.application())
    }

    /**
     * False when notifications are turned off for the app; notifyIfNeeded then returns at once and
     * leaves every throttle untouched.
     */
    private fun canPostNotifications(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(AppLink.application())
        return notificationManagerCompat.areNotificationsEnabled()
    }

}
