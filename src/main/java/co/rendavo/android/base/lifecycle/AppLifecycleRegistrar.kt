/*
 * Attaches the observer from every provider in an injected map to the process lifecycle, so each
 * receives foreground and background callbacks.
 */
package co.rendavo.android.base.lifecycle

import android.annotation.SuppressLint
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Provider

class AppLifecycleRegistrar constructor(
    private val subscribers: Map<String, @JvmSuppressWildcards Provider<AppLifecycleObserver>>
) {

    fun registerObservers() {
        // Map keys serve only to look up each provider; iteration order decides registration
        // order.
        subscribers.keys.forEach { s ->
            subscribers[s]?.let {
                registerObserver(it)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    private fun registerObserver(provider: Provider<AppLifecycleObserver>) {
        // The observer instance comes from the provider at registration time.
        ProcessLifecycleOwner.get().lifecycle.addObserver(provider.get())
    }
}
