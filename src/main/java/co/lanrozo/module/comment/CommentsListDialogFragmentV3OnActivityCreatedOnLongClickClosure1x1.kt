/*
 * Opens the fragment's comment menu for the comment captured at construction, without looking the
 * comment up again when invoked.
 */
package co.lanrozo.module.comment

import co.rendavo.android.module.forum.data.CommentModel

internal class CommentsListDialogFragmentV3OnActivityCreatedOnLongClickClosure1x1(
    private val fragment: CommentsListDialogFragmentV3,
    private val comment: CommentModel
) : () -> Unit {
    override fun invoke() {
        fragment.showCommentMenu(comment)
    }
}
