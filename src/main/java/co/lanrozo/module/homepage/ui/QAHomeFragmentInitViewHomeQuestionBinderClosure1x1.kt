/*
 * Turns a QAHomeFragment, held as Any, into a function that passes a possibly null card and a tag
 * string on to trackHashtagClick.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

import kotlin.jvm.internal.FunctionReferenceImpl

internal class QAHomeFragmentInitViewHomeQuestionBinderClosure1x1(private val receiver: Any) : (CardItemData?, String) -> Unit {
    override fun invoke(data: CardItemData?, tag: String) {
        (receiver as QAHomeFragment).trackHashtagClick(data, tag)
    }
}
