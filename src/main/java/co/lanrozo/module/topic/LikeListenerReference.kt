/*
 * Callable that forwards a card and its like callback to the fragment's onLikeListener.
 */
package co.lanrozo.module.topic

import co.rendavo.android.network.model.response.CardItemData

class LikeListenerReference(private val fragment: HashTagListFragment) : (CardItemData, (Boolean, Int) -> Unit) -> Unit {

    override operator fun invoke(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        fragment.onLikeListener(itemData, callback)
    }
}
