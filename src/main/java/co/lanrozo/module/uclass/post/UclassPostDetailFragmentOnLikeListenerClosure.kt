/*
 * Wraps a like callback so that the card's liked flag and like count are updated before the
 * wrapped callback gets the same values.
 */
package co.lanrozo.module.uclass.post

import co.rendavo.android.network.model.response.CardItemData

internal class UclassPostDetailFragmentOnLikeListenerClosure(
    private val itemData: CardItemData,
    private val callback: (Boolean, Int) -> Unit
) : (Boolean, Int) -> Unit {
    override fun invoke(first: Boolean, second: Int) {
        itemData.metadata!!.liked = first
        itemData.likeCount = second
        callback.invoke(first, second)
    }
}
