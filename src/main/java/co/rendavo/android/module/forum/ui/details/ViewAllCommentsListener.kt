/*
 * Handles a click on the view-all-comments area by opening the view's comment input for the
 * clicked comment, then logging an analytics event.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.ViewAllCommentViewHost

internal class ViewAllCommentsListener(private val view: PostDetailsView, private val presenter: PostDetailsPresenterImpl) : ViewAllCommentViewHost.OnViewAllClickListener {
    override fun onCommentClick(data: CommentModel) {
        // This is the same call as in the add-comment listener; only the analytics label
        // ViewAllComments differs.
        view.openCommentInput(data.mCommentId, data.mUserName, presenter.getCardType(), presenter.getCardId(), data.mUserAvatar, data.mUserId, data.mContent, data.isVerified)
        ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickToShowAllComments, "ViewAllComments", null)
    }
}
