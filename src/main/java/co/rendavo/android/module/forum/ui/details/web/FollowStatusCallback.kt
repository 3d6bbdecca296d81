/*
 * Answers the page's callback with a follow state taken from a nullable relationship record, sent
 * through the view's Android bridge.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.storage.db.entity.RelationshipEntity

internal class FollowStatusCallback(
    private val gParams: GeneralHybridParams,
    private val view: PostDetailWebView
) :
    UnaryCallback<RelationshipEntity?> {

    override fun invoke(p1: RelationshipEntity?) {
        GeneralHybridParams().apply {
            api = gParams.callback
            // Only followed == true yields status1Json. A null entity, or any other followed
            // value, falls to status0Json.
            parameters = if (p1?.followed == true) PostDetailWebView.status1Json else PostDetailWebView.status0Json
            view.mAndroidBridge.generalCallJS(this)
        }
    }

}
