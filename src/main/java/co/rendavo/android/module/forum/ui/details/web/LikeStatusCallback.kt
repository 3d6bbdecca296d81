/*
 * Sends a Boolean status back to the web page under the callback name from the original hybrid
 * request. True becomes status1Json and false status0Json, and a log line is written first.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.module.web.params.GeneralHybridParams

import logging.Logger

internal class LikeStatusCallback(
    private val gParams: GeneralHybridParams,
    private val view: PostDetailWebView
) :
    UnaryCallback<Boolean> {

    override fun invoke(p1: Boolean) {
        GeneralHybridParams().apply {
            api = gParams.callback

            Logger.log("onRelationshipChanged  WEB_POST_SEARCH_STATUS callback")

            parameters = if (p1) PostDetailWebView.status1Json else PostDetailWebView.status0Json
            // Inside apply, the call runs after api and parameters are set.
            view.mAndroidBridge.generalCallJS(this)
        }
    }

}
