/*
 * Turns the permanent prayer notification on or off through one shared instance. Turning it on
 * also asks the prayer time manager to refresh times if needed. When that refresh finishes,
 * PrayerTimeListener posts a plain BaseEvent on the default EventBus. Turning it off only passes
 * the flag on.
 */
package co.lanrozo.module.prayer

import co.rendavo.android.AppContextProvider
import co.rendavo.android.event.BaseEvent
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.AIPrayerTimeManager
import com.lanrozo.prayer.prayertime.PrayerTimeCallback
import org.greenrobot.eventbus.EventBus

class PermanentNotificationManager {

    companion object {

        /**
         * SYNCHRONIZED lazy init builds a single instance even when several threads reach it first
         * at the same time.
         */
        val instance: PermanentNotificationManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PermanentNotificationManager()
        }
    }

    private val notificationManager: AIPrayerNotificationManager = AIPrayerNotificationManager.getInstance()

    /**
     * The flag is stored before the refresh starts, so the notification manager already has it set
     * when the callback runs.
     */
    fun setPermanentNotificationEnabled(enabled: Boolean) {
        notificationManager.setPermanentEnable(enabled)

        if(enabled) {
            val application = AppContextProvider.application()
            AIPrayerTimeManager.getInstance().updatePrayerTimeIfNeed(application, PrayerTimeListener())
        }
    }

    class PrayerTimeListener: PrayerTimeCallback {
        override fun onPrayerTimesUpdated() {
            // When the refresh completes, a plain BaseEvent is posted through EventBus.getDefault().l so listeners
            // can redraw.
            EventBus.getDefault().post(BaseEvent())
        }
    }
}
