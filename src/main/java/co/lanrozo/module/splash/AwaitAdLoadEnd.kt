package co.lanrozo.module.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 100 ms on the main dispatcher, then runs cb in the caller's context.
 */
internal suspend fun awaitAdLoadEnd(cb: () -> Unit) {
    // Wait briefly before running the callback
    withContext(Dispatchers.Main) {
        delay(100)
    }
    cb.invoke()
}
