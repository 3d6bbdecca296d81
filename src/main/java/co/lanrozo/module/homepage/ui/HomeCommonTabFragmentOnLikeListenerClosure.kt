/*
 * Copies a like result onto the card, setting its liked flag and count, then passes both values on
 * to the wrapped callback.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

internal class HomeCommonTabFragmentOnLikeListenerClosure(private val itemData: CardItemData,
                       private val callback: (Boolean, Int) -> Unit): (Boolean, Int) -> Unit {
    override fun invoke(pp1: Boolean, pp2: Int) {
        // A card with null metadata throws NullPointerException here, so neither the count nor the
        // callback gets updated.
        itemData.metadata!!.liked = pp1
        itemData.likeCount = pp2
        callback.invoke(pp1, pp2)
    }}
