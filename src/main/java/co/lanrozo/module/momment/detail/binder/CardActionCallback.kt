/*
 * Forwards CardCommentBinder's comment click to MomentDetailBinder, along with the card data of
 * the bean this callback was built for.
 */
package co.lanrozo.module.momment.detail.binder

import co.lanrozo.module.momment.detail.data.MomentDetailBean

class CardActionCallback(private val binder: MomentDetailBinder,
                         private val bean: MomentDetailBean) : CardCommentBinder.CardCommentListener {
    override fun onCommentClick() {
        binder.dispatchCommentClick(bean.cardItemData)
    }
}
