/*
 * Shows a post page in a list row with a UMMAWebView, and acts as that view's WebProtocol handler.
 * Construction looks up the hosting activity. Only when it is both a BaseActivity2 and a
 * WebDetailHost does the holder attach the bridge, watch the ready state and keep the host.
 * bindWebPostContent loads the URL, and the placeholder covering the page is hidden once the view
 * reports ready. Image taps go to the shared listener, and page requests become commands sent to
 * the host.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.account.TokenManager

import co.rendavo.android.AppContextProvider
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.forum.ui.details.web.FinishCommand
import co.rendavo.android.module.forum.ui.details.web.RegisterCommand
import co.rendavo.android.module.forum.ui.details.web.TokenManagerQuery
import co.rendavo.android.module.forum.ui.details.web.ToolbarVisibleCommand
import co.rendavo.android.module.forum.ui.details.web.WebDetailHost
import co.rendavo.android.module.forum.ui.details.web.WhiteListQuery
import co.rendavo.android.module.web.AndroidBridge
import co.rendavo.android.module.web.WebProtocol
import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.module.web.params.HttpHybridParams
import co.rendavo.android.module.web.weiget.UMMAWebView
import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

import io.reactivex.Observable

import logging.Logger

import model.WebPostContent

import okhttp3.ResponseBody

import org.json.JSONObject

import kotlin.LazyThreadSafetyMode

class WebPostContentViewHolder(view: View) : RecyclerView.ViewHolder(view),
    WebProtocol.WebHandler {

    /**
     * Found once on first use; NONE skips locking, so this must be read from one thread only.
     */
    private val webView by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<UMMAWebView>(R.id.web_post_container)
    }

    private val placeholder by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<View>(R.id.web_post_placeholder)
    }

    /**
     * Set in init only for a BaseActivity2 that is also a WebDetailHost; it stays null otherwise.
     */
    private var host: WebDetailHost? = null

    init {
        val host = ResourceUtils.findActivity(view.context)
        if (host is BaseActivity2 && host is WebDetailHost) {
            // UMMAWebView has no embedded mode: the row's placeholder covers the page until it has loaded.
            webView.attachWebProtocol(AndroidBridge(host, this, host.nativeInfo,null))
            // Observed with the activity as owner; each ready value goes to hidePlaceholder.
            webView.readyState.observe(host) { hidePlaceholder(it) }
            // WebView remote debugging is switched on only for debuggable builds, and the setting
            // applies process-wide, not per view.
            if (AppContextProvider.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            this.host = host
        }
    }

    private fun hidePlaceholder(it: Boolean?) {
        // Only true hides the placeholder; false or null leave it as it is, and this holder never
        // shows it again.
        if (it == true) {
            placeholder.visibility = View.GONE
            Logger.debug("placeholder.setGone()")
        }
    }

    /**
     * The skip check compares against the unmodified URL. For no-cache content the loaded URL
     * carries the added t parameter, so it never matches and each bind reloads. A page whose
     * placeholder is still up is also loaded again.
     */
    fun bindWebPostContent(webPostContent: WebPostContent) {
        // Skip reloading when the same page is already shown
        if (webView.isVisible && !placeholder.isVisible && webView.url == webPostContent.url) {
            return
        }
        // For no-cache content a timestamp query parameter makes each load a distinct URL; the
        // parameter is added whether or not the URL already has a query string.
        if (webPostContent.isNoCache) {
            // Example: a URL ending in /post becomes /post?t=<current millis>; a null URL is
            // loaded as an empty string.
            webView.loadUrl(webPostContent.url?.let {
                Uri.parse(it).buildUpon()
                    .appendQueryParameter("t", System.currentTimeMillis().toString())
                    .build().toString()
            } ?: "")
        } else {
            webView.loadUrl(webPostContent.url ?: "")
        }
    }

    override fun setPreviewImageList(imageList: List<String>) {
        TODO("not implemented")
    }

    override fun showRewardAd(callback: String) {
        TODO("Not yet implemented")
    }

    override fun requestProxy(hybridParams: HttpHybridParams?): Observable<ResponseBody>? {
        TODO("not implemented")
    }

    override fun generalApi(api: String, jsonStr: GeneralHybridParams) {
        TODO("not implemented")
    }

    override fun providerWebContainerWhiteList(): MutableList<String> {
        // Asks the host with a WhiteListQuery; with no host, or a null answer, an empty list is
        // returned.
        return host?.fetchPostStatus(null, WhiteListQuery()) as MutableList<String>? ?: mutableListOf()
    }

    override fun askStoragePermission(callback: String) {
        TODO("Not yet implemented")
    }

    override fun inAppPurchase(callback: String, skuId: String) {
        TODO("Not yet implemented")
    }

    /**
     * Asked by the bridge, which is attached only when there is a host (see init).
     */
    override fun providerTokenManager(): TokenManager {
        return host?.fetchPostStatus(null, TokenManagerQuery()) as TokenManager
    }

    override fun getQuranVoice(quran: JSONObject) {

    }

    override fun finish() {
        // The page's finish, toolbar-visibility and register requests are sent as commands through
        // fetchUserStatus; with no host they are dropped.
        host?.fetchUserStatus(null, FinishCommand())
    }

    override fun changeToolbarVisible(visible: Boolean) {
        host?.fetchUserStatus(visible, ToolbarVisibleCommand())
    }

    override fun routerToRegister() {
        host?.fetchUserStatus(null, RegisterCommand())
    }

    override fun openFileChooser(valueCallback: ValueCallback<Uri>) {
        TODO("not implemented")
    }

    override fun openFileChooserL(valueCallback: ValueCallback<Array<Uri>>) {
        TODO("not implemented")
    }

    override fun providerWebView(): UMMAWebView {
        // Gives the bridge the same web view this row loads.
        return webView
    }

    override fun clickPreviewImageAt(index : Int, imageList : ArrayList<String>) {
         // Reads the top-level listener, so the one set last receives taps from every web post
         // row; with none set, the tap is dropped.
         onWebImageClickListener?.onWebImageClick(index, imageList)
    }

    override fun postEditContent(html: String?, delta: String?) {
        TODO("not implemented")
    }

    override fun getAnswerContent(answerId: Int):String {
        TODO("not implemented")
    }

    override fun setContentValidation(isValid: Int) {
        TODO("not implemented")
    }
}
