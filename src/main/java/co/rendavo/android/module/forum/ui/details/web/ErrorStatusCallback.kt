/*
 * On any Throwable, answers the page's callback with status0Json through the Android bridge, so
 * the page gets the same payload that a false status sends.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.module.web.params.GeneralHybridParams

internal class ErrorStatusCallback(
    private val gParams: GeneralHybridParams,
    private val view: PostDetailWebView
) :
    UnaryCallback<Throwable> {

    override fun invoke(p1: Throwable) {
        GeneralHybridParams().apply {
            api = gParams.callback
            parameters = PostDetailWebView.status0Json
            view.mAndroidBridge.generalCallJS(this)
        }
    }

}
