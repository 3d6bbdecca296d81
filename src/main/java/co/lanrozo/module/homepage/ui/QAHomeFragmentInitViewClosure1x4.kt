/*
 * Adapts a QAHomeFragment, held as Any and cast on every call, into a function that passes a card
 * and its like callback to toggleLike.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

import kotlin.jvm.internal.FunctionReferenceImpl

internal class QAHomeFragmentInitViewClosure1x4(private val receiver: Any) : (CardItemData, (Boolean, Int) -> Unit) -> Unit {
    override fun invoke(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        (receiver as QAHomeFragment).toggleLike(itemData, callback)
    }
}
