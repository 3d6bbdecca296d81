/*
 * Manages the dialogs and popups of a comment detail screen. These are a report dialog filled with
 * reasons and a post id, a reply dialog fragment opened for one target comment, and a more-options
 * popup anchored below a view. Once watchKeyboard is registered on a root view, each global layout
 * pass compares that view with its window root and closes the reply dialog when the gap is under
 * 50dp. Only showCommentDialog sets the dialog field, so the keyboard check has nothing to close
 * until that method has run.
 */
package co.rendavo.android.module.forum.ui.comments

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow
import co.rendavo.android.util.UiUtils
import forum.report.ForumReportDialog

public class CommentDetailHelper {

    private var dialogFragment: CommentDialogFragment? = null
    private var reportDialog: ForumReportDialog? = null

    var targetUserName: String? = null;

    private fun dismissIfKeyboardHidden(root: View, helper: CommentDetailHelper) {
        val displayHeight = root.getRootView().getHeight()

        val actualHeight = root.getHeight()
        // This is the height the window root has beyond this view. For example, a 1920px window
        // with a 1900px root gives 20px, which is below 50dp at any density of 1 or more, so the
        // dialog closes.
        val expectedHeight = displayHeight - actualHeight
        if (expectedHeight < UiUtils.dp2px(50f)) {
            //dismiss dialog fragment
            helper.dialogFragment?.dismiss()
        }
    }

    fun showReportDialog(reportReasonModels: List<ReportReasonModel>, postId : Long, context: Activity, onReportSubmitListener: ForumReportDialog.ReportListener) {
        val reportDialog = ForumReportDialog()
        reportDialog.setReasons(reportReasonModels)
        reportDialog.setReportId(postId)
        reportDialog.setListener(onReportSubmitListener)
        reportDialog.show(context)
        this.reportDialog = reportDialog
    }

    fun showCommentDialog(targetCommentId: Long, name: String?, supportFragmentManager: FragmentManager) {
        // Each call makes a new fragment and overwrites the field, so the keyboard check can only
        // close the latest one.
        dialogFragment = CommentDialogFragment.newInstance(targetCommentId, name, true)
        dialogFragment?.show(supportFragmentManager, "CommentDialogFragment")
    }

    fun showMorePopup(anchor : View, mCommentId: Long, userName: String, mSelf: Boolean, onOptionsSelectedListener: CommentMorePopupWindow.ActionListener){
        val commentMorePopupWindow = CommentMorePopupWindow(anchor.context, mCommentId, userName, mSelf, onOptionsSelectedListener, null, 0, "")
            // Places the popup directly below the anchor, shifted 156dp to the left of its left
            // edge.
            commentMorePopupWindow.showAsDropDown(anchor, -UiUtils.dp2px(156f), 0)
    }

    fun watchKeyboard(root: View) {

        // Runs on every layout pass of root, including each time the keyboard is shown or hidden.
        root.getViewTreeObserver().addOnGlobalLayoutListener {

            dismissIfKeyboardHidden(root, this)

        }

    }
}
