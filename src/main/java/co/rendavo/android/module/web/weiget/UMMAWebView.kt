/*
 * A WebView that sets itself up on construction, publishes page progress, title, loading, ready
 * and error state through LiveData, and routes every link the page navigates to. Links never load
 * on their own: shouldOverrideUrlLoading always returns true and hands the URL first to the
 * attached WebProtocol, then to post-detail navigation, loading in this view, or the app router,
 * depending on the URL and isHideWhileLoading. readyState turns true once progress passes 80 and
 * gates hiding the view, back handling and whether an unhandled router link returns to the app.
 * Until attachWebProtocol is called, protocol URLs fall through to the other routes and file
 * choosing does nothing.
 */
package co.rendavo.android.module.web.weiget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import app.livedata.ConstantLiveData
import app.url.UrlFilter

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.web.WebProtocol
import co.rendavo.android.router.RouterHelper
import co.rendavo.android.util.ToastUtils2

import com.blankj.utilcode.util.ActivityUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC.BEHAVIOUR
import com.sylalor.android.analytics.dataanalytics.model.SC.LOCATION
import com.sylalor.android.analytics.dataanalytics.model.SC.TARGET_TYPE

import io.reactivex.Observable
import schedulers.IoScheduler
import logging.Logger

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * The WebView is built on a context created from a fresh, empty Configuration, not directly on the
 * caller's context.
 */
open class UMMAWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : WebView(context.createConfigurationContext(Configuration()), attrs, defStyle, defStyleRes) {

    private val logTag = "UMMAWebView"

    /**
     * Page progress as a fraction from 0 to 1, e.g. 45 becomes 0.45.
     */
    val loadProgress = MutableLiveData<Float>()
    val pageTitle = MutableLiveData<String>()
    private val requestedUrl = MutableLiveData<String>()

    /**
     * Set on every onPageStarted; a null URL is published as an empty string.
     */
    val startedUrl = MutableLiveData<String>()



    /**
     * True from onPageStarted until onPageFinished.
     */
    val loading = ConstantLiveData(false)

    /**
     * 加载完毕
     */
    val readyState = ConstantLiveData(false)

    /**
     * 加载出现错误
     */
    val errorState = ConstantLiveData(false)

    private val historyUrls = LinkedHashSet<String>()

    /**
     * Null until attachWebProtocol; URL routing and the file chooser check it first.
     */
    private var webProtocol: WebProtocol? = null

    /**
     * 加载完毕之前是否需要隐藏 webview
     */
    var isHideWhileLoading = false

    /**
     * When set, fullscreen show and hide go to this listener instead of the default
     * WebChromeClient behaviour.
     */
    var customViewListener: FullscreenListener? = null
    /**
     * Millisecond timestamp taken when progress is at or below 10; 0 means no timed load is
     * pending.
     */
    var startTime: Long = 0

    /**
     * Clients are installed after settings, so any callback they receive already sees the final
     * configuration.
     */
    init {
        setupFocus()
        configureSettings()
        initWebViewClient()
        initWebChromeClient()
    }

    /**
     * True only while hiding is requested and the page has not reached the ready threshold; once
     * readyState is true, later page starts no longer hide the view, as nothing in this class sets
     * it back to false.
     */
    fun getShouldHideView(): Boolean {
        return isHideWhileLoading && readyState.value != true
    }

    /**
     * An unset loading value counts as not loading.
     */
    fun isLoadingFlag(): Boolean {
        return loading.value ?: false
    }

    /**
     * Whether back goes to the page (its window.mgBridge.onBackClick) rather than to the web
     * history: once the page has loaded, it can answer.
     */
    fun shouldInterceptBack(): Boolean {
        return readyState.value == true
    }

    /**
     * Used when isHideWhileLoading is on: an allowed http link opens a new router page instead of
     * replacing this one.
     */
    private fun dispatchUrl(url: String?, webView: WebView?){
        if (url != null && webProtocol?.processUrl(url) == true) {
            Logger.tag(logTag).log("mAndroidBridge.processUrl(url) %s", url)
        } else if (isCardUrl(url)) {
            // E.g. "card_type=3&post_id=abc" opens post abc with type 3; without card_type nothing
            // is opened.
            var cardType = Uri.parse(url).getQueryParameter("card_type")?.toInt()
            var post_id = Uri.parse(url).getQueryParameter("post_id")
            if (cardType != null) {
                ActivityNavigator.openPostDetail(context, null, post_id, cardType, 0, "web", LOCATION.R_OTHER.value)
            }
        } else if (UrlFilter.isHttpUrl(url) && UrlFilter.isAllowed(url)) {
            // APP 跳转至 http 外链，仍然使用 Router 处理
            url?.let {
                // The http URL is wrapped as a router web URL so another screen shows it.
                ActivityNavigator.openRouter(context, RouterHelper.buildWebUrl(it))
            }
        } else {
            // Non-http or disallowed URLs go to the app router.
            RouterHelper.startUri(context, url)
        }
    }

    /**
     * Default link handling: allowed http links replace the current page in this view.
     */
    private fun loadUrlOrDispatch(url: String?, webView: WebView?){
        if (url != null && webProtocol?.processUrl(url) == true) {
            Logger.tag(logTag).log("mAndroidBridge.processUrl(url) %s", url)
        } else if (UrlFilter.isHttpUrl(url) && UrlFilter.isAllowed(url)) {
            // http 外链，要处理的话，在 WebView#loadUrl
            webView?.let {
                // Calls the overridden loadUrl, so requestedUrl is updated as well.
                it.loadUrl(url ?: "")
            }
        } else {
            RouterHelper.startUri(context, url)
            // If the link leaves before the page ever became ready, the protocol is asked to
            // return to the app, so an unloaded page is not left behind.
            if (readyState.value != true) {
                webProtocol?.backToApp()
            }
        }
    }

    private fun setupFocus() {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        // JavaScript and DOM storage are enabled; wide viewport with overview mode lays the page
        // out at its viewport width and fits it to the screen.
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Lets pages start media without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        // Fixes text scaling at 100 percent regardless of the system font size.
        settings.textZoom = 100
    }

    /**
     * Records the URL after handing it to WebView, for both direct calls and the error fallback
     * page.
     */
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        requestedUrl.value = url
    }

    /**
     * Stores the protocol for URL routing and the file chooser and exposes it to page JavaScript;
     * WebView makes injected objects visible only from the next page load, so attach before
     * loading.
     */
    fun attachWebProtocol(webProtocol: WebProtocol) {
        Logger.log("webview webProtocol init")
        this.webProtocol = webProtocol
        this.addJavascriptInterface(webProtocol, "MuslimNative")
        notifyProtocolReady()
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        requestedUrl.value = url
    }

    /**
     * Both markers may appear anywhere in the string, e.g. "x?card_type=2&post_id=9" matches.
     */
    private fun isCardUrl(url: String?) :Boolean{
       return url!!.contains("card_type=") && url!!.contains("post_id=")
    }

    private fun initWebChromeClient() {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Converts the 0 to 100 percentage into a fraction.
                loadProgress.value = newProgress.toFloat() / 100
                // Above 80 percent the page counts as ready and is shown, even if it was hidden by
                // onPageStarted.
                if (newProgress > 80) {
                    readyState.value = true
                    view.visibility = View.VISIBLE
                    var loadTime = System.currentTimeMillis() - startTime
                    // startTime of 0 means no load start was recorded, so no elapsed time is
                    // reported; e.g. start at 1000 and ready at 7200 gives 6200 ms and one timeout
                    // log.
                    if (loadTime > 5000 && startTime != 0L) {
                        Logger.tag(logTag).log("load extime >5s =  $loadTime")
                        OracleAnalytics.getInstance()
                            .addLog(
                                LogObject.newBuilder().behaviour(BEHAVIOUR.RequestWebPageTimeOut)
                                    .location(LOCATION.WebPage).target(TARGET_TYPE.TIME, loadTime.toString()).build()
                            )
                        // Reset so later progress ticks above 80 in the same load do not log the
                        // timeout again.
                        startTime = 0
                    } else {
                        Logger.tag(logTag).log("load extime <5s =  $loadTime")
                    }
                }else if(newProgress <=10){
                    // Early progress restarts the timer, so each new load is measured from its
                    // first low tick.
                    startTime = System.currentTimeMillis()
                    Logger.tag(logTag).log("start time  =  $startTime")
                }
                Logger.tag(logTag).log("onProgressChanged $newProgress")
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title is published as an empty string.
                this@UMMAWebView.pageTitle.value = title ?: ""
                Logger.tag(logTag).log("onReceivedTitle $title")
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // The listener takes over fullscreen video; without one the default behaviour
                // runs.
                customViewListener?.onShowCustomView(view, callback) ?: super.onShowCustomView(
                    view,
                    callback
                )
            }

            override fun onHideCustomView() {
                customViewListener?.onHideCustomView() ?: super.onHideCustomView()
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // The message is shown as a toast instead of a dialog.
                Observable.just(message).subscribeOn(IoScheduler.get())
                    .subscribe {
                        ToastUtils2.toast(it)
                    }
                // Confirming right away and returning true lets the page script continue without
                // waiting for user input.
                result?.confirm()
                return true
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }
            // Grants every requested resource when the view's current URL passes UrlFilter,
            // otherwise denies the whole request.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) return
                if (UrlFilter.isAllowed(url)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returns true even when no protocol or handler is present, so WebView shows no
                // chooser of its own.
                webProtocol?.getWebHandler()?.openFileChooserL(valueCallback)
                return true
            }
        }

    }

    private fun initWebViewClient() {
        webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Hides the view while the page loads if hiding is requested and the page is not
                // ready yet.
                if (getShouldHideView()) {
                    view?.visibility = View.INVISIBLE
                }
                startedUrl.value = url ?: ""
                loading.value = true
                Logger.tag(logTag).log("onPageStarted %s", url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loading.value = false
                Logger.tag(logTag).log("onPageFinished %s", url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Codes 200 and -10 clear the error state; any other code sets it.
                when(errorCode){
                    200, -10 -> {
                        errorState.value = false
                    }
                    else -> {
                        errorState.value = true
                    }
                }
                Logger.tag(logTag).log("onReceivedError error code %d", errorCode)

                // For timeout, connection and DNS failures the local no-content page replaces the
                // failed one.
                when (errorCode) {
                    ERROR_TIMEOUT,                      // 连接超时
                    ERROR_CONNECT,                      // 连接服务器失败
                    ERROR_HOST_LOOKUP                   -> {   // DNS 查找失败
                        loadUrl("file:///android_asset/web/native-nocontent.html")
                    }
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only the reason phrase is logged; a missing response logs an empty string.
                var logError: String? = errorResponse?.getReasonPhrase()
                Logger.error(logError ?: "")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // The dialog is attached to the current top activity; OK continues loading despite
                // the certificate error, Cancel stops it.
                AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.Dialog)
                    .setMessage(R.string.notification_error_ssl_cert_invalid)
                    .setPositiveButton(R.string.button_ok) { dialog, whichButton -> handler.proceed() }
                    .setNegativeButton(R.string.cancel) { dialog, whichButton -> handler.cancel() }
                    .show()
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request!!.url
                val urlString = url.toString()
                // Every occurrence of the prefix is removed, leaving the path to serve.
                if (urlString.contains("https://www.imagecontent.com/?path=")) {  // 该前缀后跟本地文件路径，只读取应用缓存或外部文件目录内的文件返回
                    val filePath = urlString.replace("https://www.imagecontent.com/?path=", "")
                    val file: InputStream
                    try {
                        // Trimming and canonicalising resolve ".." and symbolic links before the
                        // directory check, e.g. cache/../files/a.jpg resolves outside the cache
                        // directory.
                        val target = File(filePath.trim { it <= ' ' }).canonicalFile
                        // The path must lie inside the cache, external cache or external files
                        // directory; appending the separator stops a sibling such as "cache2" from
                        // matching "cache".
                        if (listOfNotNull(context.cacheDir, context.externalCacheDir, context.getExternalFilesDir(null))
                                .none { target.path.startsWith(it.canonicalPath + File.separator) }) {
                            return super.shouldInterceptRequest(view, request)
                        }
                        file = FileInputStream(target)
                        // The stream is returned unclosed; WebView reads it as the response body.
                        return WebResourceResponse("image/jpg",  // you can change this type
                            "UTF-8",  // again you can change this
                            file)
                    } catch (e: IOException ) {
                        // A missing or unreadable file falls through to the default handling
                        // below.
                        e.printStackTrace()
                    }

                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.tag(logTag).log("shouldOverrideUrlLoading %s", url)

                // 当前页面需要隐藏
                if (isHideWhileLoading) {
                    // With hiding on, links are dispatched elsewhere instead of loading here.
                    dispatchUrl(url, view)
                } else {
                    loadUrlOrDispatch(url, view)
                }
                // Returning true stops WebView from loading the URL itself; the helpers above
                // decide everything.
                return true
            }

        }

    }

    /**
     * Receives fullscreen custom views from the chrome client; onShowCustomView gets the view and
     * its callback.
     */
    interface FullscreenListener {
        fun onShowCustomView(view: View?, requestedOrientation: CustomViewCallback?)

        fun onHideCustomView()
    }

    private fun notifyProtocolReady() {
    }

}
