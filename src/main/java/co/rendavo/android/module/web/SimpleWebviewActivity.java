/*
 * Hosts a hybrid web page in a WebView and answers its bridge calls with native features. onCreate
 * binds the views, attaches an AndroidBridge to the web view and observes its progress, title,
 * loading, error and started-URL LiveData. It also sets up a retry layout, forwards pause and
 * resume to the page, and watches billing results. The page calls in through the
 * WebProtocol.WebHandler methods, mostly generalApi, which dispatches on an api string. Replies
 * and EventBus events go back through generalCallJS or generalCallJsMethod. State shared across
 * calls includes the pending upload callbacks, the purchase callback and sku id, the error flag
 * that gates the retry layout, and the reload flag set before routing to registration.
 */
package co.rendavo.android.module.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.account.AccountManager;
import app.account.TokenManager;

import app.photo.ImageCaptureHelper;

import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.BaseActivity2;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.event.Account.LikeStatusRefresh;
import co.rendavo.android.event.Account.LoginSuccess;
import co.rendavo.android.event.Forum.CommentPostedWithCardId;
import co.rendavo.android.event.Friends.RelationChanged;
import co.rendavo.android.event.Quran.DownloadStatus;
import co.rendavo.android.event.Web.EventBroadcast;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.PostDetailWebView;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog;
import co.rendavo.android.module.video.VideoUploadActivity;
import co.rendavo.android.module.web.editor.InslikeCropPickerPresenter;
import co.rendavo.android.module.web.params.AppsFlyerParam;
import co.rendavo.android.module.web.params.CardParam;
import co.rendavo.android.module.web.params.CommonBttomMenuParam;
import co.rendavo.android.module.web.params.DialogParam;
import co.rendavo.android.module.web.params.FollowParam;
import co.rendavo.android.module.web.params.GeneralHybridParams;
import co.rendavo.android.module.web.params.HttpHybridParams;
import co.rendavo.android.module.web.params.LikeParam;
import co.rendavo.android.module.web.params.TrackingParam;
import co.rendavo.android.module.web.params.TrackingParamDetail;
import co.rendavo.android.module.web.params.TrackingParamNew;
import co.rendavo.android.module.web.params.TrackingScParam;
import co.rendavo.android.module.web.params.WebDownloadAction;
import co.rendavo.android.module.web.params.WebDownloadParam;
import co.rendavo.android.module.web.params.WebDownloadStatus;
import co.rendavo.android.module.web.params.WebDownloadStatusParam;
import co.rendavo.android.module.web.params.WebNavDetailParam;
import co.rendavo.android.module.web.params.WebOpenFileParam;
import co.rendavo.android.module.web.weiget.UMMAWebView;
import co.rendavo.android.module.web.weiget.WebCommonBottomMenu;
import co.rendavo.android.util.CacheManager;
import co.rendavo.android.util.FullScreenHelper;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.UrlUtils;
import co.rendavo.android.util.filedownload.DownloadParam;
import co.rendavo.android.util.filedownload.FileDownloader;
import co.rendavo.android.widget.ConfirmDialog;
import co.rendavo.android.widget.datastate.LoadingAndRetryManager;
//<pending>
import co.rendavo.android.widget.viewpager.ImagePreview;
//</pending>
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.ad.ui.RewardAdDialogForWebview;
import co.lanrozo.module.bill.client.BillingClientLifecycle;
import co.lanrozo.module.bill.repo.PurchaseRepo;
import co.lanrozo.module.comment.CommentsListDialogFragmentV3;
import co.lanrozo.module.profile.main.fragment.ProfileMainFragment;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.collect.ImmutableList;
import com.inslike.ImagePickAndCropActivity;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import storage.AppSession;

import com.android.billingclient.api.Purchase;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retry.OnRetryListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * Handles the web view screen jobs.
 */
public class SimpleWebviewActivity extends BaseActivity2 implements WebProtocol.WebHandler, UMMAWebView.FullscreenListener {

    private static final String TAG = "SimpleWebviewActivity";
    private String mUrl;

    /**
     * Intent extra keys. EXTRA_TITLE fills the toolbar title, EXTRA_URL is the page loaded at
     * start, and the two control flags decide who handles back presses and toolbar visibility.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_WEB_CONTROL = "control";
    public static final String EXTRA_CHILD_PAGES_WEB_CONTROL = "child_pages_web_control";

    public static final String EXTRA_SCREEN = "SCREEN";//分析url
    public static final String EXTRA_THEME = "THEME";
    public static final String EXTRA_HTML_CONTENT = "html_content";
    public static final String EXTRA_REQUEST_CODE = "request_code";
    public static final String EXTRA_QUESTION_ID = "question_id";
    public static final String EXTRA_QUESTION_DATA = "question_data";
    public static final String EXTRA_PAGE_TYPE = "show_keyboard";
    public static final String EXTRA_QURAN_VOICE_INFO = "quran_voice_info";
    public static final String RESTULT_ANSWER = "r_answer";
    private final int postEnable = 0;
    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be used before that call.
     */
    @BindView(R.id.web_view) protected UMMAWebView webView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.webview_progressBar) ProgressBar webviewProgressBar;

    @Inject AccountManager accountRepo;
    @Inject RemoteConfig mRemoteConfig;
    @Inject TokenManager tokenManager;
    @Inject AnswerRepo answerRepo;
    @Inject WebRepo webRepo;
    @Inject PurchaseRepo purchaseRepo;
    @Inject BillingClientLifecycle billingClientLifecycle;
    @Inject AdClient adClient;

    /**
     * Pending file-chooser callbacks from the page, in single-Uri and Uri-array form.
     * openFileChooser or openFileChooserL sets one. It is answered and cleared in
     * doOnActivityResult, onActivityResultAboveL or selectNullMedia.
     */
    protected ValueCallback<Uri> uploadMessage;
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Full-screen video view and its callback from onShowCustomView. They are kept so that
     * onHideCustomView and onDestroy can remove the view and tell the WebView it is hidden.
     */
    private WebChromeClient.CustomViewCallback webVideoViewCallback;
    protected AndroidBridge mAndroidBridge;
    private View webVideoView;
    /**
     * Set by routerToRegister. The next onResume reloads the last started URL with the current
     * user id and then clears the flag.
     */
    private boolean shouldReloadUrl;
    @Inject
    protected AppSession appSession;

    /**
     * Swaps the web view area between content, loading and error layouts. It is driven by
     * showLoading, dismissLoading and the error observer.
     */
    LoadingAndRetryManager loadingAndRetryManager;

    @Override
    protected boolean useInject() {
        return true;
    }

    /**
     * webControl hides the toolbar at start and lets the page intercept back presses.
     * childPagesWebControl makes toolbar visibility follow each started URL and lets the close
     * button step back through history.
     */
    boolean webControl;
    boolean childPagesWebControl;
    boolean canShowNewSharing;

    /**
     * Set when the web view reports an error. While it is true, dismissLoading keeps the error
     * layout; the next showLoading switches back to the loading state and clears it.
     */
    private boolean isReceivedError;
    /**
     * Raw text of EXTRA_QURAN_VOICE_INFO, returned to the page unchanged for the
     * web/quran-voice-info request.
     */
    private String quranInfo;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty extra becomes an empty string, so the reply in generalApi never
        // passes null parameters.
        quranInfo = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_QURAN_VOICE_INFO)) ? "" : getIntent().getStringExtra(EXTRA_QURAN_VOICE_INFO);
        setContentView(R.layout.activity_simple_webview);
        // Must follow setContentView, because the bound views come from that layout, and precede
        // every use of toolbar or webView below.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> SimpleWebviewActivity.this.doClose());
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        toolbar.setTitleMarginEnd(ResourceUtils.dp(10.0F));

        // The activity serves as both the context and the WebHandler that receives the page's
        // calls; the account repository is shared with the bridge.
        mAndroidBridge = new AndroidBridge(this, this, nativeInfo, accountRepo);

        // The bridge is attached before loadUrl below, so the first page can already call into
        // native code.
        webView.attachWebProtocol(mAndroidBridge);
        webView.setCustomViewListener(this);

        // Remote inspection of web contents is switched on only when the app is built debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        initLive();


        // With an empty URL extra nothing is loaded, and the screen shows whatever the web view
        // holds.
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);

        }

        webControl = getIntent().getBooleanExtra(EXTRA_WEB_CONTROL, false);

        childPagesWebControl = getIntent().getBooleanExtra(EXTRA_CHILD_PAGES_WEB_CONTROL, false);

        // An explicit true extra wins. Otherwise WebUtils.isUGivePage decides from the initial
        // URL.
        if (!childPagesWebControl) {
            childPagesWebControl = WebUtils.INSTANCE.isUGivePage(mUrl);
        }

        canShowNewSharing = WebUtils.INSTANCE.canShowNewSharing(mUrl);


        // The toolbar is hidden when the page takes control (webControl true) and shown otherwise.
        changeToolbarVisible(!webControl);


        // The retry button reloads the web view's current page rather than reading the URL extra
        // again.
        loadingAndRetryManager = new LoadingAndRetryManager(webView, new OnRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                View retryBtn = retryView.findViewById(R.id.retry_view_button);
                retryBtn.setOnClickListener(v -> {
                    webView.reload();
                });
            }
        });
        // The screen starts in the content state; the loading and error states come later from the
        // LiveData observers.
        loadingAndRetryManager.showContent();
        // Forwards pause and resume to the page as native/lifecycle messages, using parameters
        // built by PostDetailWebView, whenever the bridge exists.
        lifecycleProvider().lifecycle().subscribe(new co.rendavo.android.base.lifecycle.LifecycleAdapter() {
            @Override
            protected void onCreate() {
                super.onCreate();
            }

            @Override
            protected void onPause() {
                super.onPause();
//<pending>
                if (mAndroidBridge != null) {
                    GeneralHybridParams params = new GeneralHybridParams();
                    params.setApi("native/lifecycle");
                    params.setParameters(PostDetailWebView.Companion.getPauseParam());
                    mAndroidBridge.generalCallJS(params);
                }
//</pending>
            }

            @Override
            protected void onResume() {
                super.onResume();
//<pending>
                if (mAndroidBridge != null) {
                    GeneralHybridParams params = new GeneralHybridParams();
                    params.setApi("native/lifecycle");
                    params.setParameters(PostDetailWebView.Companion.getResumeParam());
                    mAndroidBridge.generalCallJS(params);
                }
//</pending>
            }

        });

        // Billing results arrive here after launchBillingFlow in inAppPurchase. Code 0 leads to an
        // acknowledgement, code 1 answers the page with a cancel, and any other code answers with
        // a failure.
        billingClientLifecycle.getBillingResultLiveData().observe(this, billingResult -> {
            if(billingResult.getResponseCode()==0){//BillingClient.BillingResponseCode.OK
                Purchase purchase = billingClientLifecycle.getLastPurchase();
                timber.log.Timber.d("ackInAppPurchase -----");
                // The acknowledgement is made only when the last purchase's first product equals
                // the sku stored by inAppPurchase; otherwise this branch sends nothing to the
                // page.
                if (null != purchase && Objects.equals(inAppPurchaseSkuId, purchase.getProducts().get(0))) {
                    // Acknowledgement outcome: ok answers "1" through inAppPurchaseSucceed, a
                    // not-ok result or the error callback answers "0". Both lambdas return null to
                    // satisfy the Kotlin Unit signature.
                    purchaseRepo.ackInAppPurchase(purchase.getPurchaseToken(), inAppPurchaseSkuId,
                            ackResult -> {
                                timber.log.Timber.d("ackInAppPurchase %s", ackResult);
                                if (ackResult.ok()) {
                                    inAppPurchaseSucceed();
                                } else {
                                    inAppPurchaseFail();
                                }
                                return null;
                            },
                            () -> {
                                timber.log.Timber.d("ackInAppPurchase fail");
                                inAppPurchaseFail();
                                return null;
                            });
                }
            }else if(billingResult.getResponseCode()==1){//BillingClient.BillingResponseCode.USER_CANCELED
                inAppPurchaseCancel();
            }else{
                inAppPurchaseFail();
            }

        });
    }

    private void initLive() {

        // Progress is a fraction. Exactly 1 hides the bar; 0.35 shows it and sets it to (int)(0.35
        // * 100) = 35.
        webView.getLoadProgress().observe(this, progress -> {
            boolean isInProgress = progress != 1;
            webviewProgressBar.setVisibility(isInProgress ? View.VISIBLE : View.GONE);
            webviewProgressBar.setProgress((int) (progress * 100));
        });
        // The page title replaces the toolbar title only when the current title passes the StringUtils.isEmpty
        // check.
        webView.getPageTitle().observe(this, title -> {
            if (toolbar.getTitle() != null && StringUtils.isEmpty(toolbar.getTitle().toString())) {
                toolbar.setTitle(title);
            }
        });
        // Loading changes drive the progress bar and, through the error flag, the retry layout's
        // state.
        webView.getLoading().observe(this, isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
        // Only true values act. A later false does not clear the error; showLoading does that.
        webView.getErrorState().observe(this, error -> {
            if (error) {
                isReceivedError = true;
                loadingAndRetryManager.showError();
            }
        });
        // Under child-page control the toolbar is shown only on pages that
        // WebUtils.isUGivePartnerPage accepts, and this is re-evaluated on every started URL.
        webView.getStartedUrl().observe(this, url -> {
            if (childPagesWebControl) {
                changeToolbarVisible(WebUtils.INSTANCE.isUGivePartnerPage(url));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload check runs before the bridge is told about the resume.
        registerReloadUrl();
        if (null != mAndroidBridge) {
            mAndroidBridge.onResume();
        }
    }

    private void registerReloadUrl() {
        // Uses the last URL the web view started, not mUrl, so the page reached by navigation is
        // the one reloaded. The uid parameter carries the id of the account that is current after
        // registration.
        String url = webView.getStartedUrl().getValue();
        if (!TextUtils.isEmpty(url)) {
            if (shouldReloadUrl) {
                url = UrlUtils.Companion.appendQueryParameter(url, "uid", AccountManager.getCurrentUserId());
                webView.loadUrl(url);
            }
        }
        // Cleared on every resume, whether or not a reload happened, so one routerToRegister call
        // causes at most one reload.
        shouldReloadUrl = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mAndroidBridge) {
            mAndroidBridge.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the listener and the web view reference first, then removes any full-screen video
        // view and notifies its callback.
        super.onDestroy();

        if (null != webView) {
            webView.setCustomViewListener(null);
            webView = null;
        }

        removeWebVideoView();

        callbackWebVideoViewHidden();

    }

    /**
     * Used by the toolbar navigation button and as the last step of back handling. With
     * childPagesWebControl it steps back through history while it can; otherwise it finishes.
     */
    protected void doClose() {
        if (childPagesWebControl && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling has three tiers. If webControl is set and the page asks to intercept, the
        // press goes to the page script's onBackClick and nothing else happens. Otherwise browser
        // history is used. Otherwise doClose runs, and since canGoBack is false there, it
        // finishes.
        if (webControl && webView.shouldInterceptBack()) {
            timber.log.Timber.d("webView onBackClick");
            webView.loadUrl("javascript:window.mgBridge.onBackClick()");
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            doClose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling sits in a protected method, so a subclass can override it while
        // super.onActivityResult still runs.
        doOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * File-chooser results are handled only while the WebView is waiting on one of the two upload
     * callbacks. Without a pending callback, the result is ignored. A successful 1001 result does
     * not answer the page yet; it starts the crop step, and the cropped image arrives later as a
     * 1002 result.
     */
    protected void doOnActivityResult(int requestCode, int resultCode, Intent data) {


        // For these chooser codes, the early returns below end the whole method and skip the video
        // and result-code checks further down.
        if (requestCode == 15 || requestCode == 1000 || requestCode == 1001 || requestCode == 1002) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                ImageCaptureHelper.startCrop(this);
                return;
            }
            // Single-Uri result is null on cancel or missing data. When the array callback is set,
            // it takes precedence and the single callback is left untouched.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

        // A video returned by the picker is passed on to VideoUploadActivity by retargeting the
        // same intent, which keeps all its extras.
        if (requestCode == 1433 && data != null && data.hasExtra("intent_key_video_item")) {
            data.setClass(getActivity(), VideoUploadActivity.class);
            startActivityForResult(data, 1087);
        }

        // Result 1089 from the upload screen reopens the picker with request 1433, so picking and
        // uploading can repeat.
        if (requestCode == 1087 && resultCode == 1089) {
            Intent intent = new Intent(this, ImagePickAndCropActivity.class);
            intent.putExtra("ICropPickerBindPresenter", new InslikeCropPickerPresenter(1, 0, true));

            startActivityForResult(intent, 1433);

        }

        // Checked for every request code that reaches this point. Result codes 11 and 13 load the
        // same page with different query values.
        if (resultCode == 11) {
            webView.loadUrl("https://quiz.example/home?ummaucon=1&typealert=2");
        } else if (resultCode == 13) {
            webView.loadUrl("https://quiz.example/home?ummaucon=1&typealert=3");
        }
    }


    /**
     * Answers the array callback exactly once and clears it. Only code 1000 (multi-pick via
     * Matisse) and 1002 (crop output via UCrop) yield URIs: three picked images give a
     * three-element array, and a crop gives one element. A cancel, null data or any other code
     * answers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Repeats the caller's guard so the method can also be used on its own.
        if (!(requestCode == 15 || requestCode == 1000 || requestCode == 1001 || requestCode == 1002) || null == uploadMessageAboveL) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1000:
                        List<Uri> uriList = com.zhihu.matisse.Matisse.obtainResult(data);
                        results = new Uri[uriList.size()];
                        for (int i = 0; i < uriList.size(); i++) {
                            results[i] = uriList.get(i);

                        }
                        break;
                    case 1001:
                        ImageCaptureHelper.startCrop(this);
                        break;
                    case 1002:
                        results = new Uri[]{UCrop.getOutput(data)};
                        break;
                }

            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    /**
     * Stores the page's callback and shows the source dialog. The callback is answered later by
     * the activity result, or by selectNullMedia if the dialog is cancelled.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMessage) {
        SimpleWebviewActivity.this.uploadMessage = uploadMessage;
        selectImage();
    }

    /**
     * Array form of the chooser; its callback is the one onActivityResultAboveL answers.
     */
    @Override
    public void openFileChooserL(ValueCallback<Uri[]> uploadMessage) {
        SimpleWebviewActivity.this.uploadMessageAboveL = uploadMessage;
        selectImage();
    }

    /**
     * Replaces any earlier full-screen view. The new view is added over the whole decor view, full
     * screen is entered and sensor rotation is allowed.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        removeWebVideoView();
        if (view != null) {
            ViewGroup decor = (ViewGroup) this.getWindow().getDecorView().getRootView();
            decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FullScreenHelper.enter(this);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            webVideoView = view;
            webVideoViewCallback = callback;
        }
    }

    /**
     * Removes the view, informs the WebView through the stored callback, leaves full screen and
     * locks the screen back to portrait.
     */
    @Override
    public void onHideCustomView() {
        removeWebVideoView();
        callbackWebVideoViewHidden();

        FullScreenHelper.exit(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Does nothing when no custom view is shown, so it can run both from onShowCustomView and from
     * teardown.
     */
    private void removeWebVideoView() {
        if (webVideoView != null) {
            ViewGroup decor = (ViewGroup) this.getWindow().getDecorView().getRootView();
            decor.removeView(webVideoView);
            webVideoView = null;
        }
    }

    /**
     * Does nothing when no custom view was ever shown.
     */
    private void callbackWebVideoViewHidden() {
        if (webVideoViewCallback != null) {
            webVideoViewCallback.onCustomViewHidden();
        }
    }

    /**
     * 通知页面当前为登录状态
     */
    private void updateAccountStatus() {
        // The parameters are a fixed JSON string, so the page is always told status login.
        GeneralHybridParams generalHybridParams = new GeneralHybridParams();
        generalHybridParams.setApi("native/change/login-status");
        generalHybridParams.setParameters("{" +
                "\"status\":" + "\"" + "login" + "\"" +
                "}");
        mAndroidBridge.generalCallJS(generalHybridParams);
    }

    /**
     * 更新页面喜欢状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChange(LikeStatusRefresh likeStatusRefresh) {
        // Event delivery before the bridge exists is dropped.
        if (mAndroidBridge == null) {
            return;
        }
        GeneralHybridParams generalHybridParams = new GeneralHybridParams();
        generalHybridParams.setApi("native/new-like");
        // The liked flag becomes 1 or 0. A liked card with 12 likes sends the user id, 1, 12 and
        // the card id, in that order.
        generalHybridParams.setParameters(JsonUtils.toJson(new LikeParam(likeStatusRefresh.getUserId(), likeStatusRefresh.isLiked() ? 1 : 0, likeStatusRefresh.getLikeCount(), likeStatusRefresh.getUniqueCardId())));
        mAndroidBridge.generalCallJS(generalHybridParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChangeed(RelationChanged relationChanged) {
        if (mAndroidBridge == null) {
            return;
        }
        // Sends the acting user id, the other user's uid and the followed state as 1 or 0.
        GeneralHybridParams generalHybridParams = new GeneralHybridParams();
        generalHybridParams.setApi("native/new-follow");
        generalHybridParams.setParameters(JsonUtils.toJson(new FollowParam(relationChanged.getUserId(), relationChanged.getRelationshipEntity().getOtherUid(), relationChanged.getRelationshipEntity().getFollowed() ? 1 : 0)));
        mAndroidBridge.generalCallJS(generalHybridParams);
    }

    /**
     * 登录成功后更新页面登录状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccess loginSuccess) {
        // Reuses the fixed login message, so every login success tells the page it is signed in.
        updateAccountStatus();
    }

    /**
     * 评论发布后通知页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPosted(CommentPostedWithCardId commentPosted) {
        timber.log.Timber.tag(TAG).d("onCommentPosted = " + commentPosted);
        // Built from a raw map: post_id, content (the posted model) and cmt_time as device epoch
        // milliseconds at the moment this handler runs.
        GeneralHybridParams generalHybridParams = new GeneralHybridParams();
        generalHybridParams.setApi("native/new-comment");
        Map params = new HashMap();
        params.put("post_id", commentPosted.getPostId());
        params.put("content", commentPosted.getModel());
        params.put("cmt_time", System.currentTimeMillis());
        generalHybridParams.setParameters(JsonUtils.toJson(params));
        mAndroidBridge.generalCallJS(generalHybridParams);
    }


    /**
     * Runs on an EventBus background thread, not the main thread. Each of the four status codes
     * maps to one WebDownloadStatus in the same native/download-status message. The file tag,
     * status code and progress are all sent as strings, and other status values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDownloadStatusUpdate(DownloadStatus event) {
        if (mAndroidBridge == null) {
            return;
        }
        switch (event.getStatus()) {
            case 1://开始下载
                //的到开始下载事件
                timber.log.Timber.i("download-start fileName = " + event.getParam().getTag());

                GeneralHybridParams startParams = new GeneralHybridParams();
                startParams.setApi("native/download-status");
                startParams.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + event.getParam().getTag(), "" + WebDownloadStatus.START.getStatusCode(), "" + event.getProgress())));
                mAndroidBridge.generalCallJS(startParams);
                break;
            case 2://下载进行中 可以获取进度
                //的到进度
                timber.log.Timber.i("download-downloading fileName = " + event.getParam().getTag() + "progress = " + event.getProgress());

                GeneralHybridParams progressParams = new GeneralHybridParams();
                progressParams.setApi("native/download-status");
                progressParams.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + event.getParam().getTag(), "" + WebDownloadStatus.RUNNING.getStatusCode(), "" + event.getProgress())));
                mAndroidBridge.generalCallJS(progressParams);
                break;
            case 3://完成
                timber.log.Timber.i("download-complete fileName=" + event.getParam().getTag());

                GeneralHybridParams completeParams = new GeneralHybridParams();
                completeParams.setApi("native/download-status");
                completeParams.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + event.getParam().getTag(), "" + WebDownloadStatus.COMPLETE.getStatusCode(), "" + event.getProgress())));
                mAndroidBridge.generalCallJS(completeParams);
                break;
            case 4://出错
                //出错时和状态码
                timber.log.Timber.i("download-error fileName = " + event.getParam().getTag());

                GeneralHybridParams errorParams = new GeneralHybridParams();
                errorParams.setApi("native/download-status");
                errorParams.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + event.getParam().getTag(), "" + WebDownloadStatus.ERROR.getStatusCode(), "" + event.getProgress())));
                mAndroidBridge.generalCallJS(errorParams);
                break;
        }
    }

    /**
     * When the page was the profile URL from ProfileMainFragment, the caller receives RESULT_OK.
     * Every other page finishes with whatever result was set before.
     */
    @Override
    public void finish() {
//<pending>
        if (TextUtils.equals(mUrl, ProfileMainFragment.Companion.getProfileUrl())) {
            setResult(RESULT_OK);
        }
//</pending>
        super.finish();
    }

    /**
     * Screen name for analytics: the EXTRA_SCREEN value, or the common web screen when it is
     * missing or empty.
     */
    @Override
    public String getPath() {
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        if (!TextUtils.isEmpty(screen)) {
            return screen;
        }
        return FA.SCREEN.CommonWeb.getValue();
    }


    /**
     * callBack
     */
    private String inAppPurchaseCallBack;
    /**
     * Both values are set by inAppPurchase and read by the billing observer and the three answer
     * helpers. A new purchase request overwrites the previous callback.
     */
    private String inAppPurchaseSkuId;

    /**
     * WebProtocol.WebHandler 如果业务上有需求针对这个事件进行回调，需要覆写这个方法并实现必要的操作，否则请保持不做动作
     */
    @Override
    public void inAppPurchase(@NonNull String callBack, @NonNull String skuId) {
        // The stored sku is what the billing observer compares against the last purchase's first
        // product.
        this.inAppPurchaseCallBack = callBack;
        this.inAppPurchaseSkuId = skuId;
        ProductDetails productDetails = null;
        // Looks the sku up among the product details loaded into billingClientLifecycle. An
        // unknown sku answers "0" at once without launching billing.
        Map<String, ProductDetails> productDetailMap = billingClientLifecycle.getSkuDetails().getValue();
        for (Map.Entry<String, ProductDetails> entry : productDetailMap.entrySet()) {
            if(TextUtils.equals(entry.getKey(),skuId)){
                productDetails=entry.getValue();
                break;
            }
        }
        if (null == productDetails) {
            inAppPurchaseFail();
            return;
        }
        // The account id sent with the flow is the signed-in user id, or the device id when that
        // is empty.
        String accountId = AccountManager.getCurrentUserId();
        if(TextUtils.isEmpty(accountId)){
            accountId= JsonUtils.getDeviceId(this);
        }
        // The offer token comes from the product's first subscription offer.
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build());

        BillingFlowParams billingFlowParams =BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(accountId)
                .build();
        // The result comes back later through getBillingResultLiveData, which is observed in
        // onCreate.
        billingClientLifecycle.launchBillingFlow(this,billingFlowParams );

    }

    /**
     * Answer codes to the page are "-1" for cancel, "0" for failure and "1" for success, passed as
     * strings to the stored callback name.
     */
    private void inAppPurchaseCancel() {
        mAndroidBridge.generalCallJsMethod(inAppPurchaseCallBack, "-1");
    }

    private void inAppPurchaseFail() {
        mAndroidBridge.generalCallJsMethod(inAppPurchaseCallBack, "0");
    }

    private void inAppPurchaseSucceed() {
        mAndroidBridge.generalCallJsMethod(inAppPurchaseCallBack, "1");
    }

    /**
     * Shows a two-choice dialog; each choice dismisses it, asks for a permission and then starts
     * ImageCaptureHelper. The first asks camera permission and calls captureFromActivity. The
     * second logs an analytics event, asks storage permission and calls requestCameraForActivity.
     */
    protected void selectImage() {

        Dialog dialog = new ChangeAvatarDialog(getActivity(), getResources().getString(R.string.album), (view) -> {
            view.dismiss();
            PermissionHelper.requestCameraPermission(getActivity(), false).subscribe(c -> ImageCaptureHelper.captureFromActivity(this));
            return null;
        }, (view) -> {

            view.dismiss();
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
            PermissionHelper.requestStorage(getActivity(), false).subscribe(c -> ImageCaptureHelper.requestCameraForActivity(this));
            return null;
        });
        // Cancelling the dialog answers the page with no media, so the pending upload callback is
        // not left waiting.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectNullMedia();
            }
        });
        dialog.show();
    }

    /**
     * When the chooser dialog is cancelled, the page is answered with no selection instead of
     * being left waiting. The newer array callback is preferred when both are set.
     */
    protected void selectNullMedia() {

        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            // The single-Uri callback receives an empty Uri built with Uri.Builder rather than
            // null.
            uploadMessage.onReceiveValue(new Uri.Builder().build());

        }
        // uploadMessage is cleared on every path; uploadMessageAboveL is cleared only in its own
        // branch.
        uploadMessage = null;
    }

    /**
     * Sends the page's HTTP request through WebRepo. The observable is bound to the activity
     * lifecycle and stops at DESTROY.
     */
    @Override
    public Observable<ResponseBody> requestProxy(HttpHybridParams params) {
        return webRepo.sendHttpRequest(params)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY));
    }


    /**
     * WebHandler hooks that take no action on this screen.
     */
    @Override
    public void getQuranVoice(@NonNull JSONObject data) {
    }


    @Override
    public void setContentValidation(int type) {
    }

    @Override
    public void postEditContent(String title, String content) {
    }

    /**
     * Called from onCreate, from the started-URL observer and by the page. GONE takes the toolbar
     * out of the layout.
     */
    @Override
    public void changeToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void routerToRegister() {
        // Arms the reload, so coming back from registration loads the started URL again with the
        // new uid (see registerReloadUrl).
        shouldReloadUrl = true;
        JsonUtils.routeToPage(this, accountRepo.hasAccount(), GA.Label.EditAnswerPage);
    }

    @Override
    public String getAnswerContent(int qid) {
        // No answer content is kept here; every qid gets an empty string.
        return "";
    }

    @Override
    public void setPreviewImageList(List<String> list) {

    }

    /**
     * An empty list does nothing, and index -1 opens at the first image. For example, i = -1 with
     * three URLs starts at position 0.
     */
    @Override
    public void clickPreviewImageAt(int i, ArrayList<String> imageList) {
        if (imageList.size() > 0) {
            int pos = i == -1 ? 0 : i;
            // The list is cloned before the runnable is queued, so later changes to the caller's
            // list do not reach the preview.
            List<String> urlList = (List<String>) imageList.clone();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
//<pending>
                    new ImagePreview.Builder()
                            .setShowIndicator(true)
                            .setContext(getActivity())
                            .setStartPosition(pos)
                            .setPlaceholder(null)
                            .setImageList(urlList)
                            .build()
                            .start();
//</pending>
                }
            });
        }
    }


    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Inflates menu_post for every panel feature, and returning true lets it be shown.
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }

    /**
     * Shows the reward ad dialog and answers the page's callback when the reward arrives.
     */
    @Override
    public void showRewardAd(@NonNull String callback) {
        RewardAdDialogForWebview.Companion.show(getSupportFragmentManager(), new RewardAdDialogForWebview.RewardListener() {
            @Override
            public void onReward(@Nullable TPAdInfo tpAdInfo) {
               if (tpAdInfo!=null){
                   // These four fields are nulled so that Gson, which omits null fields by
                   // default, leaves them out of the JSON. A null ad info sends an empty string
                   // instead.
                   tpAdInfo.configString=null;
                   tpAdInfo.configBean=null;
                   tpAdInfo.rewardVerifyMap=null;
                   tpAdInfo.customShowData=null;
                   mAndroidBridge.generalCallJsMethod(callback, new com.google.gson.Gson().toJson(tpAdInfo));
               }else{
                   mAndroidBridge.generalCallJsMethod(callback,"");
               }
            }
        });
    }




    /**
     * Providers the bridge reads: the web view, the container white list from remote config, and
     * the token manager.
     */
    @Override
    public UMMAWebView providerWebView() {
        return webView;
    }

    @Override
    public List<String> providerWebContainerWhiteList() {
        return mRemoteConfig.getWebContainerWhiteList();
    }

    @Override
    public TokenManager providerTokenManager() {
        return tokenManager;
    }


    /**
     * Called when loading starts. If the last load ended in error, the error layout gives way to
     * the loading layout. The flag is then cleared, so this load can end in content.
     */
    public final void showLoading() {
        if (null != webviewProgressBar) {
            webviewProgressBar.setVisibility(View.VISIBLE);
        }

        if (isReceivedError) {
            loadingAndRetryManager.showLoadingState();
        }
        isReceivedError = false;
    }

    /**
     * Shows content only when no error arrived since the last showLoading. For example, a load
     * starts, the error observer sets the flag, and loading turning false then keeps the error
     * layout.
     */
    public final void dismissLoading() {
        if (null != webviewProgressBar) {
            webviewProgressBar.setVisibility(View.GONE);
        }

        if (!isReceivedError) {
            loadingAndRetryManager.showContent();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Turns a file name from the page into a path from FileDownloader. The path is kept only if
     * its canonical form lies inside the directory that the name's last segment resolves into. A
     * null name or null path returns the raw path.
     */
    private String resolveDownloadPath(FileDownloader downloader, String fileName) {
        String path = downloader.getFilePath(this, fileName);
        if (fileName == null || path == null) {
            return path;
        }
        try {
            // getName keeps only the last segment, so the base directory does not depend on any
            // folders or '..' parts in the name.
            File base = new File(downloader.getFilePath(this, new File(fileName).getName())).getAbsoluteFile().getParentFile();
            if (base == null) {
                return null;
            }
            String basePath = base.getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            // A separator is appended before the prefix test. Base /d/files therefore rejects
            // target /d/files2/x, since "/d/files2/x" does not start with "/d/files/".
            if (!targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            // Failure to resolve a canonical path rejects the name.
            return null;
        }
        return path;
    }

    /**
     * Parses WebDownloadParam and starts or stops a download at the checked path. Any other
     * action, or a rejected path, does nothing.
     */
    private void webDownloadAction(String parameters) {
        WebDownloadParam param = JsonUtils.fromJson(parameters, WebDownloadParam.class);
        if (TextUtils.equals(param.getAction(), WebDownloadAction.START.getAction())) {
            FileDownloader downloader = FileDownloader.instance;
            String path = resolveDownloadPath(downloader, param.getFileName());
            if (path == null) {
                return;
            }
            downloader.start(new DownloadParam(param.getDownloadUrl(), path, param.getFileName()));
            timber.log.Timber.i("download-action: start filePath: " + path);
        } else if (TextUtils.equals(param.getAction(), WebDownloadAction.STOP.getAction())) {
            FileDownloader downloader = FileDownloader.instance;
            String path = resolveDownloadPath(downloader, param.getFileName());
            if (path == null) {
                return;
            }
            downloader.stop(new DownloadParam(param.getDownloadUrl(), path, param.getFileName()));
            timber.log.Timber.i("download-action: stop");
        }
    }

    /**
     * @param callback 发逻辑动请求权限的时候 传过来的回调
     */
    @Override
    public void askStoragePermission(@NonNull String callback) {
        // Answers "1" at once when storage permission is already held. Otherwise it asks, then
        // answers "1" or "0" from the result, and "0" on error.
        if (PermissionHelper.hasStoragePermission(this)) {
            mAndroidBridge.generalCallJsMethod(callback, "1");
            return;
        }

        PermissionHelper
                .requestStorage(this, true)
                .doOnError(t -> mAndroidBridge.generalCallJsMethod(callback, "0"))
                .subscribe(r -> {
                    if (r.isAccepted()) {
                        mAndroidBridge.generalCallJsMethod(callback, "1");
                    } else {
                        mAndroidBridge.generalCallJsMethod(callback, "0");
                    }
                });

    }

    /**
     * Dispatches page requests by api name, and unknown names are ignored. Several UI cases run
     * through Observable.just with observeOn main, so the UI work happens on the main thread
     * whichever thread calls in.
     */
    @Override
    public void generalApi(@NonNull String api, @NonNull GeneralHybridParams generalHybridParams) {
        timber.log.Timber.d("webview  generalApi simple");
        switch (api) {
            case "web/post/comment-list": {
                // Adds the comment dialog under a fixed tag only when none is present, so repeated
                // requests do not stack dialogs. commitAllowingStateLoss lets the add go through
                // even after state is saved.
                CardParam param = JsonUtils.fromJson(generalHybridParams.getParameters(), CardParam.class);
                if (param != null && param.getCardId() != null) {
                    CommentsListDialogFragmentV3 dialogFragmentV3 = CommentsListDialogFragmentV3.Companion.newInstance(0, param.getCardId(), false, null);
                    FragmentManager manager = getSupportFragmentManager();
                    Fragment oFragment = manager.findFragmentByTag("CommentsListDialogFragment");
                    timber.log.Timber.d("webview  show comment list fragment");
                    if (oFragment == null) {
                        timber.log.Timber.d("webview oFragment is null add new Fragment");
                        //模拟fragmentManager.show()
                        manager.beginTransaction().add(dialogFragmentV3, "CommentsListDialogFragment").commitAllowingStateLoss();
                    }
                }
                break;
            }
            case "web/post/show/dialog": {
                // The dialog is bound to DESTROY, so a request arriving as the screen closes shows
                // nothing. Each button answers the page's callback api with action positive or
                // negative.
                Observable.just("1")
                        .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                DialogParam param = JsonUtils.fromJson(generalHybridParams.getParameters(), DialogParam.class);
                                final ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = ConfirmDialog.ConfirmDialogBuilder.builder()
                                        .setContent(param.getContent())
                                        .setTitle(param.getTitle())
                                        .setPositiveText(param.getPositive())
                                        .setNegativeText(param.getNegative())
                                        .setNegativeListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                GeneralHybridParams params = new GeneralHybridParams();
                                                params.setApi(generalHybridParams.getCallback());
                                                params.setParameters("{\"action\":\"negative\"}");
                                                mAndroidBridge.generalCallJS(params);
                                            }
                                        })
                                        .setPositiveListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                GeneralHybridParams params = new GeneralHybridParams();
                                                params.setApi(generalHybridParams.getCallback());
                                                params.setParameters("{\"action\":\"positive\"}");
                                                mAndroidBridge.generalCallJS(params);
                                            }
                                        }).build();
                                ConfirmDialog.create(getActivity(), confirmDialogBuilder).show();
                            }
                        }).subscribe();
                break;
            }
            case "web/show/bottom-sheet":
                // Cancel sends position "-1" and a tap sends the menu's Integer, both quoted as
                // strings; integer 2 sends {"position":"2"}.
                Observable.just("1")
                        .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                CommonBttomMenuParam param = JsonUtils.fromJson(generalHybridParams.getParameters(), CommonBttomMenuParam.class);
                                WebCommonBottomMenu.Companion.show(getSupportFragmentManager(), param.getMenus(), param.getShowCancel())
                                        .setCancelListener(new kotlin.jvm.functions.Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                GeneralHybridParams generalHybridParamsDismiss = new GeneralHybridParams();
                                                generalHybridParamsDismiss.setApi(generalHybridParams.getCallback());
                                                generalHybridParamsDismiss.setParameters("{" +
                                                        "\"position\":\"" + -1 + "\"" +
                                                        "}");
                                                mAndroidBridge.generalCallJS(generalHybridParamsDismiss);
                                                return null;
                                            }
                                        })
                                        .setItemClickListener(new kotlin.jvm.functions.Function1<Integer, Unit>() {
                                            @Override
                                            public Unit invoke(Integer integer) {

                                                GeneralHybridParams generalHybridParamsItemSelected = new GeneralHybridParams();
                                                generalHybridParamsItemSelected.setApi(generalHybridParams.getCallback());
                                                generalHybridParamsItemSelected.setParameters("{" +
                                                        "\"position\":\"" + integer + "\"" +
                                                        "}");
                                                mAndroidBridge.generalCallJS(generalHybridParamsItemSelected);

                                                return null;
                                            }
                                        });
                            }
                        }).subscribe();
                break;
            case "web/post/navigator-detail":
                // Opens the card post natively; a null recommend id becomes an empty string.
                Observable.just(JsonUtils.fromJson(generalHybridParams.getParameters(), WebNavDetailParam.class))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<WebNavDetailParam>() {
                            @Override
                            public void accept(@NonNull WebNavDetailParam param) throws Exception {
                                ActivityNavigator.openCardPostWithId(getActivity(), param.getContent(), param.getCardId(), 0, -1,
                                        param.getRecommendId() == null ? "" : param.getRecommendId(),
                                        param.getFrom(),
                                        "");

                            }
                        });
                break;
            case "web/analytics/firebase": {
                // Logs only the event name; any other tracking data is not read.
                TrackingParam trackingParam = JsonUtils.fromJson(generalHybridParams.getParameters(), TrackingParam.class);
                ThirdPartyAnalytics.INSTANCE.logMix(trackingParam.getEvent());
                break;
            }
            case "web/analytics/firebase/v2": {
                TrackingParamNew trackingParamNew = JsonUtils.fromJson(generalHybridParams.getParameters(), TrackingParamNew.class);
                // Builds a map from named details and skips entries with empty names. With an
                // empty event name or null params, nothing is logged. For example, details
                // (screen, home) and ("", x) log one key.
                if (trackingParamNew != null) {
                    String event = trackingParamNew.getEventName();
                    if (!TextUtils.isEmpty(event) && trackingParamNew.getParams() != null) {
                        HashMap params = new HashMap<String, Object>();

                        List<TrackingParamDetail> paramDetailList = trackingParamNew.getParams();
                        for (TrackingParamDetail detail : paramDetailList) {
                            String k = detail.getParamsName();
                            if (!TextUtils.isEmpty(k)) {
                                params.put(k, detail.getValue());
                            }
                        }
                        ThirdPartyAnalytics.INSTANCE.logMix(event, params);
                    }
                }
                break;
            }
            case "web/analytics/firebase/screen": {
                TrackingParam trackingParam = JsonUtils.fromJson(generalHybridParams.getParameters(), TrackingParam.class);
                if (trackingParam != null && !TextUtils.isEmpty(trackingParam.getEvent())) {
                    ThirdPartyAnalytics.INSTANCE.setCurrentScreen(this, trackingParam.getEvent());
                }
                break;
            }
            case "web/analytics/firebase/sc": {
                // An unknown behaviour string gives null and logs nothing. An unknown or missing
                // location falls back to R_POST_DETAIL. Only a click adds the post id as target.
                TrackingScParam trackingScParam = JsonUtils.fromJson(generalHybridParams.getParameters(), TrackingScParam.class);
                if (trackingScParam != null) {
                    SC.BEHAVIOUR behaviour = SimpleWebFragment.enumOrNull(SC.BEHAVIOUR.class, trackingScParam.getBehaviour());
                    SC.LOCATION location = SimpleWebFragment.enumOrNull(SC.LOCATION.class, trackingScParam.getLocation());

                    if (null == location) {
                        location = SC.LOCATION.R_POST_DETAIL;
                    }
                    if (behaviour != null) switch (behaviour) {
                        case R_SCROLL:
                            OracleAnalytics.getInstance()
                                    .addLog(LogObject.newBuilder()
                                            .behaviour(SC.BEHAVIOUR.R_SCROLL)
                                            .location(location)
                                            .reserved(trackingScParam.getEventJson())
                                            .build(), true);
                            break;
                        case R_DISPLAY:
                            //reserved  eventjson需传递
                            OracleAnalytics.getInstance()
                                    .addLog(LogObject.newBuilder()
                                            .behaviour(SC.BEHAVIOUR.R_DISPLAY)
                                            .location(location)
                                            .reserved(trackingScParam.getEventJson())
                                            .build(), true);
                            break;
                        case R_CLICK:
                            //点击
                            //reserved  eventjson需传递
                            OracleAnalytics.getInstance()
                                    .addLog(LogObject.newBuilder()
                                            .behaviour(SC.BEHAVIOUR.R_CLICK)
                                            .location(location)
                                            .target(SC.TARGET_TYPE.R_POST_ID, trackingScParam.getPostId())
                                            .reserved(trackingScParam.getEventJson())
                                            .build(), true);
                            break;
                    }


                }
                break;
            }
            case "web/analytics/appsflyer": {
                // Logs only when an event name is present.
                AppsFlyerParam param = JsonUtils.fromJson(generalHybridParams.getParameters(), AppsFlyerParam.class);
                if (null != param && !TextUtils.isEmpty(param.getEventName())) {
                    AppsFlyerEventHelper.INSTANCE.logWeb(param.getEventName());
                }
                break;
            }
            case "web/open-file": {
                // An empty name or a rejected path returns from generalApi at once. An existing
                // file is opened through CacheManager; a missing one is skipped.
                WebOpenFileParam param = JsonUtils.fromJson(generalHybridParams.getParameters(), WebOpenFileParam.class);
                if (TextUtils.isEmpty(param.getFileName())) {
                    return;
                }
                FileDownloader downloader = FileDownloader.instance;
                String path = resolveDownloadPath(downloader, param.getFileName());
                if (path == null) {
                    return;
                }
                File file = new File(path);
                if (file.exists()) {
                    CacheManager.openFile(this, file);
                }
                break;
            }
            case "web/download/action":
                // Runs webDownloadAction once the storage permission request emits.
                PermissionHelper
                        .requestStorage(this, true)
                        .subscribe(r -> webDownloadAction(generalHybridParams.getParameters()));
                break;
            case "web/download/status": {
                // An existing file wins over an active download, which wins over neither. A
                // rejected path counts as neither and reports NOT_DOWNLOAD.
                WebDownloadParam param = JsonUtils.fromJson(generalHybridParams.getParameters(), WebDownloadParam.class);
                FileDownloader downloader = FileDownloader.instance;
                String path = resolveDownloadPath(downloader, param.getFileName());
                File file = path == null ? null : new File(path);
                final boolean exists = file != null && file.exists();
                final boolean isDownloading = path != null && downloader.isDownloading(path);

                int status;
                if (exists) {
                    status = WebDownloadStatus.DOWNLOADED.getStatusCode();
                } else if (isDownloading) {
                    status = WebDownloadStatus.DOWNLOADING.getStatusCode();
                } else {
                    status = WebDownloadStatus.NOT_DOWNLOAD.getStatusCode();
                }

                GeneralHybridParams generalHybridParamsDismiss = new GeneralHybridParams();
                generalHybridParamsDismiss.setApi(generalHybridParams.getCallback());
                // fileName is placed into the JSON unescaped, and the status is an unquoted
                // number.
                generalHybridParamsDismiss.setParameters("{" +
                        "\"fileName\":\"" + param.getFileName() + "\"," +
                        "\"status\":" + status +
                        "}");
                mAndroidBridge.generalCallJS(generalHybridParamsDismiss);
                timber.log.Timber.i("download-status: " + status);
                break;
            }
            case "web/event/broadcast":
                // Posts the raw parameters on the default EventBus; subscribers such as
                // onWebEventBroadcast send them back to a page.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBroadcast(generalHybridParams.getParameters()));

                break;
            case "web/quran-voice-info":
                // Replies under the same api name with the stored quranInfo text.
                GeneralHybridParams generalHybridParamsDismiss = new GeneralHybridParams();
                generalHybridParamsDismiss.setApi("web/quran-voice-info");
                generalHybridParamsDismiss.setParameters(quranInfo);
                mAndroidBridge.generalCallJS(generalHybridParamsDismiss);



                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEventBroadcast(EventBroadcast event) {

        // Serialises the event's model and sends it through the bridge's string overload of
        // generalCallJS.
        String params = JsonUtils.toJson(event.getModel());

        mAndroidBridge.generalCallJS(params);
    }

}
