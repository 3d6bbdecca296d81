/*
 * When adding a comment succeeds, this closes the fragment's loading dialog first, then passes the
 * local comment id and the server response to updateAfterComment.
 */
package co.rendavo.android.module.forum.ui.comments

import co.rendavo.android.module.forum.data.AddCommentResponse

class CommentAddedCallback(private val fragment: RepliesListDialogFragment) :
    (Long, AddCommentResponse) -> Unit {

    override fun invoke(localCommentId: Long, response: AddCommentResponse) {
        fragment.loadingDialog.dismiss()
        fragment.updateAfterComment(localCommentId, response)
    }
}
