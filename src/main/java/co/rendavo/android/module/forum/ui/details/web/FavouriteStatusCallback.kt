/*
 * Maps a Boolean result onto the page's callback. True sends status1Json and false sends
 * status0Json, both addressed to gParams.callback through the view's Android bridge.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.module.web.params.GeneralHybridParams

internal class FavouriteStatusCallback(
    private val gParams: GeneralHybridParams,
    private val view: PostDetailWebView
) :
    UnaryCallback<Boolean> {

    override fun invoke(p1: Boolean) {
        GeneralHybridParams().apply {
            api = gParams.callback
            parameters = if (p1) PostDetailWebView.status1Json else PostDetailWebView.status0Json
            // The bridge call runs inside apply after api and parameters are set, so this is the
            // filled-in object.
            view.mAndroidBridge.generalCallJS(this)
        }
    }

}
