/*
 * Builds and posts the app's prayer notifications: a quiet persistent notification that opens the
 * prayer-times screen, and a per-prayer alert with a custom layout. showPrayerNotification reads
 * the adhan mode and sound settings from AIPrayerNotificationCached. In silence mode it broadcasts
 * an "off" intent and stops; otherwise it posts the alert, broadcasts a "show" intent with the
 * prayer, location and sound URI, and stores the prayer as JSON as the one currently playing.
 * getLocalizedPrayerName turns English prayer names into localized strings, showing Dhuhr as
 * Jumuah on Fridays.
 */
package com.lanrozo.prayer.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.lanrozo.prayer.R
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.data.PrayerNotificationChannel
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.utils.MmkvUtils

import java.util.Calendar

import logging.Logger

/**
 * Holds no state of its own; every member lives in the companion object or the nested
 * NotificationMode enum.
 */
class AIPrayerNotificationHandlerManager {

    companion object {

        /**
         * Only builds the notification and never posts it, so the caller must show it. A null
         * title becomes an empty content title, while the click extra still receives the raw
         * value.
         */
        fun createPermanentNotification(context: Context, title: String?): Notification {
            // Android 12 (S) and later require a mutability flag, and FLAG_UPDATE_CURRENT replaces
            // the extras of an existing PendingIntent that has the same request code.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val notificationIntent = Intent()
            // The target activity is found by this action alone. key_from_extra_type is 2 here,
            // while the prayer alert's content tap uses 3 and its layout tap uses 4, so the opened
            // screen can tell the sources apart.
            notificationIntent.action = "com.rendavo.umma.launcher"
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra("key_from_extra_type", 2)
            notificationIntent.putExtra(
                "INTENT_KEY_CLICK_ACTION_PRAYERTIME",
                title
            )
            Logger.log("showAd========== createPermanentNotification")
            notificationIntent.putExtra(
                "scheme",
                String.format("https://app.prayerapp.example/%s/", "prayer_times")
            )
            // The request code is fixed, so every call reuses one PendingIntent, and
            // FLAG_UPDATE_CURRENT makes the latest title replace the earlier extras.
            val pendingIntentPermanent =
                PendingIntent.getActivity(
                    context.applicationContext,
                    713359958,
                    notificationIntent,
                    pendingIntentFlags
                )
            // Sound is cleared and vibration is limited to a single zero entry at builder level.
            // On Android 8 and later, the channel resolved by PrayerNotificationChannel governs
            // these instead.
            val permanentNotification: NotificationCompat.Builder =
                NotificationCompat.Builder(
                    context,
                    PrayerNotificationChannel.getCurrentRegisteredChannelId(
                        "prayer_permanent"
                    )
                )
                    .setSmallIcon(R.drawable.ic_notification_small) //设置为小图标以便状态栏显示?
                    .setContentTitle(title ?: "")
                    .setContentText(context.getString(R.string.prayer_permanent_notification_content))
                    .setShowWhen(false)
                    .setDefaults(8)
                    .setVibrate(longArrayOf(0))
                    .setSound(null)
                    .setGroup("umma_prayer_permanent")
                    .setContentIntent(pendingIntentPermanent)
            return permanentNotification.build()
        }

        /**
         * Posts the alert for one prayer unless the stored mode is silence, then notifies in-app
         * receivers so they can play sound. It finally records the prayer as currently playing.
         */
        fun showPrayerNotification(
            context: Context,
            locationInfo: AILocationInfo,
            prayerTimeMode: PrayerTimeMode
        ) {
            val soundStatus =
                AIPrayerNotificationCached.getInstance().getAdhanNotificationMode()
            val isNoticeAndSound = soundStatus == NotificationMode.NOTICE_AND_SOUND.mode
            // In silence mode, no notification is posted and only this package-restricted
            // broadcast is sent. The early return also skips the current-playing record at the
            // end.
            if (soundStatus == NotificationMode.SILENCE.mode) {
                val intent = Intent()
                intent.setPackage(context.packageName)
                intent.action = "co.rendavo.android.prayer.notification.off"
                intent.putExtra("intent_extra_prayer_time", prayerTimeMode.type.name)
                context.sendBroadcast(intent)
                return
            } else if (!isNoticeAndSound) run {
                NotificationMode.ONLY_NOTICE.mode
            }
            // Used only at the end, where it decides whether the ringtone URI is sent with the
            // show broadcast.
            val isScheduling: Boolean = AIPrayerNotificationCached.getInstance().isAdhanCloseMode()
            // A null channel id becomes an empty string, so the notification id below is still
            // computable.
            val channelId: String =
                PrayerNotificationChannel.getChannelId(prayerTimeMode.type) ?: ""
            val prayerTime: String = prayerTimeMode.type.name
            getAppLabel(context)
            val targetMatchLocation: String = locationInfo.targetMatchLocation ?: ""
            val timeString: String =
                AIPrayerTimeReceiver.getTimeString(prayerTimeMode)
            // Returns null for a name missing from the mapping; the value is passed to the format
            // unchanged.
            val eventName: String? = getLocalizedPrayerName(context, prayerTimeMode.type.name)
            // The name, location and time are passed as format arguments in this order.
            val title: String = context.getString(
                R.string.prayer_notification_title, *arrayOf(
                    eventName,
                    targetMatchLocation,
                    timeString
                )
            )
            // One id per channel: a later alert for the same prayer replaces the earlier one
            // instead of stacking. The same value also serves as the close button's request code
            // and extra.
            val notificationId: Int = channelId.hashCode()
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val notificationIntent = Intent()
            notificationIntent.action = "com.rendavo.umma.launcher"
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra("key_from_extra_type", 3)
            notificationIntent.putExtra(
                "INTENT_KEY_CLICK_ACTION_PRAYERTIME",
                prayerTime
            )
            notificationIntent.putExtra(
                "scheme",
                String.format("https://app.prayerapp.example/%s/", "prayer_times")
            )
            // Extras do not distinguish PendingIntents, so with this fixed request code all alerts
            // share one content intent, and each call overwrites its prayer extra with the newest
            // prayer.
            val pendingIntentMessage =
                PendingIntent.getActivity(
                    context.applicationContext,
                    -410700911,
                    notificationIntent,
                    pendingIntentFlags
                )
            // Fires when the user clears the alert and tells in-app receivers which prayer was
            // removed.
            val deleteIntent = Intent()
            deleteIntent.setPackage(context.packageName)
            deleteIntent.action =
                "co.rendavo.android.prayer.notification.removed"
            deleteIntent.putExtra("intent_extra_prayer_time", prayerTime)
            val onPendingDelete = PendingIntent.getBroadcast(
                context.applicationContext,
                -825212013,
                deleteIntent,
                pendingIntentFlags
            )
            // Resolves the per-prayer sound type first, then the URI for that type. The lookup
            // runs even when the URI is not sent.
            val selectedRingtoneUri: Uri =
                AIPrayerNotificationCached.getInstance()
                    .getSoundUri(
                        AIPrayerNotificationCached.getInstance()
                            .getPrayerSoundType(prayerTimeMode.type)
                    )
            // Only the title text is filled in; the close view receives one of the two click
            // actions chosen below.
            val content = RemoteViews(context.packageName, R.layout.layout_prayer_notification)
            content.setTextViewText(R.id.prayer_notification_title, title)
            // Decides whether the close view dismisses the alert through a broadcast or opens the
            // app.
            val isCloseClickable = MmkvUtils.getInstance().isCloseClickable()
            val clickNotificationIntent = Intent()
            if (isCloseClickable) {
                val closeIntent = Intent()
                closeIntent.setPackage(context.packageName)
                closeIntent.action =
                    "co.rendavo.android.prayer.notification.close.clicked"
                closeIntent.putExtra("intent_extra_prayer_notification_id", notificationId)
                closeIntent.putExtra("intent_extra_prayer_time", prayerTime)
                // Using notificationId as the request code keeps each prayer's close PendingIntent
                // separate, so closing one alert reports its own id and prayer.
                val closeIntentCallback = PendingIntent.getBroadcast(
                    context.applicationContext,
                    notificationId,
                    closeIntent,
                    pendingIntentFlags
                )
                content.setOnClickPendingIntent(R.id.prayer_notification_close, closeIntentCallback)
            } else {
                clickNotificationIntent.action = "com.rendavo.umma.launcher"
                clickNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                clickNotificationIntent.putExtra("key_from_extra_type", 4)
                clickNotificationIntent.putExtra(
                    "INTENT_KEY_CLICK_ACTION_PRAYERTIME",
                    prayerTime
                )
                clickNotificationIntent.putExtra(
                    "intent_extra_prayer_notification_id",
                    notificationId
                )
                clickNotificationIntent.putExtra(
                    "scheme",
                    String.format("https://app.prayerapp.example/%s/", "prayer_times")
                )
                // This fixed request code differs from the content intent's, so this tap keeps its
                // own extras, including type 4 and the notification id.
                val intentCallback = PendingIntent.getActivity(
                    context.applicationContext,
                    -442973424,
                    clickNotificationIntent,
                    pendingIntentFlags
                )
                content.setOnClickPendingIntent(R.id.prayer_notification_close, intentCallback)
            }

            // DecoratedCustomViewStyle wraps the layout in the system header. The timestamp shows
            // the prayer time, a tap cancels the alert, the light blinks 500 ms on and 2000 ms
            // off, and the system removes the alert after 240000 ms, which is four minutes.
            val build: NotificationCompat.Builder = NotificationCompat.Builder(
                context,
                PrayerNotificationChannel.getCurrentRegisteredChannelId(channelId)
            )
                .setSmallIcon(R.drawable.ic_notification_small) //设置为小图标以便状态栏显示?
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(content)
                .setShowWhen(true)
                .setGroup("umma_prayer")
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setWhen(
                    AIPrayerTimeReceiver.getTimeMillis(prayerTimeMode)
                )
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntentMessage)
                .setLights(-14983648, 500, 2000)
                .setDeleteIntent(onPendingDelete)
                .setTimeoutAfter(240000L)

            val notifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting happens before the show broadcast, so its receivers run after the alert is
            // already up.
            notifyManager.notify(notificationId, build.build())
            // Restricted to this package; it carries the prayer name, the sound URI and both
            // objects serialized in the bundle.
            val showIntent = Intent()
            showIntent.setPackage(context.packageName)
            showIntent.action =
                "co.rendavo.android.prayer.notification.show"
            val bundle = Bundle()
            bundle.putString("intent_extra_prayer_time", prayerTime)
            // The ringtone URI is sent only when the adhan is not closed and the mode is notice-and-sound;
            // every other case sends an empty string, so receivers must treat an empty value as
            // "play nothing" rather than parse it as a URI.
            if (!isScheduling && isNoticeAndSound) {
                bundle.putString("intent_extra_sound_uri", selectedRingtoneUri.toString())
            } else {
                bundle.putString("intent_extra_sound_uri", "")
            }
            // This compiles only because AILocationInfo and PrayerTimeMode are Serializable.
            bundle.putSerializable("key_location_info", locationInfo)
            bundle.putSerializable("key_prayer_time_mode", prayerTimeMode)
            showIntent.putExtras(bundle)
            context.sendBroadcast(showIntent)
            // Rebuilt with the receiver's time string and millis, so the stored JSON holds the
            // same time shown in the alert.
            val lastPrayerTimeMode = PrayerTimeMode(
                prayerTimeMode.type,
                AIPrayerTimeReceiver.getTimeString(prayerTimeMode),
                AIPrayerTimeReceiver.getTimeMillis(prayerTimeMode)
            )
            AIPrayerNotificationCached.getInstance()
                .setCurrentPlayingPrayerTimeMode(Gson().toJson(lastPrayerTimeMode))
        }

        /**
         * Reads the application's label resource. If the label id is 0 or missing, getString
         * throws, the exception is printed, and an empty string is returned.
         */
        private fun getAppLabel(context: Context): String {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
                val labelRes = packageInfo.applicationInfo!!.labelRes
                context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        @StringRes
        fun getPrayerTitleResId(): Int {
            // Uses the device's current day in the default time zone, not the prayer's date.
            val weekday = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
            return if (weekday == Calendar.FRIDAY) {
                R.string.prayer_jumuah
            } else {
                R.string.prayer_dhuhr
            }
        }

        /**
         * Matching is exact and case-sensitive: "Dhuhr" on a Friday gives the Jumuah string, while
         * "fajr" or any unlisted name gives null.
         */
        fun getLocalizedPrayerName(context: Context, textEn: String): String? {
            var resId = 0
            resId = when (textEn) {
                "Fajr" -> R.string.prayer_fajr
                "Dhuhr" -> getPrayerTitleResId()
                "Asr" -> R.string.prayer_asr
                "Maghrib" -> R.string.prayer_maghrib
                "Isha" -> R.string.prayer_isha
                "Imsak" -> R.string.prayer_imsak
                "Sunrise" -> R.string.prayer_sunrise
                "Test" -> R.string.prayer_test
                else -> 0
            }
            return if (resId == 0) null else context.getString(resId)
        }
    }

    /**
     * The stored adhan mode is compared against these ints, so the saved setting must use the same
     * numbers.
     */
    enum class NotificationMode(val mode: Int) {
        NOTICE_AND_SOUND(0), ONLY_NOTICE(1), SILENCE(2);
    }
}
