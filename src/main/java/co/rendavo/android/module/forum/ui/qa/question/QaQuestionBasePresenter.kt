package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import vg.b_2

/**
 * Abstract base binding the presenter to QaQuestionView; adds no members.
 */
abstract class QaQuestionBasePresenter(view: QaQuestionView, lifecycleProvider: b_2<ScreenEvent>)
    : BasePresenter<QaQuestionView>(view, lifecycleProvider) {
}
