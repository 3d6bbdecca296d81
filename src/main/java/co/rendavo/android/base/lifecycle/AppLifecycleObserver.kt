/*
 * Lets an implementer receive process-wide start and stop events as foreground and background
 * callbacks through annotated lifecycle methods.
 */
package co.rendavo.android.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface AppLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground()

}
