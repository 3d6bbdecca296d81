/*
 * Declares the abstract presenter type for the invite-user screen, binding a QaInviteUserView and
 * a ScreenEvent lifecycle provider to BasePresenter.
 */
package co.rendavo.android.module.forum.ui.qa.inviteUser

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import com.trello.rxlifecycle2.LifecycleProvider

abstract class BaseQaInviteUserPresenter constructor(
        view: QaInviteUserView,
        lifecycleProvider: LifecycleProvider<ScreenEvent>)
    : BasePresenter<QaInviteUserView>(view, lifecycleProvider)
