/*
 * Opens the comment menu for the item at the captured adapter position, then opens the input
 * dialog replying to that item's comment id. Each step reads the position again and casts it to
 * CommentModel, so that position must hold one.
 */
package co.lanrozo.module.comment

import co.rendavo.android.module.forum.data.CommentModel

internal class CommentsListDialogFragmentV3OnActivityCreatedOnReplyCommentClosure1x1(
    private val fragment: CommentsListDialogFragmentV3,
    private val layoutPosition: Int
) : () -> Unit {
    override fun invoke() {
        fragment.showCommentMenu(fragment.adapter.dataList[layoutPosition] as CommentModel)

        CommentInputDialogFragment.show(
            fragment.fragmentManager!!,
            fragment.cardType,
            fragment.cardId,
            (fragment.adapter.dataList[layoutPosition] as CommentModel).mCommentId
        )
    }
}
