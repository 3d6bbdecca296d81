/*
 * Awaits the manager's location result, stores it in the atomic reference whose holder can read it
 * afterwards, then passes that stored value and the callback to the manager's dispatch method.
 */
package com.lanrozo.prayer.location

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class AILocationManagerLocateMeClosure3(
    private val locationResult: AtomicReference<AILocationManager.LocationResult?>,
    private val manager: AILocationManager,
    private val autoLocationCallback: AILocationManager.AutoLocationCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        locationResult.set(manager.fetchLocationResult())
        manager.dispatchLocationResult(locationResult.get(), autoLocationCallback)
    }
}
