/*
 * Success callback for an anonymity change, built with the anonymous value that was requested.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import com.lanrozo.prayer.network.data.EmptyDataResult

class AnonymousQuestionSuccess(presenter: QaQuestionPresenterImp, anonymous: Boolean) : (EmptyDataResult) -> Unit {
    private val presenter: QaQuestionPresenterImp
    private val anonymous: Boolean

    override fun invoke(p1: EmptyDataResult) {
        // Copies the requested flag onto the presenter's card only after the request succeeds, and
        // skips this when no card is loaded.
        presenter.cardItem?.setIs_anonymous(anonymous)
        ToastUtils2.showToast(StringUtils.getString(R.string.ok))
        // Ends the loading state that was turned on before the request.
        presenter.getView<QaQuestionView>().setLoading(false)
    }

    init {
        this.presenter = presenter
        this.anonymous = anonymous
    }
}
