/*
 * Opens the comment input dialog for the card held in a moment detail bean. It hands over the
 * activity's fragment manager, the card's type and id, and the activity's path as the source.
 */
package co.lanrozo.module.momment.detail

import co.lanrozo.module.comment.CommentInputDialogFragment
import co.lanrozo.module.momment.detail.data.MomentDetailBean

internal class MomentDetailStreamActivityInitViewActionListenerCommentClosure1x1(
        private val activity: MomentDetailStreamActivity,
        private val bean: MomentDetailBean
) : () -> Unit {
    override fun invoke() {
        CommentInputDialogFragment.show(
                activity.supportFragmentManager,
                bean.cardItemData.cardType,
                bean.cardItemData.cardId,
                from = activity.path
        )
    }
}
