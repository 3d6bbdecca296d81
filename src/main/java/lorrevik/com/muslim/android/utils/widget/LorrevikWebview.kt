/*
 * Provides a WebView configured for the app's hybrid pages and bridges them to a
 * LorrevikWebProtocol object. attachProtocol stores that object and exposes it to page JavaScript;
 * the client callbacks and every load override then rely on it, so it must be attached before
 * anything is loaded. Navigation requests are first offered to the protocol as deep links, then
 * either loaded in this view if they pass the URL filter or handed back to the protocol to open.
 * JavaScript alerts are shown through the protocol instead of WebView's default dialog.
 */
package lorrevik.com.muslim.android.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.url.UrlFilter
import lorrevik.com.muslim.android.utils.logger
import app.extensions2.TextChecks
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol

class LorrevikWebview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) :
        WebView(context, attrs, defStyleAttr) {
    private lateinit var protocol: LorrevikWebProtocol

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun configureSettings() {
        settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Lets pages start audio or video without a user tap.
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            allowFileAccess = true
            // Fixed at 100 so the system font scale does not resize page text.
            textZoom = 100
            // Every load goes to the network; no cached responses are used.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    fun attachProtocol(protocol: LorrevikWebProtocol) {
        this.protocol = protocol
        // Page scripts reach the protocol's exposed methods as the global MuslimNative object, for
        // pages loaded after this call.
        addJavascriptInterface(protocol, "MuslimNative")
    }
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        configureSettings()
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                logger().debug("onPageFinished: $url")
                super.onPageFinished(view, url)
                // Throws if no protocol was attached before the first page finishes.
                protocol.onLoadingPageHasFinished()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val deepLinkUrl: Uri? = request?.url
                // A null request leaves urlIsDeepLink null, so it goes through the filter below
                // just like a URL the protocol did not claim.
                val urlIsDeepLink = deepLinkUrl?.run{
                    protocol.deeplinkProcessed(deepLinkUrl)
                }

                if (urlIsDeepLink != true){
                    UrlFilter.run {
                        val isHttpProtocol = this.isHttpUri(deepLinkUrl)
                        val allowedDeeplink = arrayListOf("https://portal.example")
                        // isAllowedUri is consulted only when isHttpUri is true, and only against
                        // the single entry in the list.
                        val isAllowed = isHttpProtocol && this.isAllowedUri(deepLinkUrl, allowedDeeplink)

                        if (isHttpProtocol && isAllowed) {
                            logger().debug("checkInWhiteList url: $deepLinkUrl")
                            if (deepLinkUrl != null) {
                                view?.loadUrl(
                                    deepLinkUrl.toString()
                                )
                            }
                        } else {
                            // Anything not loaded here, such as a non-HTTP scheme or a URL outside
                            // the list, goes back to the protocol to open.
                            protocol.openDeeplink(deepLinkUrl)
                        }
                    }
                }

                // Returning true in every case stops the WebView from navigating by itself;
                // allowed URLs are loaded explicitly above.
                return true
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                logger().debug("shouldInterceptRequest: ${request?.url}")
                return super.shouldInterceptRequest(view, request)
            }
        }
        webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                if (TextChecks.hasText(message)) {
                    protocol.showAlert(message.toString())
                }
                // Confirming lets the page's alert() call return; returning true suppresses
                // WebView's own dialog, even when the message was skipped.
                result?.confirm()
                return true
            }
        }
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        // Every load override calls protocolFor before the real load, so no load starts without an
        // attached protocol.
        protocolFor("loadDataWithBaseURL($baseUrl, $data, $mimeType, $encoding, $historyUrl)").also {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    override fun loadUrl(url: String) {
        logger().debug("loadUrl($url)")
        protocolFor("loadUrl(url)").also {
            super.loadUrl(url)
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        // Logs only the header values, not their names.
        logger().debug("loadUrl($url, ${additionalHttpHeaders.values.joinToString()})")
        protocolFor("loadUrl(url, additionalHttpHeaders)").also {
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    override fun postUrl(url: String, postData: ByteArray) {
        logger().debug("postUrl($url, $postData)")
        protocolFor("postUrl").also {
            super.postUrl(url, postData)
        }
    }

    // Fails with an uninitialized-property error when no protocol is attached yet.
    private fun protocolFor(message: String): LorrevikWebProtocol {
        return protocol
    }
}
