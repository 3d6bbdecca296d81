/*
 * Turns a card item into a performCardAction call on the view's contract, picking the token from
 * the "action" entry of a shared map. Because the map sits in a Ref.ObjectRef, invoke reads
 * whatever map the holder contains when it runs, not when the callback was built.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.network.model.response.CardItemData

import kotlin.jvm.internal.Ref

internal class CardActionDispatchCallback(
    private val map: Ref.ObjectRef<HashMap<String, String>>,
    private val view: PostDetailWebView
) :
    UnaryCallback<CardItemData> {

    override fun invoke(p1: CardItemData) {
        // A null map, a missing key or an action matching none of the three events does nothing.
        when (map.element?.get("action")) {
            PostDetailWebView.showTitleEvent -> {
                view.mainViewContract.performCardAction(p1, CardActionCallbackN())
            }

            PostDetailWebView.showUserEvent -> {
                view.mainViewContract.performCardAction(p1, CardActionCallbackO())
            }

            PostDetailWebView.hideEvent -> {
                view.mainViewContract.performCardAction(p1, CardActionCallbackG())
            }
        }
    }

}
