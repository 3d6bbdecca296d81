/*
 * Opens the comment list dialog for the activity's saved card, passing -1 as the card type and the
 * activity's comment path as the source.
 */
package co.lanrozo.module.momment.detail

import co.lanrozo.module.comment.CommentsListDialogFragmentV3

internal class MomentDetailStreamActivityShowCommentIfNeedClosure1x1(
        private val activity: MomentDetailStreamActivity
) : () -> Unit {
    override fun invoke() {
        CommentsListDialogFragmentV3.show(
            activity.supportFragmentManager,
            -1,
            activity.savedCardId ?: activity.savedCardItem?.cardId ?: "",
            from = activity.commentPath
        )
    }
}
