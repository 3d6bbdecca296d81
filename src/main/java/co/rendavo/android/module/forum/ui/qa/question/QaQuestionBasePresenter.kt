/*
 * Abstract presenter base for the question screen that ties QaQuestionView to a screen-event
 * lifecycle provider and adds no members.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import com.trello.rxlifecycle2.LifecycleProvider

abstract class QaQuestionBasePresenter(view: QaQuestionView, lifecycleProvider: LifecycleProvider<ScreenEvent>)
    : BasePresenter<QaQuestionView>(view, lifecycleProvider) {
}
