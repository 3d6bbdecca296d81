/*
 * Exposes a SearchMainActivity's lifecycle provider through a static method, so Java callers can
 * bind Rx streams to its ScreenEvent lifecycle.
 */
package app.di.bindings

import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.search.ui.SearchMainActivity
import com.trello.rxlifecycle2.LifecycleProvider

object SearchActivityLifecycle {

    @JvmStatic
    fun lifecycleProvider(activity: SearchMainActivity): LifecycleProvider<ScreenEvent> {
        return activity.lifecycleProvider()
    }
}
