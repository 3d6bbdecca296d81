package co.rendavo.android

import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import co.rendavo.android.util.JsonUtils
import storage.AppSession

/**
 * What a start through the launcher leaves process-wide: FileProvider's roots, the prayer notifications waiting
 * for their sounds and alarms, the session, the chosen location, and the navigator's last accepted tap (on the
 * test's clock, which starts again with each test, so a later test's taps would all come "too fast"). Tests that start the app forget it after each
 * test, so that the next one starts as the program does.
 */
object LauncherState {
    fun forget() {
        FileProviderRoots.forget()
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        for (queue in listOf("pendingSounds", "pendingAlarms")) {
            (field(AIPrayerNotificationManager::class.java, queue).get(AIPrayerNotificationManager.getInstance()) as MutableList<*>).clear()
        }
        field(AppSession::class.java, "instance").set(null, null)
        field(AILocationManager::class.java, "locationInfo").set(AILocationManager.getInstance(), null)
        field(JsonUtils::class.java, "lastClickTime").set(null, -10_000L)
    }
}
