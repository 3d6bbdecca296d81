/*
 * Turns a possibly null Location into a LocationResult through the manager and completes a waiting
 * coroutine with it, doing nothing when that waiter has already finished or been cancelled.
 */
package com.lanrozo.prayer.location

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

internal class AILocationManagerStartLocationOnLocationResultClosure2x1x1(
    private val manager: AILocationManager,
    private val location: Location?,
    private val continuation: CancellableContinuation<AILocationManager.LocationResult>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val locationResult = manager.resolveLocationResult(location)
        // Resume the waiting caller only once, then cancel the continuation
        if (continuation.isActive && !continuation.isCancelled) {
            continuation.resume(locationResult)
            // Cancelling after a successful resume leaves the delivered value intact, because a
            // continuation that has already completed cannot be cancelled.
            continuation.cancel()
        }
    }
}
