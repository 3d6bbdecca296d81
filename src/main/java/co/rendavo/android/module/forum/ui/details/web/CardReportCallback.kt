/*
 * Reports the view's current card item through reportPost with a PostRequestCallbackK token, but
 * only when the shared map's "action" entry equals readCompleteEvent.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.network.model.response.CardItemData

import kotlin.jvm.internal.Ref

internal class CardReportCallback(
    private val map: Ref.ObjectRef<HashMap<String, String>>,
    private val view: PostDetailWebView
) : UnaryCallback<CardItemData> {

    override fun invoke(p1: CardItemData) {
        if (map.element?.get("action") == PostDetailWebView.readCompleteEvent) {
            view.mainViewContract.reportPost(view.cardItem, PostRequestCallbackK())
        }
    }

}
