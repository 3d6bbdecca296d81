package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

internal class ForYouHomeFragmentOnLikeListenerClosure(private val itemData: CardItemData,
                         private val callback: (Boolean, Int) -> Unit): (Boolean, Int) -> Unit {
    override fun invoke(pp1: Boolean, pp2: Int) {
        // Throws NullPointerException when the card has no metadata, and then the callback is
        // never called.
        itemData.metadata!!.liked = pp1
        itemData.likeCount = pp2
        // Local state is updated before the callback runs, so the callback sees the new like
        // values.
        callback.invoke(pp1, pp2)
    }}
