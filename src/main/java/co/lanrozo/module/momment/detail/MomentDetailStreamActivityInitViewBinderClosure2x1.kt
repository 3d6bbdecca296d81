/*
 * Opens the same comment list dialog as the bean-based closure, but from a bare CardItemData, so a
 * binder that holds only the card item can still open it.
 */
package co.lanrozo.module.momment.detail

import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.comment.CommentsListDialogFragmentV3

internal class MomentDetailStreamActivityInitViewBinderClosure2x1(
    private val activity: MomentDetailStreamActivity,
    private val cardItem: CardItemData
) : () -> Unit {
    override fun invoke() {
        CommentsListDialogFragmentV3.show(
            activity.supportFragmentManager,
            cardItem.cardType,
            cardItem.cardId
        )
    }
}
