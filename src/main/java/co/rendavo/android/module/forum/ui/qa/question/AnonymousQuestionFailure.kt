/*
 * Failure callback for an anonymity change: it prints the error, shows a request-failed toast and
 * turns off the view's loading state.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R

class AnonymousQuestionFailure(presenter: QaQuestionPresenterImp) : (Throwable) -> Unit {
    private val presenter: QaQuestionPresenterImp

    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        ToastUtils2.showToast(StringUtils.getString(R.string.request_failed))
        // Clears loading so the screen is not left busy after the failure.
        presenter.getView<QaQuestionView>().setLoading(false)
    }

    init {
        this.presenter = presenter
    }
}
