/*
 * Defines the calls the replies presenter uses to drive its screen. These cover enabling the
 * submit control, showing the list and updating it by position or by id, and loading, empty and
 * error states. They also cover the reply hint, a more-options popup, report reasons and closing
 * the screen.
 */
package co.rendavo.android.module.forum.ui.comments

import android.view.View
import co.rendavo.android.base.BaseView
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow
import forum.report.ForumReportDialog

interface CommentDetailView : BaseView<RepliesListPresenter> {

    /** The screen the presenter sends to the login page. */
    fun getActivity(): android.app.Activity

    fun showMoreOptions(
        anchor: View,
        commentId: Long,
        username: String,
        isSelf: Boolean,
        listener: CommentMorePopupWindow.ActionListener
    )

    fun setSubmitEnabled(enabled: Boolean)
    fun updateLikeCount(position: Int, likeCount: Long)
    fun showReplyHint(commentId: Long, posterName: String?)
    fun insertComment(comment: CommentModel)
    fun showEmptyState()
    fun showComments(comments: List<CommentModel>)
    fun setTitleCount(directChildrenCount: Int)
    fun getCommentAt(i: Int): CommentModel?
    fun hideProgress()
    fun updateComment(viewModel: CommentModel, position: Int)
    /**
     * The replacement model is nullable, so implementations must accept a null value for the given
     * comment id.
     */
    fun replaceComment(commentId: Long, viewModel: CommentModel?)
    fun showLoading2()
    fun hideLoading()
    fun appendComments(comments: List<CommentModel>)
    fun finishView()
    fun showReportReasons(reasons: List<ReportReasonModel>, postId: Long, reasonSelectedListener: ForumReportDialog.ReportListener)
    fun showError()
}
