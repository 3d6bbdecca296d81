/*
 * Function object that passes a card and a callback taking a liked flag and a count straight on to
 * the fragment's onLikeListener.
 */
package co.lanrozo.module.profile.main.fragment

import co.rendavo.android.network.model.response.CardItemData

internal class ProfileListFragmentInitViewClosure1x2(private val fragment: ProfileListFragment) :
    (CardItemData, (Boolean, Int) -> Unit) -> Unit {
    override fun invoke(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        fragment.onLikeListener(itemData, callback)
    }
}
