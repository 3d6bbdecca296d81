package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

internal class ForYouHomeFragmentOnLikeListenerClosure(private val itemData: CardItemData,
                         private val callback: (Boolean, Int) -> Unit): (Boolean, Int) -> Unit {
    override fun invoke(pp1: Boolean, pp2: Int) {
        // A card without metadata keeps no like flag; the count and the callback still update.
        itemData.metadata?.liked = pp1
        itemData.likeCount = pp2
        // Local state is updated before the callback runs, so the callback sees the new like
        // values.
        callback.invoke(pp1, pp2)
    }}
