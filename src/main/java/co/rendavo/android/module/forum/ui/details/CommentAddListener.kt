/*
 * Handles a click in the comment input area: opens the view's comment input prefilled from the
 * clicked comment, then records an analytics event labelled AddCommentArea.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentInputViewHost

internal class CommentAddListener(private val view: PostDetailsView, private val presenter: PostDetailsPresenterImpl) : CommentInputViewHost.OnCommentClickListener {
    override fun onCommentClick(data: CommentModel) {
        // Card type and card id come from the presenter, so the input targets whichever card the
        // presenter currently holds.
        view.openCommentInput(data.mCommentId, data.mUserName, presenter.getCardType(), presenter.getCardId(), data.mUserAvatar, data.mUserId, data.mContent, data.isVerified)
        ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickToShowAllComments, "AddCommentArea", null)
    }
}
