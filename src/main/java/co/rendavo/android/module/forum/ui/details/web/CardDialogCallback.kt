/*
 * Shows a confirm dialog described by a hybrid request and reports the user's choice back to the
 * web page. invoke parses gParams.parameters into a DialogParam and builds the dialog from it.
 * Each of the positive, negative and cancel handlers sends a fresh GeneralHybridParams to the
 * request's callback name through the view's Android bridge.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.callbacks.UnaryCallback

import co.rendavo.android.module.web.params.DialogParam
import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.widget.ConfirmDialog

internal class CardDialogCallback(
    private val gParams: GeneralHybridParams,
    private val view: PostDetailWebView
) : UnaryCallback<CardItemData> {

    override fun invoke(p1: CardItemData) {
        // param is treated as nullable, so a null parse result gives the builder null message and
        // button texts.
        val param = JsonUtils.fromJson(gParams.parameters, DialogParam::class.java)
        val builder = ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setMessage(param?.title)
            .setPositiveText(param?.positive)
            .setPositiveListener { _, _ ->
                val params = GeneralHybridParams().apply {
                    // The page tells how the dialog closed only by the payload: positiveJson,
                    // negativeJson or cancelJson.
                    api = gParams.callback
                    parameters = PostDetailWebView.positiveJson
                }
                view.mAndroidBridge.generalCallJS(params)
            }
            .setNegativeText(param?.negative)
            .setNegativeListener { _, _ ->
                val params = GeneralHybridParams().apply {
                    api = gParams.callback
                    parameters = PostDetailWebView.negativeJson
                }
                view.mAndroidBridge.generalCallJS(params)
            }
            .setOnCancelListener {
                val params = GeneralHybridParams().apply {
                    api = gParams.callback
                    parameters = PostDetailWebView.cancelJson
                }
                view.mAndroidBridge.generalCallJS(params)
            }
            .build()
        // The page gets no answer until one of the three handlers fires.
        ConfirmDialog.createDialog(view.activity, builder).show()
    }

}
