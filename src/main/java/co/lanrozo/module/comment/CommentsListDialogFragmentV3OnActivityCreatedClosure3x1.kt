/*
 * Opens the comment input dialog for the fragment's card with selectUser set to true.
 * fragmentManager is force-unwrapped, so the fragment must be attached.
 */
package co.lanrozo.module.comment

internal class CommentsListDialogFragmentV3OnActivityCreatedClosure3x1(
    private val fragment: CommentsListDialogFragmentV3
) : () -> Unit {
    override fun invoke() {
        CommentInputDialogFragment.show(
            fragment.fragmentManager!!,
            fragment.cardType,
            fragment.cardId,
            selectUser = true
        )
    }
}
