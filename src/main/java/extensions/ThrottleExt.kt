package extensions

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

private val lastRunTimes = WeakHashMap<View, Long>()

/**
 * Runs [action] unless it already ran for this view within the last [windowMs] milliseconds;
 * calls inside the window are dropped.
 */
fun View.throttleFirst(windowMs: Long, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = lastRunTimes[this]
    if (last != null && now - last < windowMs) return
    lastRunTimes[this] = now
    action()
}
