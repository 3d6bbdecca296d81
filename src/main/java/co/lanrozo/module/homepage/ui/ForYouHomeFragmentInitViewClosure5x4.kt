/*
 * Casts the receiver to ForYouHomeFragment each time and hands over the nullable card and the tag
 * unchanged; any other receiver type throws ClassCastException.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Bound reference to ForYouHomeFragment.hashTagClickListener
internal class ForYouHomeFragmentInitViewClosure5x4(private val receiver: Any) :
        (CardItemData?, String) -> Unit {
    override fun invoke(itemData: CardItemData?, tag: String) {
        (receiver as ForYouHomeFragment).hashTagClickListener(itemData, tag)
    }
}
