/*
 * Declares the contract between a web page and native code. Methods marked @JavascriptInterface
 * are the calls a page's script can make into the app. WebHandler is the set of native actions an
 * implementation reaches through getWebHandler() to carry those calls out. The nested NativeApi
 * and Api objects only hold path strings, grouped by their "native/" and "web/" prefixes. @Keep
 * stops code shrinking from removing or renaming these members, which script code looks up by name
 * at run time.
 */
package co.rendavo.android.module.web

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.annotation.Keep
import app.account.TokenManager
import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.module.web.params.HttpHybridParams
import co.rendavo.android.module.web.weiget.UMMAWebView
import io.reactivex.Observable
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

@Keep
interface WebProtocol {

    /**
     * Platform keys for sharing; they are plain vals on a companion object rather than
     * compile-time constants.
     */
    interface Share {
        companion object {
            val PLATFORM_FACEBOOK = "facebook"
            val PLATFORM_WHATSAPP = "whatsapp"
            val PLATFORM_MORE = "more"
        }
    }

    /**
     * JSROOT is the only const here. WEB_GUEST_ID and WEB_CONAINER_SP_NAME are the key and
     * preferences file name that WebUtils uses when removing the stored guest id.
     */
    companion object {
        const val JSROOT = "MuslimNative"
        val WEB_GUEST_ID = "oracle_ramadan_guestid"
        val WEB_CONAINER_SP_NAME = "WebProtocol"
    }

    /**
     * Not exposed to script; implementations hand over the native side that the bridge methods
     * below delegate to.
     */
    fun getWebHandler(): WebHandler

    /**
     * Bridge calls arrive on a WebView background thread, not the main thread, so any UI work an
     * implementation does must be posted back to the main thread.
     */
    @JavascriptInterface
    fun gotoPage(url: String?)

    @JavascriptInterface
    fun getBillingSkuDetail(page: String?)

    @JavascriptInterface
    fun gateway(publicHttpParams: String?)

    @JavascriptInterface
    fun imageClickedAt(num: Int)

    /**
     * Returns its result to the calling script directly as a string, and may return null.
     */
    @JavascriptInterface
    fun getCustomerInfo(): String?

    @JavascriptInterface
    fun setImageList(jsonStr: String?)

    /**
     * Visibility arrives as an Int rather than a Boolean, while WebHandler.changeToolbarVisible
     * takes a Boolean, so an implementation must decide which numbers count as visible.
     */
    @JavascriptInterface
    fun setNavigationBarVisible(isVisible: Int)

    /**
     * Forwards the same Int type that WebHandler.setContentValidation accepts.
     */
    @JavascriptInterface
    fun setContentValidation(isValid: Int)

    @JavascriptInterface
    fun backToApp()

    @JavascriptInterface
    fun share(json: String?)

    /**
     * Returns nothing, so any result for the page has to be sent back later rather than returned.
     */
    @JavascriptInterface
    fun getNativeInfo(callback: String?)

    /**
     * Shares its name with the no-argument overload below; script code can only tell the two apart
     * by how many arguments it passes.
     */
    @JavascriptInterface
    fun openQuranActivity(serate: String?)

    @JavascriptInterface
    fun openQuranActivity()

    @JavascriptInterface
    fun openRecitationActivity(surahNo: String?, ayat: String?, isFrom: String?)

    @JavascriptInterface
    fun openMyIqraAlarmActivity()

    @JavascriptInterface
    fun trackEvents(oracleObject: String?, oracle: String?, log: String?)

    /**
     * Paired with saveData below; a key that was never saved can come back as null.
     */
    @JavascriptInterface
    fun loadData(key: String?): String?

    @JavascriptInterface
    fun saveData(key: String?, value: String?)

    @JavascriptInterface
    fun toast(content: String?)

    /**
     * Returns a Boolean to the script, the only bridge method here that does so.
     */
    @JavascriptInterface
    fun processUrl(url: String?): Boolean

    @JavascriptInterface
    fun getEditContent(callback: String?)

    /**
     * Has the same signature as WebHandler.postEditContent, so an implementation can forward both
     * arguments unchanged.
     */
    @JavascriptInterface
    fun postEditContent(callback: String?, json: String?)

    /**
     * Path strings beginning with "native/". They are plain strings, so the compiler cannot check
     * that a sender and a receiver use the same spelling.
     */
    interface NativeApi {
        companion object {
            /**
             * 用户是否在 Native 编辑中
             */
            const val NATIVE_QEDITOR_FETCH_CONTENT = "native/qeditor/fetch-content"

            /**
             * 用户点击左上角返回，web更新数据
             */
            const val NATIVE_REFRESH_STATUS = "native/refresh-status"

            /**
             * 用户生命周期
             */
            const val NATIVE_LIFECYCLE = "native/lifecycle"

            /**
             * 详情页面 底部的点赞
             */
            const val NATIVE_NEW_LIKE = "native/new-like"

            /**
             * 详情页面 底部的收藏
             */
            const val NATIVE_NEW_FAV = "native/new-fav"

            /**
             * 详情页面 底部的follow
             */
            const val NATIVE_NEW_FOLLOW = "native/new-follow"

            /**
             * 详情页面 底部的评论
             */
            const val NATIVE_NEW_COMMENT = "native/new-comment"

            /**
             * 登录状态改变时通知web
             */
            const val NATIVE_CHANGE_LOGINSTATUS: String = "native/change/login-status"
            /**
             * Web 请求 Native 需要同步内容
             */
            const val NATIVE_MEDIA_SYNC_CONTENT: String = "native/media-poster/sync"

            /**
             * 通知Web进行下载状态的次新
             */
            const val NATIVE_NOTIFY_DOWNLOAD_STATUS: String = "native/download-status"
        }
    }

    /**
     * Path strings beginning with "web/"; several of them share the "web/analytics/" or
     * "web/post/" prefix.
     */
    interface Api {
        companion object {
            /**
             * 获取图片真实本地路径地址
             */
            const val WEB_OPEN_FILE = "web/open-file"

            /**
             * 分享 Q 与A/Q&A
             */
            const val WEB_POST_SHARE = "web/post/share"

            /**
             * 获取编辑器内容
             */
            const val WEB_QEDITOR_FETCH_CONTENT = "web/qeditor/fetch-content"
            /**
             * 获取 Q 的ID
             */
            const val WEB_QEDITOR_FETCH_QUESTION = "web/qeditor/fetch-question"

            /**
             * 发表后，下次拉去的不从 Native Cache 中取achee
             */
            const val WEB_QEDITOR_SET_VALID = "web/qeditor/set-valid"

            /**
             * 拿Answer的表单内容
             */
            const val WEB_POST_FETCH_ANSWER = "web/post/fetch-answer"

            /**
             * Answer弹出框
             */
            const val WEB_POST_SHOW_DIALOG = "web/post/show/dialog"

            /**
             * Q与A点击了详情页的Answer数
             */
            const val WEB_POST_ACTION_ANSWER = "web/post/action-answer"

            /**
             * 底部弹出，目前支持Report
             */
            const val WEB_POST_ACTION_BOTTOM = "web/post/action-bottom"

            /**
             * 详情页面 点击搜索的搜索状态更新
             */
            const val WEB_POST_SEARCH_STATUS = "web/post/search-status"

            /**
             * 详情页面 评论
             */
            const val WEB_POST_COMMENT_LIST = "web/post/comment-list"

            /**
             * 右上角，目前支持Share
             */
            const val WEB_POST_ACTION_TOP = "web/post/action-top"

            /**
             * 图文详情页面的
             */
            const val WEB_POST_GET_DETAIL = "web/post/get-detail"

            /**
             * 图文列表页面的，详情页面底部的跳转
             */
            const val WEB_POST_NAVIGATOR_DETAIL = "web/post/navigator-detail"

            /**
             * No comment is attached; only the path string itself is defined here.
             */
            const val WEB_POST_FOLLOW_USER = "web/post/follow-user"

             /**
             * Community 点赞操作
             */
            const val WEB_POST_LIKE_COMMENT = "web/post/like-comment"

            /**
             * Community 点赞
             */
            const val WEB_POST_LIKE_POST = "web/post/like-post"

            /**
             * Web 返回值进行广播
             */
            const val WEB_EVENT_BROADCAST: String = "web/event/broadcast"

            /**
             * Web 获取用户地址信息
             */
            const val WEB_MEDIA_GET_POSITION: String = "web/location"

            /**
             * Web 点击预览图片
             */
            const val WEB_MEDIA_IMAGES_PREVIEW: String = "web/images-preview"

            /**
             * Web 唤起Cameral相册选择
             */
            const val WEB_MEDIA_EVOKE_UPLOADER: String = "web/media-poster/evoke-uploader"

            const val WEB_MEDIA_DELETE: String = "web/media-poster/delete"

            /**
             * Web 重试
             */
            const val WEB_MEDIA_REUPLOAD: String = "web/media-poster/re-upload"

            /**
             * Web 统一代传
             */
            const val PROXY: String = "web/proxy"

            /**
             * Web Sharing
             */
            const val WEB_SHOW_BOTTOM_SHEET: String = "web/show/bottom-sheet"

            /**
             * Web SendGift
             */
            const val WEB_IN_APP_PURCHASE: String = "web/in-app-purchase"

            /**
             * WEB 统计埔点
             */
            const val WEB_TRACKING_FA: String = "web/analytics/firebase"

            /**
             * WEB 统计埔点
             */
            const val WEB_TRACKING_FA_NEW: String = "web/analytics/firebase/v2";

            /**
             * WEB 统计埔点，统计页面上下文
             */
            const val WEB_TRACKING_FA_SCREEN: String = "web/analytics/firebase/screen"

            /**
             * WEB 统计埔点
             */
            const val WEB_TRACKING_SC: String = "web/analytics/firebase/sc"

            /**
             * WEB 统计埔点
             */
            const val WEB_TRACKING_APPS_FLYER: String = "web/analytics/appsflyer"

            /**
             * Sits near WebHandler.getQuranVoice by name, but no code shown links the two.
             */
            const val WEB_GET_QURAN_VOICE_INFO: String = "web/quran-voice-info"

            /**
             * An error path in the same "web/" namespace; nothing shown here sends it.
             */
            const val WEB_ERROR_UNKNOW_API: String = "web/error/unknow-api"

            /**
             * Web通知WebView下拉刷新完成
             */
            const val WEB_REFRESH_COMPLETE: String = "web/refresh-complete"

            /**
             * 通知Native下载状态发生变化
             */
            const val WEB_DOWNLOAD_STATUS: String = "web/download/status"

            /**
             * Sits beside WEB_DOWNLOAD_STATUS under the same "web/download/" prefix.
             */
            const val WEB_DOWNLOAD_ACTION: String = "web/download/action"


             /**
             * 给 Web 提供的获取被保存内容api地址
             */
            const val WEB_CALLBACK_MEDIA_FETCH_CONTENT_TO_SAVE: String = "web/callback/media/fetch-content-to-save"

            /**
             * 给 Web 提供的发送内容api地址
             */
            const val WEB_CALLBACK_MEDIA_FETCH_CONTENT_TO_SEND: String = "web/callback/media/fetch-content-to-send"

            /**
             * 给 Web 提供的获取被保存内容api地址
             */
            const val WEB_CALLBACK_QEDITOR_FETCH_CONTENT_TO_SAVE: String = "web/callback/qeditor/fetch-content-to-save"

            /**
             * 给 Web 提供的发送内容api地址
             */
            const val WEB_CALLBACK_QEDITOR_FETCH_CONTENT_TO_SEND: String = "web/callback/qeditor/fetch-content-to-send"
        }
    }

    /**
     * Native All Callback
     */
    interface WebHandler {
        /**
         * No return values except where declared; results reach the page through later calls.
         */
        fun routerToRegister()

        /**
         * Takes a callback for a single Uri. The next method takes a callback for an array of
         * Uris, which suits choosers that can return several files.
         */
        fun openFileChooser(filePathCallback: ValueCallback<Uri>)

        fun openFileChooserL(filePathCallback: ValueCallback<Array<Uri>>)

        fun setPreviewImageList(images: List<String>)

        /**
         * Receives both a position and a list, whereas the bridge method imageClickedAt carries
         * only a number. The list must therefore come from somewhere other than that call, such as
         * what setImageList supplied earlier.
         */
        fun clickPreviewImageAt(num: Int, images: java.util.ArrayList<String>)

        fun setContentValidation(isValid: Int)

        /**
         * 获取用户的Answer表单内容
         */
        fun getAnswerContent(id: Int): String?

        fun inAppPurchase(id: String, json: String)

        /**
         * Takes a parsed JSONObject, unlike the String payloads used elsewhere, so parsing happens
         * before this call.
         */
        fun getQuranVoice(json: JSONObject)

        fun changeToolbarVisible(isOpen: Boolean)

        /**
         * Ends the hosting screen; the bridge method backToApp has no arguments and can delegate
         * here.
         */
        fun finish()

        /**
         * 获取 TokenManager
         */
        fun providerTokenManager(): TokenManager

        /**
         * 获取用具展示所需的WebView
         */
        fun providerWebView(): UMMAWebView

        /**
         * 获取webview中白名单
         */
        fun providerWebContainerWhiteList(): List<String>

        /**
         * Question Editor 的 Callback
         */
        fun postEditContent(callback: String?, content: String?)

        /**
         * The nullable return means callers must handle getting no Observable at all, as well as
         * errors emitted by the stream.
         */
        fun requestProxy(params: HttpHybridParams?): Observable<ResponseBody>?

        fun askStoragePermission(path: String)

        /**
         * The action is a free String, so nothing at compile time ties it to the Api constants.
         */
        fun generalApi(action: String, oracleParam: GeneralHybridParams)

        fun showRewardAd(sku: String)
    }
}
