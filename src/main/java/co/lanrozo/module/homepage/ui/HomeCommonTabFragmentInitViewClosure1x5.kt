/*
 * Casts the stored receiver to HomeCommonTabFragment and passes the nullable card and tag to
 * onHashtagClick each time it is invoked.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

// Bound reference to HomeCommonTabFragment.hashTagClickListener
internal class HomeCommonTabFragmentInitViewClosure1x5(private val receiver: Any) :
        (CardItemData?, String) -> Unit {
    override fun invoke(p1: CardItemData?, p2: String) {
        (receiver as HomeCommonTabFragment).onHashtagClick(p1, p2)
    }
}
