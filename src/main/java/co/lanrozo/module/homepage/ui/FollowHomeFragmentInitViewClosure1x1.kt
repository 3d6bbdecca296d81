/*
 * Adapts the fragment's like handler to a plain function value, forwarding each card and its
 * result callback unchanged.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Function reference to FollowHomeFragment.onLikeListener
internal class FollowHomeFragmentInitViewClosure1x1(private val receiver: FollowHomeFragment) :
    (CardItemData, (Boolean, Int) -> Unit) -> Unit {
    override fun invoke(p1: CardItemData, p2: (Boolean, Int) -> Unit) {
        receiver.onLikeListener(p1, p2)
    }
}
