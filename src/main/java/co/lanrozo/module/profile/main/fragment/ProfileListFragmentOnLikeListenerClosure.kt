/*
 * Like-result callback that stores the liked flag and like count on the card, then passes both to
 * the wrapped callback; the flag is skipped when metadata is null, but the count is still set.
 */
package co.lanrozo.module.profile.main.fragment

import co.rendavo.android.network.model.response.CardItemData

internal class ProfileListFragmentOnLikeListenerClosure(
    private val itemData: CardItemData,
    private val callback: (Boolean, Int) -> Unit
) : (Boolean, Int) -> Unit {
    override fun invoke(liked: Boolean, likes: Int) {
        itemData.metadata?.liked = liked
        itemData.likeCount = likes
        callback(liked, likes)
    }
}
