/*
 * Wraps a like callback. The new liked flag and count are written onto the card data before being
 * passed to the wrapped callback.
 */
package co.lanrozo.module.topic

import co.rendavo.android.network.model.response.CardItemData

class LikeCallback(private val itemData: CardItemData,
                   private val callback: (Boolean, Int) -> Unit) : (Boolean, Int) -> Unit {

    override operator fun invoke(liked: Boolean, likeCount: Int) {
        itemData.metadata!!.liked = liked
        itemData.setLikeCount(likeCount)
        callback.invoke(liked, likeCount)
    }
}
