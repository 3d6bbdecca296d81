package co.rendavo.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import co.lanrozo.module.LauncherActivity
import co.rendavo.android.util.JsonUtils
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.service.AIWorkRemoteService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession
import java.time.Duration

/**
 * What a start through the launcher leaves process-wide: FileProvider's roots, the prayer notifications waiting
 * for their sounds and alarms, the session, the chosen location, and the navigator's last accepted tap (on the
 * test's clock, which starts again with each test, so a later test's taps would all come "too fast"); ButterKnife's
 * tap guard too, which a message on the main looper opens again after each tap (a test that ends at once drops it).
 * Tests that start the app forget it after each test, so that the next one starts as the program does.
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
        field(butterknife.internal.DebouncingOnClickListener::class.java, "enabled").set(null, true)
    }

    /**
     * Has the system hand the app's binding of the prayer SDK's service (made at its start) a real binder, as a device
     * does; Robolectric's default connects it with none.
     */
    fun bindPrayerService() {
        val app = RuntimeEnvironment.getApplication()
        val bind = Intent(app, AIWorkRemoteService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AIWorkRemoteService::class.java),
            Robolectric.buildService(AIWorkRemoteService::class.java, bind).create().get().onBind(bind))
    }

    /**
     * Starts the launcher with [intent] (a link or a notification's tap, from outside the app) and returns the intent
     * of [screen] once the router starts it; the launcher waits on RxJava's and a Timer's real clocks.
     */
    fun open(intent: Intent, screen: Class<out Activity>): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        val started = ArrayList<Intent>()
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            generateSequence { shadowOf(launcher).nextStartedActivity }.forEach { started.add(it) }
            started.firstOrNull { it.component?.className == screen.name }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("the launcher did not open ${screen.simpleName}, but $started")
    }
}
