/*
 * Suspend block that fetches a location result from the manager, records it in the caller's atomic
 * reference, and hands it to the manager's dispatch along with the callback.
 */
package com.lanrozo.prayer.location

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class AILocationManagerLocateMeClosure2x2(
    private val locationResult: AtomicReference<AILocationManager.LocationResult?>,
    private val manager: AILocationManager,
    private val autoLocationCallback: AILocationManager.AutoLocationCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        locationResult.set(manager.fetchLocationResult())
        manager.dispatchLocationResult(locationResult.get(), autoLocationCallback)
    }
}
