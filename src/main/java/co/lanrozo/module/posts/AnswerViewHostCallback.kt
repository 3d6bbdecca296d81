package co.lanrozo.module.posts

import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.ui.base.viewhost.QandAAnswerViewHost

/**
 * Every callback is a no-op, so clicks, toggles, opens and "more" taps on an answer view host are
 * accepted and ignored.
 */
class AnswerViewHostCallback internal constructor() : QandAAnswerViewHost.ViewHostCallback {
    override fun onAnswerClick(qaContent: AnswerModel) {
    }

    override fun onAnswerToggled(qaContent: AnswerModel, toggled: Boolean) {
    }

    override fun onAnswerOpen(qaContent: AnswerModel) {
    }

    override fun onAnswerMore(qaContent: AnswerModel) {
    }

}
