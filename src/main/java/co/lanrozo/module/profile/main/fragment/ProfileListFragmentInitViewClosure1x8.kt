/*
 * Forwards a hashtag click, with the card it came from (possibly null) and the tag string,
 * directly to the fragment's onHashTagClick.
 */
package co.lanrozo.module.profile.main.fragment

import co.rendavo.android.network.model.response.CardItemData

internal class ProfileListFragmentInitViewClosure1x8(private val fragment: ProfileListFragment) :
    (CardItemData?, String) -> Unit {
    override fun invoke(itemData: CardItemData?, hashtag: String) {
        fragment.onHashTagClick(itemData, hashtag)
    }
}
