/*
 * Opens the input dialog for a reply to the fragment's parent comment with selectUser false.
 * requireFragmentManager throws if the fragment is not attached.
 */
package co.lanrozo.module.comment

internal class RepliesListDialogFragmentV2OnActivityCreatedClosure1x1(
    private val fragment: RepliesListDialogFragmentV2
) : () -> Unit {
    override fun invoke() {
        CommentInputDialogFragment.show(
            fragment.requireFragmentManager(), fragment.cardType, fragment.cardId,
            fragment.parentComment.mCommentId,
            selectUser = false
        )
    }
}
