package co.lanrozo.module.homepage.ui

import co.rendavo.android.network.model.response.CardItemData

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to QAHomeFragment.hashTagClickListener for the question binder; data may be null
 * and is passed through unchanged.
 */
internal class QAHomeFragmentInitViewHomeQuestionBinderClosure1x1(receiver: Any) : FunctionReferenceImpl(2, receiver, QAHomeFragment::class.java, "hashTagClickListener", "hashTagClickListener(Lco/rendavo/android/network/model/response/CardItemData;Ljava/lang/String;)V", 0), (CardItemData?, String) -> Unit {
    override fun invoke(data: CardItemData?, tag: String) {
        (receiver as QAHomeFragment).hashTagClickListener(data, tag)
    }
}
