/*
 * Writes a like result onto its card, then forwards the same flag and count to the wrapped
 * callback.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

import kotlin.jvm.internal.Lambda

internal class QAHomeFragmentOnLikeListenerClosure(private val itemData: CardItemData, private val callback: (Boolean, Int) -> Unit)
    : Lambda<Unit>(2), (Boolean, Int) -> Unit {
    override fun invoke(like: Boolean, count: Int) {
        // A null metadata throws here, before the count is set or the callback runs.
        itemData.metadata!!.liked = like
        itemData.likeCount = count
        callback.invoke(like, count)
    }
}
