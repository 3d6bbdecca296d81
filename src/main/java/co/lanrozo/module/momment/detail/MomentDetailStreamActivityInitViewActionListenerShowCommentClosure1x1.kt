/*
 * Shows the comment list dialog for the card in a moment detail bean, keyed by the card's type and
 * id on the activity's fragment manager. Unlike the input dialog closure, it passes no source
 * path.
 */
package co.lanrozo.module.momment.detail

import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import co.lanrozo.module.momment.detail.data.MomentDetailBean

internal class MomentDetailStreamActivityInitViewActionListenerShowCommentClosure1x1(
        private val activity: MomentDetailStreamActivity,
        private val bean: MomentDetailBean
) : () -> Unit {
    override fun invoke() {
        CommentsListDialogFragmentV3.show(
                activity.supportFragmentManager,
                bean.cardItemData.cardType,
                bean.cardItemData.cardId
        )
    }
}
