/*
 * Timer task that polls until the launcher's remote config has an external config, or until too
 * many ticks pass, then opens the splash screen and calls onFinish. The opened flag and tick count
 * live in atomic references passed in by the caller.
 */
package co.lanrozo.module

import android.content.Intent
import co.lanrozo.module.splash.SplashActivity
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class DelayedSplashTask(
    private val opened: AtomicReference<Boolean?>,
    private val timer: Timer,
    private val activity: LauncherActivity,
    private val showTutorial: Boolean,
    private val onFinish: () -> Unit,
    private val attempts: AtomicReference<Int?>
) : TimerTask() {

    /**
     * Cancels and purges the timer so no later ticks run, then launches SplashActivity with
     * show_tutorial as an extra.
     */
    fun openSplash() {
        opened.set(true)
        timer.cancel()
        timer.purge()
        val intent = Intent(activity, SplashActivity::class.java)
        intent.putExtra("show_tutorial", showTutorial)
        activity.startActivity(intent)
        onFinish.invoke()
    }

    // Opens the splash as soon as the remote config is available, or after more than 10 ticks.
    override fun run() {
        if (activity.mRemoteConfig.getExtConfig() != null
            && opened.get() != true
        ) {
            openSplash()
            return
        }
        // A null count is treated as 0. The check uses the count from before the increment, so the
        // twelfth tick (previousAttempts 11) opens the splash.
        val previousAttempts = attempts.get() ?: 0
        attempts.set(previousAttempts + 1)
        if (previousAttempts > 10 && opened.get() != true) {
            openSplash()
        }
    }
}
