/*
 * Success callback for editing an answer, which receives an HTML string.
 */
package co.rendavo.android.module.forum.ui.qa.question

import androidx.fragment.app.Fragment

class EditAnswerSuccess(private val presenter: QaQuestionPresenterImp, private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.getView<QaQuestionView>().setLoading(false)
        // Passes the HTML and the presenter's card to handleCardClick; if no card is loaded, it
        // returns without making that call.
        QaQuestionPresenterImp.handleCardClick(presenter, data = presenter.cardItem ?: return, fragment = fragment, html = p1)
    }

}
