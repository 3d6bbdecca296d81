/*
 * Wraps the fragment's hashtag click handler as a function value, forwarding a possibly null card
 * and the tag unchanged.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Function reference to FollowHomeFragment.hashTagClickListener
internal class FollowHomeFragmentInitViewClosure1x3(private val receiver: FollowHomeFragment) :
    (CardItemData?, String) -> Unit {
    override fun invoke(data: CardItemData?, p2: String) {
        receiver.hashTagClickListener(data, p2)
    }
}
