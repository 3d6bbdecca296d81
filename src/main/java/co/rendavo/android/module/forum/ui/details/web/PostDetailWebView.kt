/*
 * Hosts a post detail page in a hybrid WebView and bridges it to the native screen. Construction
 * inflates a layout into targetView, finds the UMMAWebView, attaches an AndroidBridge that routes
 * page calls back to this WebHandler, and loads a page URL chosen by host activity and card type.
 * Requests from the page arrive in generalApi, keyed by an api path. Some are forwarded to
 * mainViewContract with callback objects, and others are answered through generalCallJS with the
 * request's id and callback copied back. Native events such as new comments, follows, likes and
 * login changes are pushed to the page as "native/..." calls, and every bridge call relies on init
 * having assigned mAndroidBridge.
 */
package co.rendavo.android.module.forum.ui.details.web

import account.AccountRepository
import app.account.AccountManager
import app.account.TokenManager
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import co.rendavo.android.OracleApp
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Forum.CommentPostedWithCardId
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.event.Web.EventBroadcast
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.module.web.AndroidBridge
import co.rendavo.android.module.web.SimpleWebFragment
import co.rendavo.android.module.web.WebProtocol
import co.rendavo.android.module.web.params.AnswerDetailParam
import co.rendavo.android.module.web.params.AppsFlyerParam
import co.rendavo.android.module.web.params.CardParam
import co.rendavo.android.module.web.params.FollowParam
import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.module.web.params.HttpHybridParams
import co.rendavo.android.module.web.params.LikeParam
import co.rendavo.android.module.web.params.TrackingParam
import co.rendavo.android.module.web.params.TrackingParamNew
import co.rendavo.android.module.web.params.TrackingScParam
import co.rendavo.android.module.web.params.WebNavDetailParam
import co.rendavo.android.module.web.weiget.UMMAWebView
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.buildUniqueCardId
import co.rendavo.android.util.fromJson
import co.rendavo.android.util.fromJsonOfType
import co.rendavo.android.util.matchesCardType
import co.rendavo.android.util.toJson
import co.rendavo.android.widget.viewpager.PhotoPreviewDialog
import co.lanrozo.module.posts.QaAnswerActivity
import com.google.gson.reflect.TypeToken
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import favorite.FavoriteRepo as FavouriteRepo
import io.reactivex.Observable
import logging.Logger
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import kotlin.LazyThreadSafetyMode
import storage.AppSession

/**
 * The context must be a FragmentActivity, because init casts it and the cast throws otherwise.
 * Whether it is a BaseActivity or a BaseActivity2 decides which AndroidBridge constructor is used.
 */
class PostDetailWebView(
    private val context: Context,
    private val cardItemData: CardItemData,
    private val targetView: ViewGroup,
    private val webRepo: WebRepo,
    private val likeRepo: LikeManager,
    private val friendsRepo: FriendsRepo,
    private val favouriteRepo: FavouriteRepo,
    internal val mainViewContract: PostDetailApi,
    private val videoEventListener: UMMAWebView.FullscreenListener,
    private val accountRepo: AccountManager
) : WebProtocol.WebHandler {

    /**
     * Page for card types "video" and "vlog". Every base URL already carries a query, so
     * buildPostUrl appends its parameters with "&".
     */
    private val videoUrl =
        "https://static.example/hybrid/details/video_v1.html?ummaucon=1"
    private val vlogUrl =
        "https://static.example/hybrid/details/video-vlog.html?ummaucon=1"


    /**
     * Fallback page for any card type that neither video branch in buildPostUrl matches.
     */
    private val articleUrl =
        "https://static.example/hybrid/details/article-2_1_3.html?ummaucon=1"

    // answer 详情页
    private val answerUrl =
        "https://static.example/hybrid/details/answer-2_2_1.html?ummaucon=1"

    /**
     * Status strings the page sends, and JSON replies that native code sends back to it.
     */
    companion object {
        /**
         * The "web/post/action-top" handler treats SHOW_TITLE_EVENT and SHOW_USER_EVENT alike,
         * passing true to changeToolbarVisible, while HIDE_EVENT passes false.
         */
        val SHOW_TITLE_EVENT = "show-title"
        val SHOW_USER_EVENT = "show-user"
        val HIDE_EVENT = "hide"
        /**
         * Sent as the status of "web/post/action-bottom", and only leads to a log line.
         */
        val READ_COMPLETE_EVENT = "read-complete"

        val HIDE_JSON = "{\"status\":\"onHide\"}"
        val SHOW_JSON = "{\"status\":\"onShow\"}"

        /**
         * Replies to "web/post/search-status": "1" when the like, favourite or follow state is
         * active, "0" otherwise.
         */
        val STATUS_1_JSON = "{\"status\":\"1\"}"
        val STATUS_0_JSON = "{\"status\":\"0\"}"

        /**
         * 点击了取消
         */
        val CANCEL_JSON = "{\"action\":\"cancel\"}"

        /**
         * Replies for the negative and positive buttons of the dialog built in
         * "web/post/show/dialog".
         */
        val NEGATIVE_JSON = "{\"action\":\"negative\"}"

        val POSITIVE_JSON = "{\"action\":\"positive\"}"
    }

    override fun askStoragePermission(callback: String) {
        TODO("Not yet implemented")
    }

    override fun changeToolbarVisible(visible: Boolean) {
    }

    /**
     * An empty list opens nothing. For example, position 2 with five images opens the viewer on
     * the third image, and position -1 opens it on the first.
     */
    override fun clickPreviewImageAt(position: Int, imageList: ArrayList<String>) {
        if (imageList.size > 0) {
            // 当前值为-1表示点击当前单张图片，图片查看器默认显示第一张
            val newPosition = if (position == -1) 0 else position
            // ArrayList.clone gives a shallow copy, so the dialog holds a list that is separate
            // from the caller's.
            val images = imageList.clone() as List<String>
            // The dialog is built and shown inside runOnUiThread, because views may only be
            // created on the UI thread.
            activity.runOnUiThread {
                PhotoPreviewDialog.Builder()
                    .setFullScreen(true)
                    .setContext(activity)
                    .setPosition(newPosition)
                    .setActionListener(null)
                    .setImages(images)
                    .create()
                    .show()
            }
        }
    }

    /**
     * Closing is delegated to the contract through fetchUserStatus with a FinishCallback, rather
     * than finishing the activity here.
     */
    override fun finish() {
        mainViewContract?.fetchUserStatus(null, FinishCallback())
    }

    /**
     * Dispatches one page request by its api path, and unknown paths are ignored. Handlers that
     * answer the page build a new GeneralHybridParams, copy the request's id, set api to the
     * request's callback, and send it with generalCallJS.
     */
    override fun generalApi(api: String, gParams: GeneralHybridParams) {
        Logger.log("webview api= $api generalHybridParams${gParams}")
        when (api) {
            "web/post/share" -> {
                // 分享
                Observable.just(cardItemData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { mainViewContract.reportPost(cardItemData, ShareCallback()) }
            }
            "web/post/comment-list" -> {
                // 获取评论列表
                val map =
                    fromJsonOfType<HashMap<String, String>>(
                        gParams.parameters,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                // A missing or unparsable parameters string leaves postId null, and CardParam
                // receives that null.
                val postId = map?.get("post_id")

                // The comment list itself is fetched through the contract, which passes its result
                // to CommentListCallback.
                mainViewContract.fetchUserStatus(CardParam(postId), CommentListCallback())
            }
            "web/post/like-post" -> {
                // 点赞
                Observable.just(cardItemData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // The like is handed to reportPost with a LikeCallback on the main thread.
                        // Observable.just only serves to move the call there.
                        mainViewContract.reportPost(
                            cardItemData, LikeCallback()
                        )
                    }
            }
            "web/post/like-comment" -> {
                // 点赞评论
                Observable.just(cardItemData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        mainViewContract.reportPost(
                            cardItemData, LikeCallback()
                        )
                    }
            }
            "web/post/navigator-detail" -> {
                val params = GeneralHybridParams()
                params.id = gParams.id
                params.api = gParams.callback
                // If the parameters fail to parse, param is null and nothing is opened.
                val param =
                    fromJson(gParams.parameters, WebNavDetailParam::class.java)
                // The new detail screen opens with recommendId "WEB" when the page gives none.
                param?.run {
                    // the fifth argument keeps its default value
                    ActivityNavigator.openPostDetail(
                        activity,
                        content,
                        cardId,
                        0,
                        recommendId = recommendId ?: "WEB",
                        from = SC.LOCATION.R_POST_DETAIL.value
                    )
                    // The current screen closes after opening the next post only when
                    // isPostActivityPushTask reports true; otherwise the screens stack.
                    if (OracleApp.isPostActivityPushTask()) {
                        finish()
                    }

                }
            }
            "web/post/show/dialog" -> {
                // Switches to the main thread before the dialog is built, since an AlertDialog
                // must be created on the UI thread.
                Observable.just(cardItemData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // The chosen dialog action goes back to the page's callback
                        val reply = { action: String ->
                            val result = GeneralHybridParams()
                            result.id = gParams.id
                            result.api = gParams.callback
                            result.parameters = action
                            mAndroidBridge.generalCallJS(result)
                        }
                        // Null parameters become an empty object, so optString returns "" for
                        // every key and the dialog shows an empty title, message and button
                        // labels. A string that is not a JSON object makes the constructor throw.
                        val dialogParams = JSONObject(gParams.parameters ?: "{}")
                        // Pressing a button dismisses the dialog rather than cancelling it, so the
                        // page gets one reply: positive, negative, or cancel for a back press or
                        // outside touch.
                        AlertDialog.Builder(activity)
                            .setTitle(dialogParams.optString("title"))
                            .setMessage(dialogParams.optString("content"))
                            .setPositiveButton(dialogParams.optString("positive")) { _, _ -> reply(POSITIVE_JSON) }
                            .setNegativeButton(dialogParams.optString("negative")) { _, _ -> reply(NEGATIVE_JSON) }
                            .setOnCancelListener { reply(CANCEL_JSON) }
                            .show()
                    }
            }
            "web/post/fetch-answer" -> {
                // Answers the page's callback with the current card wrapped in AnswerDetailParam,
                // with an empty string as its first argument.
                val params = GeneralHybridParams()
                params.api = gParams.callback
                params.parameters = AnswerDetailParam("", cardItemData).toJson()
                mAndroidBridge.generalCallJS(params)
            }
            "web/post/action-top" -> {
                // Parsed on the calling thread. Only the toolbar change is moved to the main
                // thread.
                val hashMap =
                    fromJsonOfType<HashMap<String, String>>(
                        gParams.parameters,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                Observable.just(cardItemData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // A null map, a missing status or any other value leaves the toolbar as it
                        // is.
                        when (hashMap?.get("status")) {
                            SHOW_TITLE_EVENT, SHOW_USER_EVENT -> changeToolbarVisible(true)
                            HIDE_EVENT -> changeToolbarVisible(false)
                        }
                    }
            }
            "web/post/action-bottom" -> {
                val hashMap =
                    fromJsonOfType<HashMap<String, String>>(
                        gParams.parameters,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                Observable.just(cardItemData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // Only read-complete is acted on, and only by logging the card id.
                        if (hashMap?.get("status") == READ_COMPLETE_EVENT) {
                            Logger.log("read complete ${cardItemData.cardId}")
                        }
                    }
            }
            "web/post/action-answer" ->{
                // Asks the contract to reload the post after the page reports an answer action.
                mainViewContract.refreshPost()
            }

            "web/qeditor/fetch-content" -> {
            }
            "web/analytics/firebase" -> {
                // Forwards the event name to logMix even when param is null, in which case the
                // name is null.
                val param =
                    fromJson(gParams.parameters, TrackingParam::class.java)
                ThirdPartyAnalytics.logMix(param?.event)
            }
            "web/analytics/firebase/sc" -> {
                val param =
                    fromJson(gParams.parameters, TrackingScParam::class.java)
                // An empty, missing or unknown location falls back to R_POST_DETAIL; the lookup
                // matches the enum constant name, not its value.
                val location =
                    SimpleWebFragment.enumOrNull(SC.LOCATION::class.java, param?.location) ?: SC.LOCATION.R_POST_DETAIL

                // A null param logs nothing. The behaviour string is compared with each enum's
                // value, so a page sending SC.BEHAVIOUR.R_CLICK.value produces an R_CLICK log
                // targeting postId, and display and scroll logs carry no target. Any other
                // behaviour is dropped.
                param?.run {
                    when (this.behaviour) {
                        SC.BEHAVIOUR.R_CLICK.value -> LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.R_CLICK).location(location)
                            .target(SC.TARGET_TYPE.R_POST_ID, postId)
                            .reserved(param.eventJson).build().apply {
                                // The addLog call here, for the click, is the same for display and
                                // scroll: OracleAnalytics.getInstance().addLog(log, true).
                                OracleAnalytics.getInstance().addLog(this, true)
                            }
                        SC.BEHAVIOUR.R_DISPLAY.value -> LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.R_DISPLAY).location(location)
                            .reserved(param.eventJson)
                            .build().apply {
                                OracleAnalytics.getInstance().addLog(this, true)
                            }
                        SC.BEHAVIOUR.R_SCROLL.value -> LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.R_SCROLL).location(location)
                            .reserved(param.eventJson)
                            .build().apply {
                                OracleAnalytics.getInstance().addLog(this, true)
                            }
                        else -> Unit
                    }
                }
            }
            "web/analytics/appsflyer" -> {
                val param =
                    fromJson(gParams.parameters, AppsFlyerParam::class.java)
                // Logged only when the event name parsed and is non-null.
                param?.eventName?.let {
                    AppsFlyerEventHelper.logWeb(it)
                }
            }
            "web/analytics/firebase/screen" -> {
                val param =
                    fromJson(gParams.parameters, TrackingParam::class.java)
                // The screen name is set only when an event is present, using the host activity.
                param?.event?.let {
                    ThirdPartyAnalytics.setCurrentScreen(activity, it)
                }
            }
            "web/qeditor/set-valid" -> {
            }
            "web/post/search-status" -> {
                // Reads status_type to choose which state to report. A null map or any other type
                // sends no reply.
                val map =
                    fromJsonOfType<HashMap<String, String>>(
                        gParams.parameters,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                // The like lookup keys on a combined card type and id, while the favourite lookup
                // uses cardId and the follow lookup uses the author's id.
                val uniqueCardId = buildUniqueCardId(cardItemData.cardType, cardItemData.id)
                // Answers the page's callback with status "1" or "0"
                val replyStatus = { active: Boolean ->
                    val result = GeneralHybridParams()
                    result.id = gParams.id
                    result.api = gParams.callback
                    result.parameters = if (active) STATUS_1_JSON else STATUS_0_JSON
                    mAndroidBridge.generalCallJS(result)
                }
                // Each branch queries on the io scheduler and replies on the main thread. For fav
                // and follow an error is consumed and no reply is sent, while follow also logs it
                // first.
                when (map?.get("status_type")) {
                    "like" -> likeRepo.observeLikeStatus(uniqueCardId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { replyStatus(it) }
                    "fav" -> favouriteRepo.getFavouriteStatus(cardItemData.cardId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ replyStatus(it) }, { })
                    "follow" -> friendsRepo.getFollowStatus(
                        AccountRepository.getUserId(),
                        cardItemData.author.authorId
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError { Logger.log("follow status = $it") }
                        .subscribe({ replyStatus(it) }, { })
                }
            }
            "web/post/follow-user" -> {
                // A parse failure leaves param null, which is still handed to performCardAction.
                val param =
                    fromJson(gParams.parameters, FollowParam::class.java)
                Observable.just(param)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // The follow action runs on the main thread, and its result comes back to
                        // FollowCallback.
                        mainViewContract.performCardAction(param, FollowCallback())
                    }
            }
            "web/analytics/firebase/v2"->{
                // Builds the event parameters from the page's list, skipping entries with no name.
                // A repeated name keeps the last value, so [{a,1},{a,2},{null,3}] becomes {a=2}.
                val tpn = fromJson(gParams.parameters, TrackingParamNew::class.java)
                tpn?.eventName?.let{
                    val eventParams = mutableMapOf<String, Any?>()
                    tpn.params?.forEach { detail ->
                        detail.paramsName?.let { eventParams[it] = detail.value }
                    }
                    // Nothing is logged when eventName is null.
                    ThirdPartyAnalytics.logMix(it, eventParams)
                }

            }
            "web/event/broadcast" -> {
                // Posts the raw parameters string on the default EventBus so that other
                // subscribers receive it.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventBroadcast(gParams.parameters))
            }

            "web/post/get-detail" -> {
                // Replies with the whole card serialized to JSON, so the page can render without
                // its own request.
                val params = GeneralHybridParams()
                params.id = gParams.id
                params.api = gParams.callback
                params.parameters = cardItemData.toJson()
                mAndroidBridge.generalCallJS(params)
            }
            else -> {
            }
        }
    }

    override fun getAnswerContent(postId: Int): String {
        return ""
    }

    override fun getQuranVoice(quran: JSONObject) {
    }

    override fun inAppPurchase(callback: String, skuId: String) {
        TODO("Not yet implemented")
    }

    override fun openFileChooser(valueCallback: ValueCallback<Uri>) {
        TODO("not implemented")
    }

    override fun openFileChooserL(valueCallback: ValueCallback<Array<Uri>>) {
        TODO("not implemented")
    }

    override fun postEditContent(html: String?, delta: String?) {
        TODO("not implemented")
    }

    /**
     * The contract's fetchPostStatus return value, when given a TokenManagerCallback, is taken as
     * the token manager.
     */
    override fun providerTokenManager(): TokenManager =
        mainViewContract.fetchPostStatus(null, TokenManagerCallback()) as TokenManager

    /**
     * Same pattern as providerTokenManager, with a WhiteListCallback, to get the allowed URL list
     * for the container.
     */
    override fun providerWebContainerWhiteList(): List<String> =
        mainViewContract.fetchPostStatus(null, WhiteListCallback()) as MutableList<String>

    /**
     * Reads the lazy view, which init has already resolved.
     */
    override fun providerWebView(): UMMAWebView {
        return webView
    }
    override fun routerToRegister() {
        mainViewContract.fetchUserStatus(null, RegisterCallback())
    }

    override fun setContentValidation(isValid: Int) {
    }

    override fun setPreviewImageList(imageList: List<String>) {
    }

    override fun showRewardAd(callback: String) {
        TODO("Not yet implemented")
    }

    override fun requestProxy(hybridParams: HttpHybridParams?): Observable<ResponseBody>? {
        // hybridParams must be non-null, since !! throws on null. The request and its response
        // body are left to webRepo.
        return webRepo.sendHttpRequest(hybridParams!!)
    }

    /**
     * Inflates into targetView and attaches to it. Initializers run in declaration order, so this
     * must stay above init, which reads it through webView.
     */
    private val rootView: View = LayoutInflater.from(context)
        .inflate(R.layout.layout_web_post_content, targetView, true)

    /**
     * These lateinit fields are assigned in init below. They must stay without initializers,
     * because an initializer here would run after init and overwrite the bridge and activity.
     */
    private lateinit var mAndroidBridge: AndroidBridge
    /**
     * Holds the context cast to FragmentActivity. Dialogs, navigation and screen tracking all use
     * it.
     */
    private lateinit var activity:FragmentActivity

    // post detail web view
    private val webView by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the view should only be read from one thread. The !! throws if
        // the layout lacks web_post_container. The first read happens in init, and later reads
        // return the same view.
        rootView.findViewById<UMMAWebView>(R.id.web_post_container)!!
    }
    init {
        val hybridParams = GeneralHybridParams()
        hybridParams.api = "native/lifecycle"

        // Video fullscreen events go to videoEventListener until detachVideoListener clears it.
        webView.isHideWhileLoading = true
        webView.customViewListener = videoEventListener
        // The bridge must exist before attachWebProtocol. BaseActivity hosts pass
        // nativeInfoProvider and BaseActivity2 hosts pass nativeInfo, both along with accountRepo.
        // Other hosts use the two-argument constructor.
        mAndroidBridge =  when(context){
            is BaseActivity -> AndroidBridge(context, this, context.nativeInfoProvider,accountRepo)
            is BaseActivity2 -> AndroidBridge(context, this, context.nativeInfo,accountRepo)
            else -> AndroidBridge(context, this)
        }
        webView.attachWebProtocol(mAndroidBridge)
        activity = context as FragmentActivity
        // Debuggable builds turn on remote debugging. This is a static WebView setting, so it
        // covers every WebView in the process.
        if ((AppContextProvider.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0){
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Loading is skipped only when the view is visible and already shows exactly
        // buildPostUrl(). An own-post URL carries "&t=…", so it never matches and is reloaded.
        if (!(webView.visibility == View.VISIBLE && webView.url == buildPostUrl())) {
            // A QaAnswerActivity host always gets the answer page, whatever the card type.
            if (context is QaAnswerActivity){
                webView.loadUrl(answerUrl)
            }else{
                // The timestamp keeps the author's own post from being served from cache.
                if (isOwnPost()){
                    // the timestamp keeps the author's own post from being served from cache
                    val currentUrl = "${buildPostUrl()}&t=${System.currentTimeMillis()}"
                    webView.loadUrl(currentUrl)
                }else{
                    webView.loadUrl(buildPostUrl())
                }
            }
        }

    }




    private fun buildPostUrl(): String {
        // The saved language is appended to the chosen page, so a video card with language "en"
        // loads videoUrl followed by "&language=en".
        val language = AppSession.getInstance(context).get("sp_key_language", String::class.java)
        return when {
            // Branches are checked in order, so "vlog" goes to the video page and only
            // "vlog_event" gets vlogUrl.
            cardItemData.matchesCardType(*arrayOf("video", "vlog")) -> "$videoUrl&language=$language"
            cardItemData.matchesCardType(*arrayOf("vlog_event")) -> "$vlogUrl&language=$language"
            else -> "$articleUrl&language=$language"
        }
    }

    /**
     * Drops the fullscreen listener so that the WebView stops sending video events to it.
     */
    fun detachVideoListener() {
        webView.customViewListener = null
    }

    /**
     * Sends the broadcast model to the page as a raw JSON string rather than as a
     * GeneralHybridParams.
     */
    fun onEventBroadcast(event: EventBroadcast) {
        val hybridParams = GeneralHybridParams()
        val json = event.model.toJson()
        mAndroidBridge.generalCallJS(json)
    }

    /**
     * Tells the page the user is now logged in. The status is always "login".
     */
    fun notifyLoginStatusChanged() {
        val hybridParams = GeneralHybridParams()
        hybridParams.api = "native/change/login-status"
        hybridParams.parameters = "{\"status\":\"login\"}"
        mAndroidBridge.generalCallJS(hybridParams)
    }


    /**
     * Pushes a newly posted comment to the page, stamped with the device time in milliseconds.
     */
    fun onCommentPosted(event: CommentPostedWithCardId) {
        Logger.log("onCommentPosted = $event")
        val hybridParams = GeneralHybridParams()
        hybridParams.api = "native/new-comment"
        val paramJson = HashMap<String, Any>()
        paramJson["post_id"] = event.postId
        paramJson["content"] = event.model
        paramJson["cmt_time"] = System.currentTimeMillis()
        hybridParams.parameters = paramJson.toJson()
        mAndroidBridge.generalCallJS(hybridParams)
    }

    /**
     * Pushes a follow change to the page, with the followed state encoded as 1 or 0.
     */
    fun onRelationChanged(event: RelationChanged) {
        val hybridParams = GeneralHybridParams()
        hybridParams.api = "native/new-follow"
        hybridParams.parameters =  FollowParam(
            event.userId, event.relationshipEntity.otherUid,
            if (event.relationshipEntity.followed) 1 else 0
        ).toJson()
        mAndroidBridge.generalCallJS(hybridParams)
    }

    /**
     * Pushes a like change to the page, with liked as 1 or 0 plus the count and the card key.
     */
    fun onLikeStatusRefresh(event: LikeStatusRefresh) {
        val hybridParams = GeneralHybridParams()
        hybridParams.api = "native/new-like"
        hybridParams.parameters = LikeParam(
            event.userId,
            if (event.isLiked) 1 else 0,
            event.likeCount, event.uniqueCardId
        ).toJson()
        mAndroidBridge.generalCallJS(hybridParams)
    }


    /**
     * A null author gives a null id, which equals the current user id only if that is also null.
     */
    private fun isOwnPost() = AccountRepository.getUserId() == cardItemData.author?.authorId
}
