/*
 * Reacts to the result of deleting an answer: on a SUCCESS code it posts a delete event through
 * EventBus and closes the host activity, with extra bookkeeping for cards not flagged as moments.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.event.Forum
import co.rendavo.android.module.forum.ui.qa.AnswerActionHelper
import com.lanrozo.prayer.network.data.EmptyDataResult
import org.greenrobot.eventbus.EventBus

internal class DeleteAnswerResultHandler(private val presenter: PostDetailsPresenterImpl) : (EmptyDataResult?) -> Unit {
    override fun invoke(result: EmptyDataResult?) {
        // A null result or any other code is ignored, so nothing is posted and the screen stays
        // open.
        if (result?.code == "SUCCESS") {
            // An empty id is posted when the card data or its related content id is null.
            EventBus.getDefault().post(Forum.DeleteAnswerEvent(presenter.getCardData()?.relatedContentId ?: ""))
            // Cards whose flag contains moment skip the helper calls and the deleted flag and only
            // close the screen; the flag must be non-null here.
            if (presenter.getCardData()?.cardFlag!!.contains("moment")) {
                presenter.getHostActivity()?.finish()
            } else {
                AnswerActionHelper.deleteAnswer(presenter.getCardData()?.relatedContentId!!)
                AnswerActionHelper.reportAnswerDeleted(presenter.getCardData()?.author?.authorId!!, presenter.getCardData()?.cardType!!, presenter.getCardData()?.id!!)
                presenter.setAnswerDeleted(true)
                presenter.getHostActivity()?.finish()
            }
        }
    }
}
