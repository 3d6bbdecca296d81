/*
 * Opens the comment input dialog for the fragment's card with no parent comment id or selectUser
 * argument. fragmentManager must be non-null.
 */
package co.lanrozo.module.comment

internal class CommentsListDialogFragmentV3OnActivityCreatedClosure5x1(
    private val fragment: CommentsListDialogFragmentV3
) : () -> Unit {
    override fun invoke() {
        CommentInputDialogFragment.show(
            fragment.fragmentManager!!,
            fragment.cardType, fragment.cardId
        )
    }
}
