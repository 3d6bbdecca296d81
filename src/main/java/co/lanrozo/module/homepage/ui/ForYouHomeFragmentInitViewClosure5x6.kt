/*
 * Forwards in the same way as the 5x4 closure: the receiver is cast to ForYouHomeFragment per
 * call, and the card may be null.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Bound reference to ForYouHomeFragment.hashTagClickListener
internal class ForYouHomeFragmentInitViewClosure5x6(private val receiver: Any) :
    (CardItemData?, String) -> Unit {
    override fun invoke(itemData: CardItemData?, tag: String) {
        (receiver as ForYouHomeFragment).hashTagClickListener(itemData, tag)
    }
}
