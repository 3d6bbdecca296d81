/*
 * Casts the receiver to HomeCommonTabFragment on every call and forwards the card and its
 * like-result callback to onLikeListener.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Bound reference to HomeCommonTabFragment.onLikeListener
internal class HomeCommonTabFragmentInitViewClosure1x3(private val receiver: Any) :
        (CardItemData, (Boolean, Int) -> Unit) -> Unit {
    override fun invoke(p1: CardItemData, p2: (Boolean, Int) -> Unit) {
        (receiver as HomeCommonTabFragment).onLikeListener(p1, p2)
    }
}
