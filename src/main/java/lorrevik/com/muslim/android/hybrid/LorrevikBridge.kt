/*
 * Connects a WebView page to native code in both directions. Page JavaScript calls the
 * @JavascriptInterface methods, which log and forward to the LorrevikHandler. Native events such
 * as login changes, playback changes, back press, pause and resume are turned into JavaScript call
 * strings and handed to handler.logMessage. Each of these goes through a one-shot Rx pipeline
 * whose Disposable is kept in one shared CompositeDisposable. The host therefore has to call
 * onDestroy when it is done, which cancels them all, including the login subscription started in
 * the constructor.
 */
package lorrevik.com.muslim.android.hybrid

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import logging.CrashReporter
import logging.Logger.log
import di.NativeInfo2

class LorrevikBridge (val handler: LorrevikHandler,
                    val crashlytics: CrashReporter,
                    val nativeInfoProvider: NativeInfo2): LorrevikWebProtocol {

    /**
     * Holds every subscription this bridge makes; once it is disposed in onDestroy, any Disposable
     * added afterwards is disposed as soon as it is added.
     */
    private val disposables = CompositeDisposable()

    init {
        // Subscribes at construction, so login-status updates reach the page for the bridge's
        // whole life until onDestroy.
        bindProtocolEvents()
    }

    private fun bindProtocolEvents() {
        val converter = Gson()
        /* serializes the entity, then serializes that JSON again so it reaches JS as a quoted string */
        val disposable = nativeInfoProvider.onLoginStatusChanged.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { info ->
                val jsonString =  converter.toJson(info)
                // For an entity that Gson writes as {"a":1}, this yields "{\"a\":1}", so the final
                // call string is window.UBridge.gateway("{\"a\":1}").
                converter.toJson(jsonString)
            }
            .flatMap { json -> Observable.just(String.format("window.UBridge.gateway(%s)", json)) }
            .subscribe ({
                log("on login status changed, function :$it")
                handler.logMessage(it)
            },{ err ->
                log("on error login status: $err")
                // An error terminates this Rx stream, so later login-status changes are no longer
                // delivered.
                crashlytics.logError(err)
            })
        disposables.add(disposable)
    }

    /**
     * The filter passes the script only if it is non-empty; an empty string reaches neither the
     * success nor the error callback.
     */
    private fun evaluateScript(script: String) {
        val disposable = Observable.just(script)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter { script.isNotEmpty() }
            .map { script }
            .subscribe({
                log("evaluateJavascript: $it")
                handler.logMessage(it)
            },{
                it.toString()
                crashlytics.logError(it)
            })
        disposables.add(disposable)
    }

    /**
     * Drops empty ids; otherwise turns the id and the result into a call string with buildJsCall.
     */
    private fun callJsMethod(id: String, result: Any?) {
        val disposable = Observable.just(id)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter { id.isNotEmpty() }
            .map { methodId ->
                buildJsCall(result, methodId)
            }.subscribe({
                log("evaluateJavascript: $it")
                handler.logMessage(it)
            }, {
                it.toString()
                crashlytics.logError(it)
            })
        disposables.add(disposable)
    }

    private fun buildJsCall(event: Any?, callbackId: String): String {
        // A String result is used as it is; anything else, including null, is serialized by Gson
        // first, and null becomes the text null.
        val jsonRequest = event as? String ?: Gson().toJson(event)
        // the argument is passed as an escaped JS string literal
        val formattedString = String.format("%s(%s)", callbackId, Gson().toJson(jsonRequest))
        // With callbackId cb and the String event {"a":1}, this returns cb("{\"a\":1}").
        log("formatted: $formattedString")
        return formattedString
    }

    @JavascriptInterface
    fun isHomePage(id: Int) {
        log("isHomePage :$id")
        return handler.isHomePage(id)
    }

    @JavascriptInterface
    fun setNavigationBarVisible(value: Int) {
        log("setNavigationBarVisible value: $value")
    }

    @JavascriptInterface
    fun nowPlaying() {
        return handler.nowPlaying()
    }

    @JavascriptInterface
    fun saveUserOrDeviceId(id: String) {
        log("saveUserOrDeviceId: $id")
        return handler.saveUserOrDeviceId(id)
    }

    @JavascriptInterface
    fun getNativeInfo(methodName: String) {
        log("getNativeInfo methodName:$methodName")
        // methodName names the page's JavaScript callback, which receives the native info as a
        // quoted JSON string through callJsMethod.
        val nativeInfo = nativeInfoProvider.getNativeInfo()
        callJsMethod(methodName, nativeInfo)
    }

    @JavascriptInterface
    fun openPopUp() {
        return handler.openPopUp()
    }

    @JavascriptInterface
    fun trackEvents(oracle: String, firebase: String, appsflyer: String) {
        log("trackEvents $oracle \nfirebase:$firebase \nappsflyer:$appsflyer")
        return handler.trackEvents(oracle = oracle, firebase = firebase, appsflyer = appsflyer)
    }

    @JavascriptInterface
    fun onPlaybackStateChange(categoryId: String, podcasterId: String, episodeId: String, state: Int) {
        log("onPlaybackStateChange episodeId:$episodeId, state: $state")
        return handler.onPlaybackStateChange(categoryId, podcasterId, episodeId, state)
    }

    @JavascriptInterface
    fun backToApp() {
        return handler.backToApp()
    }

    @JavascriptInterface
    fun share(url: String) {
        log("share url: $url")
        return handler.share(url)
    }

    @JavascriptInterface
    fun playEpisode(episodeId: String, json: String) {
        log("playEpisode with episodeId: $episodeId, \n json: $json  ")
        return handler.playEpisode(episodeId, json)
    }

    override fun showAlert(message: String) {
        // observeOn moves handler.showAlert onto the main thread, where it runs with its default
        // animated value of true.
        val disposable = Observable.just(message)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ handler.showAlert(message) })
        disposables.add(disposable)
    }

    override fun onLoadingPageHasFinished() {
        return handler.onLoadingPageHasFinished()
    }

    override fun onPlaybackStateChangeFromNative(categoryId: String, podcasterId: String, episodeId: String, state: Int, currentPosition: Long) {
        // Every argument, numbers included, is wrapped in single quotes as a JS string: ids c, p,
        // e with state 2 and position 3500 give onPlaybackStateChange('c','p','e','2','3500').
        val method = String.format("onPlaybackStateChange('%s','%s','%s','%s','%s')", categoryId, podcasterId, episodeId, state, currentPosition)
        log("onPlaybackStateChangeFromNative method:$method")
        evaluateScript(method)
    }

    override fun openDeeplink(uri: Uri?) {
        log("openDeeplink uri:$uri")
        handler.openDeeplink(uri)
    }

    override fun deeplinkProcessed(uri: Uri): Boolean {
        // A null host becomes empty, so contains is false and the link is reported as not
        // processed.
        val host = uri.host ?: ""
        // This is a substring test, so a host such as m.page.router.example also matches;
        // returning true tells the caller the link was handled here.
        if (host.contains("page.router")) {
            log("deeplinkProcessed uri:$uri")
            handler.openDeeplink(uri)
            return true
        }
        return false
    }

    override fun onBackPressed() {
        evaluateScript(String.format("onBackPressed()"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // Cancels the login subscription and any delivery still pending, such as a lifecycle call
        // inside its 100 ms delay.
        disposables.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        // Sends the namespaced hook at once as window.homeNative.methods.onPageHide with a quoted
        // empty argument, and then the bare onPageHide() 100 ms later.
        callJsMethod("window.homeNative.methods.onPageHide", "")
        onNativeLifecycle("onPageHide()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        // Follows the same two-step order as onPause, using the page-show hooks.
        callJsMethod("window.homeNative.methods.onPageShow", "")
        onNativeLifecycle("onPageShow()")
    }

    private fun onNativeLifecycle(method: String) {
        // delay runs on RxJava's computation scheduler by default, so the subscriber gets the
        // string off the main thread despite subscribeOn.
        val disposable = Observable.just(method).delay(100, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter { method.isNotEmpty() }
            .map { method }
            .subscribe({
                log("onNativeLifecycle: $it")
                handler.logMessage(it)
            }, {
                it.toString()
                crashlytics.logError(it)
            })
        disposables.add(disposable)
    }


}
