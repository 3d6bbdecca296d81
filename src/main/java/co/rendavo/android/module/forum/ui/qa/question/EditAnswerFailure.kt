/*
 * Failure callback for editing an answer that only clears the view's loading state.
 */
package co.rendavo.android.module.forum.ui.qa.question

class EditAnswerFailure(private val presenter: QaQuestionPresenterImp) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.getView<QaQuestionView>().setLoading(false)
    }

}
