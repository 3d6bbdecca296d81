/*
 * Failure callback for deleting a question: it prints the error, clears the view's loading state,
 * and writes a failure message to the debug log instead of showing it to the user.
 */
package co.rendavo.android.module.forum.ui.qa.question

import com.sylalor.android.R
import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug

class DeleteQuestionFailure(private val presenter: QaQuestionPresenterImp) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        presenter.getView<QaQuestionView>().setLoading(false)
        logDebug(presenter.getStringById(R.string.loading_failed))
    }

}
