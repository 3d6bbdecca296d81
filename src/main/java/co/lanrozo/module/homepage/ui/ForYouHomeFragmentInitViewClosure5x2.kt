/*
 * Casts the stored receiver to ForYouHomeFragment on every call and passes the card and its
 * like-result callback through, so another receiver type throws ClassCastException.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Bound reference to ForYouHomeFragment.onLikeListener
internal class ForYouHomeFragmentInitViewClosure5x2(private val receiver: Any) :
        (CardItemData, (Boolean, Int) -> Unit) -> Unit {
    override fun invoke(itemData: CardItemData, likeCallback: (Boolean, Int) -> Unit) {
        (receiver as ForYouHomeFragment).onLikeListener(itemData, likeCallback)
    }
}
