/*
 * Exposes a QaInviteUserFragment's lifecycle provider through a static method, so Java callers can
 * bind Rx streams to its ScreenEvent lifecycle.
 */
package app.di.bindings

import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment
import com.trello.rxlifecycle2.LifecycleProvider

object QaInviteUserLifecycle {

    @JvmStatic
    fun lifecycleProvider(fragment: QaInviteUserFragment): LifecycleProvider<ScreenEvent> {
        return fragment.lifecycleProvider()
    }
}
