/*
 * Shows a web page in this screen and acts as the native side of its JavaScript bridge. initView
 * builds an AndroidBridge around the fragment, loads the URL from the arguments, and ties the
 * view's live loading and error states to a progress bar and a retry screen. Page requests arrive
 * through generalApi and the other WebHandler methods. EventBus events, lifecycle changes and
 * pull-to-refresh go back to the page as GeneralHybridParams sent through
 * mAndroidBridge.generalCallJS. File chooser requests store a pending ValueCallback, which the
 * activity result path or a cancel later answers; initData registers with EventBus and onDestroy
 * unregisters.
 */
package co.rendavo.android.module.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.AccountManager;
import app.account.TokenManager;

import app.photo.ImageCaptureHelper;

import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.BaseActivity2;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Forum;
import co.rendavo.android.event.Friends;
import co.rendavo.android.event.Quran;
import co.rendavo.android.event.Web;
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
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.UrlUtils;
import co.rendavo.android.util.filedownload.DownloadParam;
import co.rendavo.android.util.filedownload.FileDownloader;
import co.rendavo.android.widget.ConfirmDialog;
import co.rendavo.android.widget.datastate.LoadingAndRetryManager;
import co.rendavo.android.widget.viewpager.ImageViewer;
import co.lanrozo.base.BaseAnalyticsDialog;
import co.lanrozo.module.comment.CommentsListDialogFragmentV3;

import com.inslike.ImagePickAndCropActivity;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retry.OnRetryListener;

import storage.AppSession;

/**
 * Several WebHandler methods below have empty bodies or return null or an empty string, so those
 * page requests get no native action from this screen.
 */
public class SimpleWebFragment extends BaseAnalyticsDialog implements WebProtocol.WebHandler {

    public static final String EXTRA_TITLE = "title";
    private static final String TAG = "SimpleWebFragment";
    /**
     * initView reads this key from the arguments; a missing or empty value means no page is
     * loaded.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_HTML_CONTENT = "html_content";
    public static final String EXTRA_PAGE_TYPE = "show_keyboard";
    public static final String RESTULT_ANSWER = "r_answer";
    public static final String EXTRA_QUESTION_DATA = "question_data";
    public static final String EXTRA_SCREEN = "SCREEN";
    public static final String EXTRA_THEME = "THEME";
    public static final String EXTRA_REQUEST_CODE = "request_code";
    public static final String EXTRA_WEB_CONTROL = "control";
    public static final String EXTRA_QUESTION_ID = "question_id";

    /**
     * Its LiveData streams drive the screen: loading and error state in initLive, the started URL
     * in registerReloadUrl. providerWebView hands this same instance to the bridge.
     */
    public UMMAWebView webView;
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Pending file chooser callbacks, one Uri for the single form and an array for
     * uploadMessageAboveL. openFileChooser or openFileChooserL sets one; the activity result path
     * or selectNullMedia answers it and sets it back to null, so a later result cannot reach a
     * stale callback.
     */
    protected ValueCallback<Uri> uploadMessage;
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    ProgressBar webviewProgressBar;

    /**
     * These collaborators must be set before the methods that use them run: webRepo for
     * requestProxy, accountRepo for the bridge built in initView and for routerToRegister,
     * tokenManager for providerTokenManager, and mRemoteConfig for providerWebContainerWhiteList.
     */
    WebRepo webRepo;

    AnswerRepo answerRepo;

    AccountManager accountRepo;

    TokenManager tokenManager;

    protected AppSession appSession;

    boolean webControl;

    /**
     * Switches the WebView area between the page and a retry screen; it is created in initView
     * after the first loadUrl call.
     */
    LoadingAndRetryManager loadingAndRetryManager;
    private View webVideoView;

    private WebChromeClient.CustomViewCallback webVideoViewCallback;

    RemoteConfig mRemoteConfig;

    /**
     * routerToRegister sets this before the register flow opens. The next onResume reloads the
     * started URL with the user id and then clears the flag.
     */
    private boolean shouldReloadUrl;

    /**
     * Set when the WebView reports an error and cleared when a new load starts. While it is set,
     * dismissLoading leaves the retry screen up instead of showing content.
     */
    private boolean isReceivedError;

    /**
     * The ad, purchase and audio requests from the page are accepted here and nothing is done with
     * them.
     */
    @Override public void showRewardAd(@NonNull String adUnitId) {

    }

    @Override public void inAppPurchase(@NonNull String adUnitId, @NonNull String skuId) {

    }

    @Override public void getQuranVoice(@NonNull final JSONObject data) {

    }

    /**
     * initView looks up webFragment, webview_progressBar and smartRefreshLayout in this layout by
     * those ids.
     */
    @Override public int layoutResourceID(Bundle savedInstanceState) {
        return R.layout.simple_web_fragment;
    }

    /**
     * Bridge between page and native code. It is null until initView runs, which is why several
     * event and lifecycle handlers check it before sending.
     */
    protected AndroidBridge mAndroidBridge;

    /**
     * Builds the bridge and attaches it before the first URL loads. When the host context is a
     * BaseActivity2, the bridge also gets that activity's nativeInfo and accountRepo; otherwise
     * the two-argument constructor is used.
     */
    @Override public void initView(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webFragment);
        webviewProgressBar = (ProgressBar) view.findViewById(R.id.webview_progressBar);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        if (getContext() instanceof BaseActivity2) {
            mAndroidBridge = new AndroidBridge(getContext(), this, ((BaseActivity2) getContext()).nativeInfo,
                accountRepo);
        } else if (getContext() instanceof BaseActivity2) {
            mAndroidBridge = new AndroidBridge(getContext(), this, ((BaseActivity2) getContext()).nativeInfo,
                accountRepo);
        } else {
            mAndroidBridge = new AndroidBridge(getContext(), this);
        }
        webView.attachWebProtocol(mAndroidBridge);

        // Remote WebView debugging is switched on only when the app is debuggable. The setting is
        // process-wide, so it applies to every WebView in the app.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        initLive();

        // getArguments() must be non-null here. An empty or missing URL skips loadUrl and leaves
        // the view empty.
        String url = getArguments().getString(EXTRA_URL, "");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        // The retry button calls webView.reload(), which repeats the load of the current page.
        loadingAndRetryManager = new LoadingAndRetryManager(webView, new OnRetryListener() {
            @Override public void setRetryEvent(View retryView) {
                retryView.findViewById(R.id.retry_view_button).setOnClickListener(v -> webView.reload());
            }
        }, null);

        // Starts on the content view; the retry screen appears only after getErrorState reports
        // true.
        loadingAndRetryManager.showContent();

        // Pull-to-refresh does not reload the WebView itself. refresh() only messages the page;
        // the spinner stops when loading ends or when the page sends web/refresh-complete.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * The progress and title observers do nothing. When loading stops, the loading stream hides
     * the progress bar and ends any pull-to-refresh; the error stream marks the error and shows
     * the retry screen. Every observer is bound to the view lifecycle, so none outlives the view.
     */
    private void initLive() {
        webView.getLoadProgress().observe(getViewLifecycleOwner(), progress -> {
        });
        webView.getPageTitle().observe(getViewLifecycleOwner(), t -> {
        });
        webView.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (loading) showLoading();
            else {
                dismissLoading();
                smartRefreshLayout.finishRefresh();
            }
        });

        webView.getErrorState().observe(getViewLifecycleOwner(), error -> {
            if (error) {
                isReceivedError = true;
                loadingAndRetryManager.showError();
            }
        });
    }

    @Override
    public void changeToolbarVisible(final boolean isShow) {
    }

    /**
     * Sends native/refresh-status with status top to the page. The spinner started by the pull
     * stays up until loading ends or generalApi receives web/refresh-complete.
     */
    public void refresh() {
        GeneralHybridParams hybridParams = new GeneralHybridParams();
        hybridParams.setApi("native/refresh-status");
        hybridParams.setParameters("{\"status\":\"top\"}");
        mAndroidBridge.generalCallJS(hybridParams);
    }

    @SuppressLint("CheckResult")
    @Override public void generalApi(String api, GeneralHybridParams params) {
        Logger.debug("webview  generalApi simple");
        switch (api) {
            // Storage permission is requested first; webDownloadAction runs from the consumer once
            // the request emits its result.
            case "web/download/action": {
                PermissionHelper.requestStorage(getActivity(), true)
                    .subscribe(new Consumer<com.github.florent37.runtimepermission.PermissionResult>() {
                        @Override public void accept(@NonNull com.github.florent37.runtimepermission.PermissionResult permission) throws Exception {
                            webDownloadAction(params.getParameters());
                        }
                    });
                break;
            }
            case "web/post/comment-list": {
                // Needs a parsed payload with a non-null card id, otherwise nothing is shown. A
                // comment list already added under the tag CommentsListDialogFragment is left in
                // place, so repeated requests do not stack copies. commitAllowingStateLoss lets
                // the add go through even after the fragment's state has been saved.
                CardParam cardIdValue = JsonUtils.fromJson(params.getParameters(), CardParam.class);
                if(cardIdValue != null && cardIdValue.getCardId() != null){
                    int tab = 0;
                    boolean isDetail = false;
                    CommentsListDialogFragmentV3 commentsBottomSheetFragment =
                        CommentsListDialogFragmentV3.Companion.newInstance(tab, cardIdValue.getCardId(), isDetail,
                            null);
                    FragmentManager fragmentManager = getChildFragmentManager();
                    Fragment dialog = fragmentManager.findFragmentByTag("CommentsListDialogFragment");
                    Logger.debug("webview  show comment list fragment");
                    if (dialog == null) {
                        Logger.debug("webview oFragment is null add new Fragment");
                        fragmentManager.beginTransaction().add(commentsBottomSheetFragment,
                            "CommentsListDialogFragment").commitAllowingStateLoss();
                    }
                }
                break;
            }
            case "web/post/show/dialog": {
                // Each of the two buttons answers the page through params.getCallback() with
                // action negative or positive. This code sets no other listener, so closing the
                // dialog another way sends no answer from here.
                Observable.just("1")
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<String>() {
                        @Override public void accept(String s) throws Exception {
                            DialogParam dialogParam = JsonUtils.fromJson(params.getParameters(), DialogParam.class);

                            ConfirmDialog.ConfirmDialogBuilder builder = ConfirmDialog.ConfirmDialogBuilder.builder()
                                .setContent(dialogParam.getContent())
                                .setTitle(dialogParam.getTitle())
                                .setPositiveText(dialogParam.getPositive())
                                .setNegativeText(dialogParam.getNegative())
                                .setNegativeListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        GeneralHybridParams hybridParams = new GeneralHybridParams();
                                        hybridParams.setApi(params.getCallback());
                                        hybridParams.setParameters("{\"action\":\"negative\"}");
                                        mAndroidBridge.generalCallJS(hybridParams);
                                    }
                                })
                                .setPositiveListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        GeneralHybridParams hybridParams = new GeneralHybridParams();
                                        hybridParams.setApi(params.getCallback());
                                        hybridParams.setParameters("{\"action\":\"positive\"}");
                                        mAndroidBridge.generalCallJS(hybridParams);
                                    }
                                });

                            ConfirmDialog.create(getActivity(), builder.build()).show();
                        }
                    }).subscribe();
                break;
            }
            case "web/show/bottom-sheet": {
                // The clicked index goes to the callback as a quoted string; for example, index 2
                // gives {"position":"2"}. Cancel sends "-1", so the page must read position as
                // text, not as a number.
                Observable.just("1")
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<String>() {
                        @Override public void accept(String s) throws Exception {
                            CommonBttomMenuParam commonBttomMenuParam = JsonUtils.fromJson(params.getParameters(), CommonBttomMenuParam.class);
                            WebCommonBottomMenu
                                .Companion
                                .show(getChildFragmentManager(), commonBttomMenuParam.getMenus(), commonBttomMenuParam.getShowCancel())
                                .setCancelListener(new Function0<Unit>() {
                                    @Override public Unit invoke() {
                                        GeneralHybridParams hybridParams = new GeneralHybridParams();
                                        hybridParams.setApi(params.getCallback());
                                        hybridParams.setParameters("{\"position\":\"-1\"}");
                                        mAndroidBridge.generalCallJS(hybridParams);
                                        return null;
                                    }
                                })
                                .setItemClickListener(new Function1<Integer, Unit>() {
                                    @Override public Unit invoke(Integer integer) {
                                        GeneralHybridParams hybridParams = new GeneralHybridParams();
                                        hybridParams.setApi(params.getCallback());
                                        hybridParams.setParameters("{\"position\":\"" + integer + "\"}");
                                        mAndroidBridge.generalCallJS(hybridParams);
                                        return null;
                                    }
                                });
                        }
                    }).subscribe();
                break;
            }
            case "web/post/navigator-detail": {
                // Opens the post screen on the main thread. A null recommend id is sent as an
                // empty string, and 0 and -1 are fixed arguments.
                WebNavDetailParam jsonObject = JsonUtils.fromJson(params.getParameters(), WebNavDetailParam.class);
                Observable.just(jsonObject)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<WebNavDetailParam>() {
                        @Override public void accept(@NonNull WebNavDetailParam jsonObject) throws Exception {
                            ActivityNavigator
                                .openCardPostWithId(getActivity(), jsonObject.getContent(), jsonObject.getCardId(), 0,
                                    -1, jsonObject.getRecommendId() == null ? "" : jsonObject.getRecommendId(),
                                    jsonObject.getFrom(), "");
                        }
                    });
                break;
            }
            case "web/analytics/firebase": {
                // Logs one event by name, with no parameters.
                TrackingParam jsonObject = JsonUtils.fromJson(params.getParameters(), TrackingParam.class);
                ThirdPartyAnalytics.INSTANCE.logMix(jsonObject.getEvent());
                break;
            }
            case "web/analytics/firebase/sc": {
                TrackingScParam trackingScParam = JsonUtils.fromJson(params.getParameters(), TrackingScParam.class);
                if(trackingScParam != null){
                    // Behaviour and location names must match SC enum constants exactly; an
                    // unknown or missing name gives null.
                    SC.BEHAVIOUR behVal = enumOrNull(SC.BEHAVIOUR.class, trackingScParam.getBehaviour());
                    SC.LOCATION locVal = enumOrNull(SC.LOCATION.class, trackingScParam.getLocation());
                    // A missing or unknown location falls back to R_POST_DETAIL. For example, a
                    // payload with behaviour R_CLICK and no location is logged at R_POST_DETAIL.
                    if(locVal == null){
                        locVal = SC.LOCATION.R_POST_DETAIL;
                    }
                    // A null behaviour drops the event, and so does any constant other than these
                    // three. Only R_CLICK records a target, the post id. R_DISPLAY and R_SCROLL
                    // carry only the location and the raw event JSON in reserved.
                    if (behVal != null) switch (behVal) {
                        case R_CLICK:
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                                .behaviour(SC.BEHAVIOUR.R_CLICK)
                                .location(locVal)
                                .target(SC.TARGET_TYPE.R_POST_ID, trackingScParam.getPostId())
                                .reserved(trackingScParam.getEventJson())
                                .build() , true);
                            break;
                        case R_DISPLAY:
                            OracleAnalytics.getInstance().addLog(
                                LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.R_DISPLAY)
                                    .location(locVal)
                                    .reserved(trackingScParam.getEventJson())
                                    .build(), true
                            );
                            break;
                        case R_SCROLL:
                            OracleAnalytics.getInstance().addLog(
                                LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.R_SCROLL)
                                    .location(locVal)
                                    .reserved(trackingScParam.getEventJson())
                                    .build() , true
                            );
                            break;
                    }
                }
                break;
            }
            case "web/event/broadcast": {
                // Re-posts the raw payload on EventBus. onWebEventBroadcast in this same fragment
                // subscribes to this event type, so the payload is also sent back into this page.
                EventBus.getDefault().post(new Web.EventBroadcast(params.getParameters()));
                break;
            }
            case "web/analytics/firebase/v2": {
                // Nothing is logged when the payload, the event name or the parameter list is
                // missing; an empty list logs the event with no parameters. Entries with an empty
                // name are skipped, and a repeated name keeps the last value. For example,
                // [{a,1},{"",2},{a,3}] gives {a:3}.
                TrackingParamNew trackingParamNew = JsonUtils.fromJson(params.getParameters(), TrackingParamNew.class);
                if(trackingParamNew != null){
                    String evtName = trackingParamNew.getEventName();
                    if(!TextUtils.isEmpty(evtName) && trackingParamNew.getParams() != null){
                        HashMap<String, Object> logMap = new HashMap();
                        for (TrackingParamDetail tpd : trackingParamNew.getParams()) {
                            String tpdName = tpd.getParamsName();
                            if(!TextUtils.isEmpty(tpdName)){
                                logMap.put(tpdName , tpd.getValue());
                            }
                        }
                        ThirdPartyAnalytics.INSTANCE.logMix(evtName, logMap);
                    }
                }
                break;
            }
            case "web/analytics/appsflyer":  {
                // Only the event name is logged; a missing payload or an empty name is ignored.
                AppsFlyerParam jsonObject =
                    JsonUtils.fromJson(params.getParameters(), AppsFlyerParam.class);
                if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getEventName())) {
                    AppsFlyerEventHelper.INSTANCE.logWeb(jsonObject.getEventName());
                }
                break;
            }
            case "web/refresh-complete": {
                Logger.debug("-----finish refresh");
                // Ends the pull-to-refresh spinner that refresh() left running.
                smartRefreshLayout.finishRefresh();
                break;
            }
            case "web/download/status": {
                // Reports the state of one file by name. Existence is tested first, so a file that
                // exists counts as downloaded even while a download to that path runs. Otherwise
                // the downloader's running state decides between downloading and not downloaded.
                WebDownloadParam jsonObject = JsonUtils.fromJson(params.getParameters(), WebDownloadParam.class);
                FileDownloader instance = FileDownloader.instance;
                String path = instance.getFilePath(getContext(), jsonObject.getFileName());
                File file = new File(path);
                boolean isDownloaded = file.exists();
                boolean isDownloading = instance.isDownloading(path);

                int status =
                    isDownloaded ? WebDownloadStatus.DOWNLOADED.getStatusCode() :
                        (isDownloading ? WebDownloadStatus.DOWNLOADING.getStatusCode() : WebDownloadStatus
                            .NOT_DOWNLOAD.getStatusCode());

                GeneralHybridParams hybridParams = new GeneralHybridParams();
                hybridParams.setApi(params.getCallback());
                // The reply is built by concatenation, so status is a bare number; for example,
                // name a.mp3 gives {"fileName":"a.mp3","status":code}.
                hybridParams.setParameters("{\"fileName\":\"" + jsonObject.getFileName() + "\",\"status\":" + status + "}");
                mAndroidBridge.generalCallJS(hybridParams);
                break;
            }
            case "web/open-file": {
                // Only a plain file name is accepted, so the page can open files only inside the
                // downloader's folder; a file that does not exist is ignored.
                WebOpenFileParam openFileParam = JsonUtils.fromJson(params.getParameters(), WebOpenFileParam.class);
                if (isPlainFileName(openFileParam.getFileName())) {
                    FileDownloader instance = FileDownloader.instance;
                    String path = instance.getFilePath(getContext(), openFileParam.getFileName());
                    File file = new File(path);
                    if (file.exists()) {
                        CacheManager.openFile(getContext(), file);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets the reload flag before opening the register flow, so the next onResume reloads the page
     * with the current user id.
     */
    @Override public void routerToRegister() {
        shouldReloadUrl = true;
        JsonUtils.openRegister(getActivity(), accountRepo.hasAccount(), GA.Label.EditAnswerPage);
    }

    /**
     * Takes the URL the view first started, adds a uid query parameter holding the current user
     * id, and loads it. The flag is cleared on every call, so the reload happens once per register
     * request, and a resume without one does nothing.
     */
    private void registerReloadUrl() {
        String url = webView.getStartedUrl().getValue();
        if (!TextUtils.isEmpty(url) && shouldReloadUrl) {
            String replaceToUrl = UrlUtils.Companion.appendQueryParameter(url, "uid", AccountManager.getCurrentUserId());
            webView.loadUrl(replaceToUrl);
        }
        shouldReloadUrl = false;
    }

    /**
     * Forwards like changes from elsewhere in the app to the page as native/new-like, with liked
     * sent as 1 or 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChange(Account.LikeStatusRefresh refresh) {
        if (mAndroidBridge == null) {
            return;
        }
        GeneralHybridParams hybridParams = new GeneralHybridParams();
        hybridParams.setApi("native/new-like");
        LikeParam likeParam = new LikeParam(refresh.getUserId(), refresh.isLiked() ? 1 : 0, refresh.getLikeCount(),
            refresh.getUniqueCardId());
        hybridParams.setParameters(JsonUtils.toJson(likeParam));
        mAndroidBridge.generalCallJS(hybridParams);
    }

    /**
     * BACKGROUND delivery means this handler never runs on the main thread, so generalCallJS is
     * called from a worker here. Status codes 1 to 4 map to START, RUNNING, COMPLETE and ERROR,
     * and any other code is dropped. Each update sends the tag, the mapped code and the progress,
     * all as strings.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDownloadStatusUpdate(Quran.DownloadStatus downloadStatus) {
        if (mAndroidBridge == null) {
            return;
        }
        switch (downloadStatus.getStatus()) {
            case 1: {
                Logger.info("download-start fileName = " + downloadStatus.getParam().getTag());
                GeneralHybridParams hybridParams = new GeneralHybridParams();
                hybridParams.setApi("native/download-status");
                hybridParams.setParameters(
                    JsonUtils.toJson(new WebDownloadStatusParam(downloadStatus.getParam().getTag() + "",
                        WebDownloadStatus.START.getStatusCode() + "", downloadStatus.getProgress() + "")));
                mAndroidBridge.generalCallJS(hybridParams);
                break;
            }
            case 2: {
                Logger.info(
                    "download-downloading fileName = " + downloadStatus.getParam().getTag() + "progress = " + downloadStatus.getProgress());
                GeneralHybridParams hybridParams = new GeneralHybridParams();
                hybridParams.setApi("native/download-status");
                hybridParams.setParameters(JsonUtils.toJson(
                    new WebDownloadStatusParam(downloadStatus.getParam().getTag() + "", WebDownloadStatus.RUNNING
                        .getStatusCode() + "",
                        downloadStatus.getProgress() + "")));
                mAndroidBridge.generalCallJS(hybridParams);
                break;
            }
            case 3: {
                Logger.info("download-complete fileName=" + downloadStatus.getParam().getTag());
                GeneralHybridParams hybridParams = new GeneralHybridParams();
                hybridParams.setApi("native/download-status");
                hybridParams.setParameters(
                    JsonUtils.toJson(new WebDownloadStatusParam(downloadStatus.getParam().getTag() + "",
                        WebDownloadStatus.COMPLETE.getStatusCode() + "", downloadStatus.getProgress() + "")));
                mAndroidBridge.generalCallJS(hybridParams);
                break;
            }
            case 4: {
                Logger.info("download-error fileName = " + downloadStatus.getParam().getTag());
                GeneralHybridParams hybridParams = new GeneralHybridParams();
                hybridParams.setApi("native/download-status");
                hybridParams.setParameters(
                    JsonUtils.toJson(new WebDownloadStatusParam(downloadStatus.getParam().getTag() + "",
                        WebDownloadStatus.ERROR.getStatusCode() + "", downloadStatus.getProgress() + "")));
                mAndroidBridge.generalCallJS(hybridParams);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Sends native/new-comment with the post id, the comment model and cmt_time. cmt_time is the
     * device clock in milliseconds, taken when this handler runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPosted(Forum.CommentPostedWithCardId event) {
        Logger.withTag("SimpleWebFragment").log("onCommentPosted = " + event);
        GeneralHybridParams hybridParams = new GeneralHybridParams();
        hybridParams.setApi("native/new-comment");
        Map<String, Object> commentContent = new HashMap<>();
        commentContent.put("post_id", event.getPostId());
        commentContent.put("content", event.getModel());
        commentContent.put("cmt_time", System.currentTimeMillis());
        hybridParams.setParameters(JsonUtils.toJson(commentContent));
        mAndroidBridge.generalCallJS(hybridParams);
    }

    /**
     * Sends native/new-follow with the acting user, the other user, and followed as 1 or 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChangeed(Friends.RelationChanged event) {
        if (mAndroidBridge == null) {
            return;
        }
        GeneralHybridParams hybridParams = new GeneralHybridParams();
        hybridParams.setApi("native/new-follow");
        FollowParam followParam = new FollowParam(event.getUserId(), event.getRelationshipEntity().getOtherUid(),
            event.getRelationshipEntity().getFollowed() ? 1 : 0);
        hybridParams.setParameters(JsonUtils.toJson(followParam));
        mAndroidBridge.generalCallJS(hybridParams);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 15 && requestCode != 1000 && requestCode != 1001 && requestCode != 1002) {
            return;
        }
        if (uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            switch (requestCode) {
                case 1001: {
                    ImageCaptureHelper.cropFromFragment(this);
                    break;
                }
                case 1002: {
                    {
                        Uri resultUri = UCrop.getOutput(intent);
                        results = new Uri[]{resultUri};
                    }
                    break;
                }
                case 1000: {
                    List<Uri> uriList = com.zhihu.matisse.Matisse.obtainResult(intent);
                    // Copies the picker list into the array form the callback expects; an empty
                    // list gives an empty array, not null.
                    results = new Uri[uriList.size()];

                    for (int i = 0; i < uriList.size(); i++) {
                        results[i] = uriList.get(i);
                    }
                    break;
                }
            }
        }
        // Answers once and clears the field, so a later result cannot reach the same callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Routes picker and camera results back to the page's file chooser. Request codes 15, 1000,
     * 1001 and 1002 belong to the chooser; a successful 1001 starts the crop step and returns, so
     * the chooser callback stays pending until the crop result arrives. When both callbacks are
     * null there is nobody to answer and the result is ignored.
     */
    protected void doOnActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 15 || requestCode == 1000 || requestCode == 1001 || requestCode == 1002) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                ImageCaptureHelper.cropFromFragment(this);
                return;
            }
            // Only the single-Uri callback uses this value: the picked Uri from intent.getData(),
            // or null when the result failed or has no intent.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);

            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

        // These two codes run whether or not a chooser callback is pending. A 1433 result carrying
        // a video item goes on, extras included, to VideoUploadActivity under 1087. When that
        // returns 1089, the picker opens again under 1433, so the two steps keep alternating while
        // they return those results.
        if (requestCode == 1433
            && intent!=null && intent.hasExtra("intent_key_video_item")){
            intent.setClass(getActivity(), VideoUploadActivity.class);
            startActivityForResult(intent, 1087);
        }
        if(requestCode == 1087 && resultCode == 1089){
            Intent it = new Intent(getContext(), ImagePickAndCropActivity.class);
            it.putExtra("ICropPickerBindPresenter",
                new InslikeCropPickerPresenter(1, 0, true));
            startActivityForResult(it, 1433);
        }
    }

    @Override public void setPreviewImageList(List<String> urls) {

    }

    /**
     * Index -1 opens at the first image; any other index is passed through as the start position.
     * The list is cloned, so later changes to urls do not change what the viewer shows, and the
     * viewer is built on the UI thread. An empty list shows nothing.
     */
    @Override
    public void clickPreviewImageAt(int index, final ArrayList<String> urls) {
        if (urls.size() > 0) {
            final int startPos = index == -1 ? 0 : index;
            final List<String> imageList = (List) urls.clone();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new ImageViewer.Builder()
                        .setShowIndicator(true)
                        .setActivity(getActivity())
                        .setStartPosition(startPos)
                        .setSourceView(null)
                        .setImageUrls(imageList)
                        .build()
                        .show();
                }
            });
        }
    }

    /**
     * Stores the callback and then shows the source dialog, as openFileChooserL does for the array
     * form. A second request replaces any callback still pending in the same field.
     */
    @Override public void openFileChooser(ValueCallback<Uri> uploadFile) {
        uploadMessage = uploadFile;
        selectImage();
    }

    @Override public void openFileChooserL(ValueCallback<Uri[]> uploadFile) {
        uploadMessageAboveL = uploadFile;
        selectImage();
    }

    /**
     * choose image by photo
     */
    protected void selectImage() {
        // The first action asks for camera permission and then captures. The second logs a gallery
        // event, asks for storage permission and calls requestCameraForFragment. Only cancelling
        // the dialog answers the pending callback, through selectNullMedia; after either action
        // the callback waits for the activity result.
        final ChangeAvatarDialog albumDialog = new ChangeAvatarDialog(getActivity(), getResources().getString(R.string.album),
            dialog -> {
                dialog.dismiss();
                PermissionHelper.requestCameraPermission(getActivity(), false)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean permission) throws Exception {
                            ImageCaptureHelper.captureFromFragment(SimpleWebFragment.this);
                        }
                    });
                return null;
            }, dialog -> {
            dialog.dismiss();
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
            PermissionHelper.requestStorage(getActivity(), false)
                .subscribe(new Consumer<com.github.florent37.runtimepermission.PermissionResult>() {
                    @Override
                    public void accept(@NonNull com.github.florent37.runtimepermission.PermissionResult permission) throws Exception {
                        ImageCaptureHelper.requestCameraForFragment(SimpleWebFragment.this);
                    }
                });
            return null;
        });
        albumDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) {
                selectNullMedia();
            }
        });
        albumDialog.show();
    }

    /**
     * select a picture for return image Uri null
     */
    protected void selectNullMedia() {
        // The array callback gets null while the single callback gets the empty Uri built here.
        // Both fields end up null, so a chooser cancel answers at most one callback.
        Uri nullUri = new Uri.Builder().build();
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(nullUri);
        }
        uploadMessage = null;
    }

    /**
     * Sends only the logged-in status; onLoginSuccess is its caller in this class.
     */
    private void updateAccountStatus() {
        GeneralHybridParams hybridParams = new GeneralHybridParams();
        hybridParams.setApi("native/change/login-status");
        hybridParams.setParameters("{\"status\":\"login\"}");
        mAndroidBridge.generalCallJS(hybridParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Account.LoginSuccess event) {
        updateAccountStatus();
    }

    /**
     * Serializes the model and passes the JSON string straight to generalCallJS, without wrapping
     * it in GeneralHybridParams. This is where broadcasts from generalApi's web/event/broadcast
     * case return to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEventBroadcast(Web.EventBroadcast event) {
        String json = JsonUtils.toJson(event.getModel());
        mAndroidBridge.generalCallJS(json);
    }

    /**
     * registerReloadUrl runs first, so any reload after registration is started before the page
     * gets the show lifecycle message. The bridge's own onResume comes last.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReloadUrl();
        if (mAndroidBridge != null) {
            GeneralHybridParams hybridParams = new GeneralHybridParams();
            hybridParams.setApi("native/lifecycle");
            hybridParams.setParameters(PostDetailWebView.Companion.getSHOW_JSON());
            mAndroidBridge.generalCallJS(hybridParams);
            mAndroidBridge.onResume();
        }
    }

    /**
     * Mirrors onResume: the page gets the hide lifecycle payload, then the bridge pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAndroidBridge != null) {
            GeneralHybridParams hybridParams = new GeneralHybridParams();
            hybridParams.setApi("native/lifecycle");
            hybridParams.setParameters(PostDetailWebView.Companion.getHIDE_JSON());
            mAndroidBridge.generalCallJS(hybridParams);
            mAndroidBridge.onPause();
        }
    }

    /**
     * EventBus registration here is paired with unregister in onDestroy. The null checks on
     * mAndroidBridge in several handlers cover events that arrive while the bridge is still null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a download start or stop request from the page. The file name is checked before any
     * path is built, and the target path always comes from FileDownloader.getFilePath, so the
     * page only picks the name, never the folder. Any action other than START or STOP is ignored.
     */
    private void webDownloadAction(String json) {
        WebDownloadParam downloadParam = JsonUtils.fromJson(json, WebDownloadParam.class);
        if (!isPlainFileName(downloadParam.getFileName())) {
            return;
        }
        if (TextUtils.equals(downloadParam.getAction(), WebDownloadAction.START.getAction())) {
            FileDownloader.instance.start(
                new DownloadParam(downloadParam.getDownloadUrl(),
                    FileDownloader.instance.getFilePath(getContext(), downloadParam.getFileName())
                    , downloadParam.getFileName()));
        } else if (TextUtils.equals(downloadParam.getAction(), WebDownloadAction.STOP.getAction())) {
            FileDownloader.instance.stop(
                new DownloadParam(downloadParam.getDownloadUrl(),
                    FileDownloader.instance.getFilePath(getContext(), downloadParam.getFileName())
                    , downloadParam.getFileName()));
        }
    }

    /**
     * Accepts a name only when it is one path segment. File.getName must return the name
     * unchanged, which rejects any '/'; backslashes, "." and ".." are rejected explicitly. For
     * example, "a.mp3" passes, while "dir/a.mp3", "..", an empty string and null fail.
     */
    private static boolean isPlainFileName(String name) {
        return !TextUtils.isEmpty(name)
            && name.equals(new File(name).getName())
            && name.indexOf('\\') < 0
            && !".".equals(name)
            && !"..".equals(name);
    }

    /**
     * Case-sensitive lookup by constant name; a null name or a name with no matching constant
     * returns null instead of throwing. For example, "R_CLICK" gives SC.BEHAVIOUR.R_CLICK and
     * "r_click" gives null.
     */
    public static <T extends Enum<T>> T enumOrNull(Class<T> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override public TokenManager providerTokenManager() {
        return tokenManager;
    }

    /**
     * The list is read from mRemoteConfig on every call; this class keeps no copy.
     */
    @Override public List<String> providerWebContainerWhiteList() {
        return mRemoteConfig.getWhiteList();
    }

    /**
     * The editor hooks here do nothing. getAnswerContent returns null and getPath an empty string,
     * so callers of this handler must accept those values.
     */
    @Override public void postEditContent(String question, String description) {

    }

    @Override public String getAnswerContent(int targetType) {
        return null;
    }

    @Override public void setContentValidation(int type) {

    }

    @NonNull
    @Override public void askStoragePermission(String json) {
    }

    @Override public void finish() {

    }

    /**
     * Passes the page's HTTP request to webRepo and returns its response stream as it is.
     */
    @Override public Observable<ResponseBody> requestProxy(HttpHybridParams params) {
        return webRepo.sendHttpRequest(params);
    }

    @Override public void registerObserver() {

    }

    @Override public String getPath() {
        return "";
    }

    @Override public UMMAWebView providerWebView() {
        return webView;
    }

    /**
     * The superclass handles the result first; doOnActivityResult then routes the chooser, crop
     * and video-upload codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        doOnActivityResult(requestCode, resultCode, intent );
    }

    /**
     * A new load clears any earlier error: the error view is hidden if one was shown and the flag
     * resets. Trace: a load fails, so the error shows; retry starts a load and this hides it;
     * dismissLoading then shows content unless a new error arrived.
     */
    public final void showLoading() {
        if (webviewProgressBar != null) {
            webviewProgressBar.setVisibility(View.VISIBLE);
        }
        if (isReceivedError) {
            loadingAndRetryManager.hideError();
        }
        isReceivedError = false;
    }

    /**
     * Shows content only when no error arrived during this load, so a failed load keeps the retry
     * screen up after loading stops.
     */
    public final void dismissLoading() {
        if (webviewProgressBar != null) {
            webviewProgressBar.setVisibility(View.GONE);
        }
        if (!isReceivedError) {
            loadingAndRetryManager.showContent();
        }
    }

}
