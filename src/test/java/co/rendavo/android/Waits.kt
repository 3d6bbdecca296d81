package co.rendavo.android

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper while real time passes (the app's work on OkHttp's, RxJava's, coroutines' and Timers' threads)
 * until [done], and fails, naming [what], if it is not done within [seconds].
 */
fun idleUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }
}

/** Runs the main looper while [millis] of real time pass, for work on other threads that leaves nothing to wait for. */
fun idleRealTime(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }
}
