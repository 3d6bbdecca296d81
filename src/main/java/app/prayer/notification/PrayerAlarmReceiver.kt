/*
 * Dispatches broadcast intents for prayer notifications to abstract hooks that a subclass
 * implements. onReceive reads the prayer time, sound URI, location info and prayer time mode
 * extras up front and logs the action. It then calls exactly one hook chosen by the action string,
 * while an unknown or null action calls none. Senders must put extras under the companion's keys.
 * Only the show hook receives the sound, location and mode, and close-click alone also gets a
 * notification id.
 */
package app.prayer.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import logging.Logger

abstract class PrayerAlarmReceiver : BroadcastReceiver() {
    /**
     * Context and intent are both nullable; with a null intent every extra and the action are
     * null, so no hook runs.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val prayerTime = intent?.getStringExtra(PrayerAlarmReceiver.INTENT_EXTRA_PRAYER_TIME)
        val soundUriString = intent?.getStringExtra(PrayerAlarmReceiver.INTENT_EXTRA_SOUND_URI)
        // The cast is nullable, so a missing extra gives null, but an extra of another type would
        // throw ClassCastException.
        val aiLocationInfo = intent?.getSerializableExtra(PrayerAlarmReceiver.INTENT_KEY_LOCATION_INFO) as AILocationInfo?
        val mode = intent?.getSerializableExtra(PrayerAlarmReceiver.INTENT_KEY_PRAYER_TIME_MODE) as PrayerTimeMode?
        Logger.tag("lgsIntent").log("onReceive: ${intent?.action}")
        // Close-click reads the notification id as well, which defaults to -1 when that extra is
        // missing.
        when (intent?.action) {
            "co.rendavo.android.prayer.notification.show" -> onNotificationShow(context, prayerTime, soundUriString, aiLocationInfo, mode)
            "co.rendavo.android.prayer.notification.clicked" -> onNotificationClicked(context, prayerTime)
            "co.rendavo.android.prayer.notification.removed" -> onNotificationRemoved(context, prayerTime)
            "co.rendavo.android.prayer.notification.close.clicked" -> onNotificationCloseClicked(
                context,
                intent?.getIntExtra(
                    INTENT_PRAYER_NOTIFICATION_ID, -1
                ) ?: -1,
                prayerTime
            )
            "co.rendavo.android.prayer.permanent.notification.show" -> onPermanentNotificationShow(context, prayerTime)
            "co.rendavo.android.prayer.permanent.notification.clicked" -> onPermanentNotificationClicked(context, prayerTime)
            "co.rendavo.android.prayer.notification.off" -> onNotificationOff(context, prayerTime)
            "co.rendavo.android.prayer.notification.alarm.song.done" -> onAlarmSongDone(context)
            "co.rendavo.android.prayer.load.ad" -> onLoadAd(context)
        }
    }

    /**
     * called when the [PrayerNotification] shown.
     */
    abstract fun onNotificationShow(context: Context?, prayerTime: String?, soundUriString: String?, aiLoCationInfo: AILocationInfo?, mode: PrayerTimeMode?)

    /**
     * called when the [PrayerNotification] is clicked.
     */
    abstract fun onNotificationClicked(context: Context?, prayerTime: String?)

    /**
     * called when the [PrayerNotification] has already removed.
     */
    abstract fun onNotificationRemoved(context: Context?, prayerTime: String?)

    /**
     * called when the [PrayerNotification] close button clicked.
     */
    abstract fun onNotificationCloseClicked(context: Context?, prayerNotificationId: Int, prayerTime: String?)

    /**
     * called when the [PrayerNotification] was turned off.
     */
    abstract fun onNotificationOff(context: Context?, prayerTime: String?)

    /**
     * called when the permanent prayer notification shown.
     */
    abstract fun onPermanentNotificationShow(context: Context?, prayerTime: String?)

    /**
     * called when the permanent prayer notification clicked.
     */
    abstract fun onPermanentNotificationClicked(context: Context?, prayerTime: String?)

    /**
     * called when the notification sound is played out completely
     */
    abstract fun onAlarmSongDone(context: Context?)

    /**
     * called to load the ad
     */
    abstract fun onLoadAd(context: Context?)

    /**
     * Extra keys shared with senders; a sender using different keys leaves the matching hook
     * arguments null.
     */
    companion object {
        const val INTENT_EXTRA_PRAYER_TIME = "intent_extra_prayer_time"
        const val INTENT_EXTRA_SOUND_URI = "intent_extra_sound_uri"
        const val INTENT_KEY_LOCATION_INFO = "key_location_info"
        const val INTENT_KEY_PRAYER_TIME_MODE = "key_prayer_time_mode"
        const val INTENT_PRAYER_NOTIFICATION_ID = "intent_extra_prayer_notification_id"
    }
}
