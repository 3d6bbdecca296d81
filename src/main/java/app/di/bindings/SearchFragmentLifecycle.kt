/*
 * Exposes a SearchMainFragment's lifecycle provider through a static method, so Java callers can
 * bind Rx streams to its ScreenEvent lifecycle.
 */
package app.di.bindings

import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.search.ui.SearchMainFragment
import com.trello.rxlifecycle2.LifecycleProvider

object SearchFragmentLifecycle {

    @JvmStatic
    fun lifecycleProvider(fragment: SearchMainFragment): LifecycleProvider<ScreenEvent> {
        return fragment.lifecycleProvider()
    }
}
