/*
 * Exposes native functions to pages in an Android WebView through @JavascriptInterface methods,
 * and calls back into the page by evaluating JavaScript. WebView calls these methods on a
 * background thread, so view and navigation work is posted to the main looper through
 * runOnUiThread, while most requests go to the WebHandler given at construction. The gateway
 * method turns a JSON request into a BaseHybridParams object, maps its api string to an event
 * number, and then either runs an HTTP proxy request or passes the params to the handler's
 * generalApi. Results return to the page through callJsMethod, callJsMethodWithStr or
 * generalCallJS, all of which end in callJs. The CompositeDisposable holds proxy subscriptions
 * until backToApp disposes it.
 */
package co.rendavo.android.module.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountManager;
import app.account.TokenManager;

import adapter.HybridParamsAdapter;

import app.listener.ActivityCallback;

import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.OracleLocaleHelper;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.module.quran.model.QuranSetting;
import co.rendavo.android.module.web.params.BaseHybridParams;
import co.rendavo.android.module.web.params.GeneralHybridParams;
import co.rendavo.android.module.web.params.HttpHybridParams;
import co.rendavo.android.network.model.response.HybridResponse;
import co.rendavo.android.util.hybrid.ShareHandler;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.NetworkUtils2;
import co.lanrozo.db.entity.UserEntity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import di.CustomerInfo;
import di.NativeInfo2;
import di.UserLocation;

import hybrid.com.muslim.android.receiver.GlobalShareHandlerReceiver;
import hybrid.com.muslim.android.result.NativeInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

import logging.Logger;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AndroidBridge implements WebProtocol, WebViewGateWay {

    private static final String TAG = "AndroidBridge";
    /**
     * Handler on the main looper. Every runOnUiThread call posts here, so the action runs later on
     * the UI thread even when the caller is already on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the subscriptions made in requestProxy. Once backToApp disposes it, any subscription
     * added afterwards is disposed at once and never delivers.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Both constructors cast this to FragmentActivity, so it must be one. Several page calls are
     * skipped when it is null.
     */
    Context mContext;
    private ActivityCallback mShareHandler;
    /**
     * Receives almost every delegated call and supplies the WebView that callJs evaluates script
     * in.
     */
    private WebProtocol.WebHandler mWebHandler;
    /**
     * Set by setImageList and read by imageClickedAt. It stays null until the page sends a list
     * that parses.
     */
    private ArrayList<String> showImageUrls;

    /**
     * Null when the deprecated constructor is used. getNativeInfo then builds the info itself, and
     * getBillingSkuDetail sends the text null.
     */
    @Nullable
    private NativeInfo2 nativeInfoProvider;

    /**
     * Null when the deprecated constructor is used, in which case getCustomerInfo always returns
     * "{}".
     */
    private AccountManager accountManager;

    /**
     * @deprecated 使用
     * {@link #AndroidBridge(Context, WebHandler, NativeInfo2, AccountManager)}
     */
    @Deprecated
    public AndroidBridge(Context context, WebProtocol.WebHandler webHandler) {
        // Leaves nativeInfoProvider and accountManager null, which switches getNativeInfo,
        // getCustomerInfo and getBillingSkuDetail to their fallback results.
        this.mContext = context;
        mShareHandler = new ShareHandler();
        // Throws ClassCastException here if the context is not a FragmentActivity.
        mShareHandler.showDialog((FragmentActivity) mContext);
        mWebHandler = webHandler;
    }

    public AndroidBridge(
            Context context, WebProtocol.WebHandler webHandler, NativeInfo2 nativeInfoProvider,
            AccountManager accountManager
    ) {
        this.mContext = context;
        mShareHandler = new ShareHandler();
        // The same FragmentActivity cast as the deprecated constructor applies, so a plain Context
        // fails before any field after this line is set.
        mShareHandler.showDialog((FragmentActivity) mContext);
        mWebHandler = webHandler;
        this.nativeInfoProvider = nativeInfoProvider;
        this.accountManager = accountManager;
    }

    /**
     * The action always runs after the current call returns, never inline, because it is queued on
     * the main looper.
     */
    private void runOnUiThread(Runnable action) {
        mHandler.post(action);
    }

    /**
     * **************************** 接口协议 开始 ****************************
     */
    @JavascriptInterface
    @Override
    public String loadData(String key) {
        // All pages in this container share one preferences file named by WEB_CONAINER_SP_NAME, so
        // a key saved by one page can be read by any other.
        return SPUtils.getInstance(WebProtocol.Companion.getWEB_CONAINER_SP_NAME()).getString(key);
    }

    @JavascriptInterface
    @Override
    public void saveData(String key, String value) {
        SPUtils.getInstance(WebProtocol.Companion.getWEB_CONAINER_SP_NAME()).put(key, value);
    }

    @JavascriptInterface
    @Override
    public void gotoPage(String pageName) {
        // A null or empty page name returns before any navigation or logging.
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        // Navigation opens an activity, so it is posted to the main thread instead of running on
        // the bridge thread.
        runOnUiThread(() -> ActivityNavigator.openRouter(mContext, pageName));
        Logger.tag(TAG).log("gotoPage %s", pageName);
    }

    @JavascriptInterface
    @Override
    public void toast(String message) {
        ToastUtils2.show(message);
    }

    @JavascriptInterface
    @Override
    public void backToApp() {
        // finish is posted to the main thread, but the proxy subscriptions are disposed
        // immediately on this thread, so a response still in flight is never delivered to the
        // page.
        if (mContext != null) {
            runOnUiThread(() -> mWebHandler.finish());
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        Logger.tag(TAG).log("backToApp");
    }

    @JavascriptInterface
    @Override
    public void trackEvents(String eventId, String eventName, String parameters) {
        // 添加埋点
        OracleAnalytics.getInstance().addLog(
                WebUtils.INSTANCE.trackEvent(eventId));
        // The event id is always logged first. The parameters text goes to the second analytics
        // helper only when it is non-empty, and it must not be null because isEmpty is called on
        // it directly.
        if (!parameters.isEmpty()) {
            AppsFlyerEventHelper.INSTANCE.logWeb(parameters);
        }
    }

    /**
     * webview 统一请求网关
     */
    @JavascriptInterface
    @Override
    public void gateway(String jsonParameters) {
        Logger.tag(TAG).log("webview gateway = " + jsonParameters);

        BaseHybridParams baseHybridParams = null;
        int event = -1;
        // 设置一个对象， 接收参数，参数包含 api，
        Gson gson = new GsonBuilder().registerTypeAdapter(BaseHybridParams.class, new HybridParamsAdapter()).create();
        baseHybridParams = gson.fromJson(jsonParameters, BaseHybridParams.class);


        // The api value must be non-null, since a switch on a null String throws
        // NullPointerException.
        String api = baseHybridParams.getApi();

        // Matching uses String.equals, so it is exact and case-sensitive. An api string that is
        // not listed leaves event at -1. For example, "web/post/like-post" gives 5, which later
        // goes to generalApi.
        switch (api) {
            case "web/proxy":
                event = 0;
                break;
            case "web/post/comment-list":
                event = 1;
                break;
            case "web/post/get-detail":
                event = 2;
                break;
            case "web/post/fetch-answer":
                event = 3;
                break;
            case "web/post/navigator-detail":
                event = 4;
                break;
            case "web/post/like-post":
                event = 5;
                break;
            case "web/post/like-comment":
                event = 6;
                break;
            case "web/post/follow-user":
                event = 7;
                break;
            case "web/post/action-answer":
                event = 8;
                break;
            case "web/post/share":
                event = 9;
                break;
            case "web/post/action-top":
                event = 10;
                break;
            case "web/post/action-bottom":
                event = 11;
                break;
            case "web/event/broadcast":
                event = 12;
                break;
            case "web/post/search-status":
                event = 13;
                break;
            case "web/post/show/dialog":
                event = 14;
                break;
            case "web/qeditor/fetch-content":
                event = 15;
                break;
            case "web/qeditor/fetch-question":
                event = 16;
                break;
            case "web/qeditor/set-valid":
                event = 17;
                break;
            case "web/analytics/firebase":
                event = 18;
                break;
            case "web/analytics/firebase/v2":
                event = 19;
                break;
            case "web/analytics/firebase/sc":
                event = 20;
                break;
            case "web/analytics/firebase/screen":
                event = 21;
                break;
            case "web/analytics/appsflyer":
                event = 22;
                break;
            case "web/callback/qeditor/fetch-content-to-save":
                event = 23;
                break;
            case "web/callback/qeditor/fetch-content-to-send":
                event = 24;
                break;
            case "web/callback/media/fetch-content-to-send":
                event = 25;
                break;
            case "web/callback/media/fetch-content-to-save":
                event = 26;
                break;
            case "web/download/status":
                event = 27;
                break;
            case "web/download/action":
                event = 28;
                break;
            case "web/open-file":
                event = 29;
                break;
            case "web/media-poster/evoke-uploader":
                event = 30;
                break;
            case "web/location":
                event = 31;
                break;
            case "web/images-preview":
                event = 32;
                break;
            case "web/media-poster/delete":
                event = 33;
                break;
            case "web/media-poster/re-upload":
                event = 34;
                break;
            case "web/show/bottom-sheet":
                event = 35;
                break;
            case "web/quran-voice-info":
                event = 36;
                break;
            case "web/refresh-complete":
                event = 37;
                break;
            case "web/error/unknow-api":
                event = 38;
                break;
        }

        // Event 0 runs the HTTP proxy, and 1 to 37 go to the handler. Event 38
        // ("web/error/unknow-api") and -1 both fall to default and do nothing.
        switch (event) {
            case 0:
                requestProxy(baseHybridParams);
                break;


            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                // The handler receives the original api string, not the event number, so it tells
                // requests apart by api. Params of any other type are dropped without a response.
                if (baseHybridParams instanceof GeneralHybridParams) {
                    mWebHandler.generalApi(api, (GeneralHybridParams) baseHybridParams);
                }
                break;

            default:
        }
    }

    @JavascriptInterface
    @Override
    public void getNativeInfo(String complete) {
        Logger.tag(TAG).log("getNativeInfo");
        NativeInfo nativeInfo;
        // A provider, when present, supplies the whole object. Otherwise the info is built from
        // account, token, device and locale data.
        if (nativeInfoProvider != null) {
            nativeInfo = nativeInfoProvider.getNativeInfo();
        } else {
            String token = null;
            // String.valueOf turns the numeric id into text, for example 42 into "42".
            String userId = String.valueOf(AccountManager.getCurrentUserId());
            TokenManager tokenManager = mWebHandler.providerTokenManager();
            // The token stays null when the handler has no TokenManager. By default Gson leaves
            // null fields out of the JSON.
            if (null != tokenManager) {
                token = tokenManager.getToken();
            }
            String incomId = JsonUtils.getIncomId();
            String versionName = JsonUtils.getVersionName(mContext);
            String versionCode = JsonUtils.getVersionCode(mContext);
            String sysVersion = JsonUtils.getSysVersion(mContext);
            String netWorkType = NetworkUtils2.isWifiAvailable(mContext) ? "wifi" : "other";
            String language = OracleLocaleHelper.getLanguage(mContext);
            // Java's Locale reports Indonesian with the legacy code "in", so it is rewritten to
            // "id" for the page.
            if ("in".equals(language)) {
                language = "id";
            }
            nativeInfo = new NativeInfo(userId, token, incomId, versionName, versionCode, sysVersion, language, netWorkType);
        }
        // The JSON is wrapped in single quotes, for example complete( '{"userId":"42",...}' ), so
        // the page receives a string that it must parse.
        callJsMethod(complete, new Gson().toJson(nativeInfo));
    }

    @JavascriptInterface
    @Override
    public void getEditContent(String complete) {
        // Index 1 holds the title and index 0 the description. JSONObject.quote turns each into a
        // JavaScript string literal, so the call becomes complete( "title", "desc" ) with two
        // arguments.
        String title = mWebHandler.getAnswerContent(1);
        String des = mWebHandler.getAnswerContent(0);
        callJsMethodWithStr(complete, JSONObject.quote(title) + "," + JSONObject.quote(des));
    }

    @JavascriptInterface
    @Override
    public void setContentValidation(int boo) {
        mWebHandler.setContentValidation(boo);
    }

    @JavascriptInterface
    public void logGA(String category, String action, String label, String value) {
        // The posted work only happens when a context exists, but the log line below runs either
        // way.
        if (mContext != null)
            runOnUiThread(
                    () -> {
                        Long longValue = null;
                        try {
                            // Any parse failure, such as null, "abc" or "1.5", leaves longValue
                            // null, and the event is logged without a value.
                            longValue = Long.valueOf(value);
                        } catch (Throwable e) {
                        }
                        ThirdPartyAnalytics.INSTANCE.logEvent(category, action, label, longValue);
                    });
        Logger.tag(TAG).log("call logGA : %s %s %s %s", category, action, label, value);
    }

    @JavascriptInterface
    public void showRewardAd(String configEncodedStr) {
        Logger.tag(TAG).log("showRewardAd");
        if (mContext != null) {
            // Posted because the handler shows an ad, which is UI work.
            runOnUiThread(() -> mWebHandler.showRewardAd(configEncodedStr));
        }
    }

    @JavascriptInterface
    public void inAppPurchase(String configEncodedStr, String sign) {
        Logger.tag(TAG).log("inAppPurchase");
        if (mContext != null) {
            // The encoded config and its signature are passed through unchanged. Any checking
            // happens in the handler.
            runOnUiThread(() -> mWebHandler.inAppPurchase(configEncodedStr, sign));
        }
    }

    @JavascriptInterface
    public void getQuranVoice(String args) {
        Logger.tag(TAG).log("getQuranVoice");
        if (mContext != null) {
            // The page's bridge passes only primitives and strings, so the request comes as JSON text.
            try {
                // The JSON is parsed on the bridge thread, so malformed text is logged and nothing
                // is posted.
                JSONObject json = new JSONObject(args);
                runOnUiThread(() -> mWebHandler.getQuranVoice(json));
            } catch (JSONException e) {
                Logger.e(e);
            }
        }
    }

    @JavascriptInterface
    @Override
    public String getCustomerInfo() {
        Logger.tag(TAG).log("getCustomerInfo");

        // Returns "{}" when there is no account manager or no signed-in account.
        if (accountManager != null && accountManager.hasSignAccount()) {
            UserEntity userEntity = accountManager.getUserEntity();
            // Throws NullPointerException if a signed-in account has no user entity.
            String city = Objects.requireNonNull(userEntity).getCity();
            UserLocation location = new UserLocation(city);
            String gender = "";
            // A gender of 1 maps to MALE and 2 to FEMALE. Any other value gives an empty string.
            if (accountManager.getUserEntity().getGender() == 1)
                gender = "MALE";
            if (accountManager.getUserEntity().getGender() == 2)
                gender = "FEMALE";
            String id = accountManager.getUserId2();
            String birthday = accountManager.getUserEntity().getBirthday();
            String name = accountManager.getUserEntity().getUser_name();
            String phone = accountManager.getUserEntity().getPhone();
            // Only the avatar is replaced with "" when null. Other null fields are left out by
            // Gson's default serialization.
            String avator = accountManager.getUserEntity().getAvatar() == null ? "" : accountManager.getUserEntity().getAvatar();

            CustomerInfo customerInfo = new CustomerInfo(id, birthday, location, gender, name, phone, avator);
            Logger.tag(TAG).log(new Gson().toJson(customerInfo));
            return new Gson().toJson(customerInfo);
        }
        return "{}";
    }

    @JavascriptInterface
    @Override
    public void getBillingSkuDetail(@NonNull String callback) {
        NativeInfo2 nativeInfo2 = nativeInfoProvider;
        // With no provider, skuDetail is null. String.format then writes it as the text null, so
        // the page receives callback( 'null' ).
        String skuDetail = (nativeInfo2 != null) ? nativeInfo2.getBillingSkuDetail() : null;

        callJsMethod(callback, skuDetail);
    }

    @Override
    public WebHandler getWebHandler() {
        return mWebHandler;
    }

    @JavascriptInterface
    @Override
    public void setImageList(String images) {
        try {
            Logger.tag(TAG).log("setImageList =" + images);
            // The raw ArrayList class gives no element type, so Gson builds elements from the JSON
            // as found; a JSON array of strings yields strings. On a parse failure the exception
            // is logged and the previous list is kept.
            showImageUrls = GsonUtils.fromJson(images, new ArrayList<String>().getClass());
        } catch (Exception e) {
            Logger.e(e);
        }

    }

    @JavascriptInterface
    @Override
    public void imageClickedAt(int index) {
        // Requires a list from setImageList. For example, with three URLs, index 2 passes and
        // index 3 is only logged.
        if (showImageUrls != null && showImageUrls.size() > index) {
            mWebHandler.clickPreviewImageAt(index, showImageUrls);

            Logger.tag(TAG).log("imageClickedAt = " + index);
        } else {
            Logger.tag(TAG).log("imageClickedAt showImageUrls.size error");
        }

    }

    @JavascriptInterface
    @Override
    public void setNavigationBarVisible(int visible) {
        Logger.tag(TAG).log("setToolBarVisible = %s", visible);
        // Only 1 shows the toolbar. Any other value hides it.
        runOnUiThread(() -> mWebHandler.changeToolbarVisible(visible == 1 ? true : false));
    }

    @JavascriptInterface
    @Override
    public void postEditContent(String title, String des) {
        // Runs on the bridge thread; it is not posted to the main thread.
        mWebHandler.postEditContent(title, des);
    }


    @JavascriptInterface
    @Override
    public void openRecitationActivity(@Nullable String fileUrl, @Nullable String lyricsUrl, @Nullable String type) {
        ActivityNavigator.instance.openRecitation(mContext, fileUrl, lyricsUrl, type);
    }

    @JavascriptInterface
    @Override
    public void openQuranActivity(String str) {
        // Only inside SimpleWebviewActivity is the page's argument forwarded. Elsewhere str is
        // dropped and the plain Quran home opens.
        if (mContext instanceof SimpleWebviewActivity) {
            ActivityNavigator.instance.openQuranHomeForTaklim((SimpleWebviewActivity) mContext, "https://myiqra234.umma.id/", str);
        } else {
            ActivityNavigator.instance.openQuranHomeFrom(mContext, "https://myiqra234.umma.id/");
        }
    }

    @JavascriptInterface
    @Override
    public void openQuranActivity() {
        // This is the no-argument form of the method above, passing null where that one passes the
        // page's text.
        if (mContext instanceof SimpleWebviewActivity) {
            ActivityNavigator.instance.openQuranHomeForTaklim((SimpleWebviewActivity) mContext, "https://myiqra234.umma.id/", null);
        } else {
            ActivityNavigator.instance.openQuranHomeFrom(mContext, "https://myiqra234.umma.id/");
        }
    }

    @JavascriptInterface
    public void routerToUser(String userId) {
        if (mContext != null) {
            // Called directly on the bridge thread, unlike routerToRegister, which posts to the
            // main thread.
            ActivityNavigator.openUserProfile(mContext, userId, null);
        }
        Logger.tag(TAG).log("routerToUser %s", userId);
    }

    @JavascriptInterface
    public void routerToRegister() {
        Logger.tag(TAG).log("routerToRegister");
        if (mContext != null) {
            runOnUiThread(() -> mWebHandler.routerToRegister());
        }
    }

    @JavascriptInterface
    @Override
    public void share(String json) {
        // There are three routes: a global share (isNewShare true) stores the JSON for the
        // receiver, SimpleWebviewActivity hosts that allow it open the new sharing page, and
        // everything else goes to trackLoad.
        if (TextUtils.isEmpty(json)) return;
        if (isGlobalShare(json)) {
            // 处理 全局 share ---- 一次性
            GlobalShareHandlerReceiver.Companion.setShareJson(json);
            mShareHandler.trackShow(json);
        } else if (mWebHandler instanceof SimpleWebviewActivity
                && ((SimpleWebviewActivity) mWebHandler).canShowNewSharing) {
            mShareHandler.openPage(json);
        } else {
            mShareHandler.trackLoad(json);
        }
        Logger.tag(TAG).log("call share %s", json);
    }

    @Override
    public boolean processUrl(String url) {
        // Returns true only after passing a URL with the router prefix to ActivityNavigator. A
        // null or any other URL returns false.
        if (url == null) {
            return false;
        }
        if (url.startsWith("rendavo://page.router")) {
            ActivityNavigator.openRouter(mContext, url);
            return true;
        }
        return false;
    }

    public void onResume() {
        // Tells the page about lifecycle changes. The call is onPageShow( '' ) with an empty
        // string argument, and it is skipped when the handler has no WebView.
        callJsMethod("window.homeNative.methods.onPageShow", "");
    }

    public void onPause() {
        callJsMethod("window.homeNative.methods.onPageHide", "");
    }


    /**
     * **************************** 接口协议 结束 ****************************
     */
    public void generalCallJS(String jsonParameters) {
        // The text is inserted without quotes, so it must already be a valid JavaScript
        // expression, such as a quoted string literal.
        callJsMethodWithStr("window.UBridge.gateway", jsonParameters);
    }

    public void generalCallJS(GeneralHybridParams params) {
        // The outer toJson is applied to the JSON text from the inner one. That result is what
        // generalCallJS inserts without quotes.
        String value = JsonUtils.toJson(JsonUtils.toJson(params));
        Logger.tag(TAG).log("webview post detail webview onCommentPosted 1= jsonStr %s", value);
        generalCallJS(value);
    }

    public void httpCallJS(String jsonParameters) {
        // Calls the same page gateway as generalCallJS, but wraps the argument in single quotes
        // instead of inserting it raw.
        callJsMethod("window.UBridge.gateway", jsonParameters);
    }

    /**
     * Acts only on HttpHybridParams with a handler present. Other params passed with the proxy api
     * get no response.
     */
    public void requestProxy(BaseHybridParams baseHybridParams) {
        if (baseHybridParams instanceof HttpHybridParams && mWebHandler != null) {
            Logger.tag(TAG).log("webview requestProxy");
            HttpHybridParams httpHybridParams = (HttpHybridParams) baseHybridParams;
            disposable.add(mWebHandler.requestProxy(httpHybridParams)
                    .subscribe((ResponseBody res) -> {
                        // On success, code is "200" and parameters is the whole body read with
                        // string(). api carries the page's callback name and id matches the reply
                        // to its request.
                        HybridResponse response = new HybridResponse();
                        response.setApi(httpHybridParams.getCallback());
                        response.setCode("200");
                        response.setParameters(res.string());
                        response.setId(baseHybridParams.getId());
                        responseWeb(httpHybridParams.getCallback(), response);
                        Logger.tag(TAG).log("webview requestProxy" + response);
                    }, throwable -> {
                        Logger.tag(TAG).log("webview error handling, error: %s", throwable.getMessage());
                        // On error, the code comes from the request params and parameters holds
                        // the exception message. The reply goes through the same responseWeb path.
                        HybridResponse response = new HybridResponse();
                        response.setApi(httpHybridParams.getCallback());
                        response.setCode(httpHybridParams.getCode());
                        response.setId(baseHybridParams.getId());
                        response.setParameters(throwable.getMessage());
                        responseWeb(httpHybridParams.getCallback(), response);
                        Logger.tag(TAG).log("webview requestProxy" + response);
                    }));
        }

    }

    // Proxy requests are handled by requestProxy(BaseHybridParams).
    @Override
    public void requestProxy(HttpHybridParams httpHybridParams) {
    }

    @Override
    public void responseWeb(String callback, HybridResponse hybridResponse) {
        // The reply goes to the page's gateway function. The callback name travels inside it as
        // the api field set in requestProxy.
        generalCallJS(JsonUtils.toJson((JsonUtils.toJson((hybridResponse)))));
    }

    public void generalCallJsMethod(String method, String args0) {
        // Public entry so other classes can call any page function with one single-quoted
        // argument.
        callJsMethod(method, args0);
    }

    public void getAnswerFromWeb() {
        callJsMethod("window.postEditContent", "");
    }

    /**
     * Returns true only when the JSON has isNewShare set true. Malformed JSON or a missing key
     * gives false.
     */
    private boolean isGlobalShare(String param) {
        if (param != null) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // 全局 share ---- isNewShare: true
                if (jsonObject.has("isNewShare")) {
                    return jsonObject.optBoolean("isNewShare");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * The argument is placed between single quotes as-is, so callers pass text that is valid
     * inside a single-quoted JavaScript string. For example, "cb" with "ok" gives cb( 'ok' ).
     */
    private void callJsMethod(String method, String args0) {
        String callStr = String.format("%s( '%s' )", method, args0);
        String fullCommand = String.format("javascript:%s( '%s' )", method, args0);
        Logger.tag(TAG).log("callJsMethod with call: %s", callStr);
        callJs(fullCommand, callStr);
    }

    private void callJsMethodWithStr(String method, String args0) {
        // The argument is inserted raw. For example, "f" with "\"a\",\"b\"" gives f( "a","b" ), a
        // call with two arguments.
        String callStr = String.format("%s( %s )", method, args0);
        String fullCommand = String.format("javascript:%s( %s )", method, args0);
        callJs(fullCommand, callStr);
    }

    private void callJsMethods(String method, String args0, String args1) {
        String callStr = String.format("%s( '%s','%s' )", method, args0, args1);
        String fullCommand = String.format("javascript:%s( '%s' ,'%s' )", method, args0, args1);
        callJs(fullCommand, callStr);
    }

    private void callJs(String fullCommand, String callStr) {
        // Checked here so no work is queued without a WebView, and checked again inside the posted
        // code because the WebView may be gone by the time it runs.
        if (mWebHandler == null || mWebHandler.providerWebView() == null) {
            return;
        }
        runOnUiThread(() -> {
            if (mWebHandler == null || mWebHandler.providerWebView() == null) {
                return;
            }
            // evaluateJavascript has to run on the UI thread, which is why this is posted. The
            // null callback ignores any value the script returns.
            mWebHandler
                    .providerWebView()
                    .evaluateJavascript(callStr, null);
            Logger.tag(TAG).log("evaluateJavascript %s", callStr);
        });
    }

    private void loadUrlInWebView(String fullCommand) {
        if (mWebHandler == null || mWebHandler.providerWebView() == null) {
            return;
        }
        mWebHandler
                .providerWebView()
                .loadUrl(fullCommand);
        Logger.tag(TAG).log("call %s", fullCommand);
    }

    @JavascriptInterface
    public void askStoragePermission(String param) {
        Logger.tag(TAG).log("askStoragePermission");
        if (mContext != null) {
            // Posted because asking for a permission involves UI. The param text goes to the
            // handler unchanged.
            runOnUiThread(() -> mWebHandler.askStoragePermission(param));
        }
    }

    @JavascriptInterface
    @Override
    public void openMyIqraAlarmActivity() {
        // The opened flag is stored before the notification screen is launched.
        QuranSetting.setIsOpenedMyIqraNotificationSetting(mContext, true);
        ActivityNavigator.instance.openMyIqraNotification(mContext);
    }


}
