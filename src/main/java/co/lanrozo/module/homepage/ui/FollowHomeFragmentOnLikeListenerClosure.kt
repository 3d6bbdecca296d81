package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

internal class FollowHomeFragmentOnLikeListenerClosure(
    private val itemData: CardItemData,
    private val callback: (Boolean, Int) -> Unit,
) : (Boolean, Int) -> Unit {
    /**
     * Writes the new like state into the card before calling back; a card without metadata keeps
     * no like flag.
     */
    override fun invoke(isLiked: Boolean, newLikes: Int) {
        itemData.metadata?.liked = isLiked
        itemData.likeCount = newLikes
        callback.invoke(isLiked, newLikes)
    }
}
