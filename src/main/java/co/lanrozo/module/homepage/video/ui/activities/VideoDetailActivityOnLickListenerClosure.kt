/*
 * Updates the card's liked flag and like count, then forwards both to the wrapped callback.
 */
package co.lanrozo.module.homepage.video.ui.activities

import co.rendavo.android.network.model.response.CardItemData

internal class VideoDetailActivityOnLickListenerClosure(
    private val itemData: CardItemData,
    private val callback: (Boolean, Int) -> Unit
) : (Boolean, Int) -> Unit {
    override fun invoke(isLiked: Boolean, likeCount: Int) {
        // When metadata is null, only the count is updated.
        itemData.metadata?.liked = isLiked
        itemData.likeCount = likeCount
        callback(isLiked, likeCount)
    }
}
