/*
 * When adding a comment fails, this closes the fragment's loading dialog and ignores the error.
 */
package co.rendavo.android.module.forum.ui.comments

class CommentAddFailedCallback(private val fragment: RepliesListDialogFragment) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.loadingDialog.dismiss()
    }
}
