/*
 * Success callback for deleting a question that accepts a possibly null result.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.event.Forum
import co.rendavo.android.module.forum.ui.qa.AnswerActionHelper
import com.sylalor.android.R
import com.lanrozo.prayer.network.data.EmptyDataResult
import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug
import org.greenrobot.eventbus.EventBus

class DeleteQuestionSuccess(private val presenter: QaQuestionPresenterImp, private val questId: String) : (EmptyDataResult?) -> Unit {
    override fun invoke(p1: EmptyDataResult?) {
        // Loading is cleared first, so every outcome ends it, including a null result or a
        // non-success code.
        presenter.getView<QaQuestionView>().setLoading(false)
        if (p1 != null) {
            // Only the exact code SUCCESS counts. Any other code only logs a failure message, and
            // a null result does nothing more.
            if (p1.code == "SUCCESS") {
                logDebug(presenter.getStringById(R.string.ok))
                // Removes the card from the author's profile; this needs the presenter's card, its
                // author id and its card type to be set.
                AnswerActionHelper.removeCardFromProfile(presenter.cardItem?.author?.authorId!!, presenter.cardItem?.cardType!!, presenter.cardItem?.id!!)
                // Broadcasts the deletion with the id given at construction, using 0 for a missing
                // card type, before the view is told.
                EventBus.getDefault().post(Forum.DeleteQuestionEvent(questId, presenter.cardItem?.cardType ?: 0))
                presenter.getView<QaQuestionView>().onQuestionDeleted()
                return
            }
            logDebug(presenter.getStringById(R.string.loading_failed))
        }
    }

}
