/*
 * Hosts a hybrid web page inside a pull-to-refresh layout with a two-level header, and links it to
 * native code through an AndroidBridge. initView binds the views, builds the bridge and attaches
 * it to the web view, observes the view's loading and error LiveData, and loads the "url"
 * argument. The page calls into native through generalApi and the WebHandler callbacks. Native
 * code answers, or pushes state back, through bridge.generalCallJS with an api name and JSON
 * parameters. EventBus events for likes, follows, comments, login, downloads and broadcasts reach
 * the page the same way between initData's register and onDestroy's unregister. A file-chooser
 * request parks a callback in a field, and the image dialog or onActivityResult later answers and
 * clears it.
 */
package co.lanrozo.module.homepage.ui;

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
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.AccountManager;
import app.account.TokenManager;

import app.photo.ImageCaptureHelper;

import retry.OnRetryListener;

import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.BaseActivity2;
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
import co.rendavo.android.module.web.AndroidBridge;
import co.rendavo.android.module.web.SimpleWebFragment;
import co.rendavo.android.module.web.WebProtocol;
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
import co.lanrozo.module.content.fragment.HomeContentFragment;
import co.lanrozo.module.homepage.ui.view.CustomTwoLevelHeader;
import co.lanrozo.module.homepage.ui.view.ObservableWebView;

import com.inslike.ImagePickAndCropActivity;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * A dialog-based fragment that the page drives through WebProtocol.WebHandler. The bridge, the web
 * view and the two file-path callbacks are shared by the lifecycle, event, result and generalApi
 * handlers.
 */
public class TwoLevelWebFragment extends BaseAnalyticsDialog implements WebProtocol.WebHandler {
    /**
     * Its LiveData streams feed initLive, and providerWebView hands it to the bridge.
     */
    public ObservableWebView webView;
    WebRepo webRepo;
    ProgressBar progressBar;
    public SmartRefreshLayout refreshLayout;
    /**
     * Read by showLoading and dismissLoading to decide whether loadingManager switches views, and
     * reset by showLoading; it starts false.
     */
    private boolean loading;
    public CustomTwoLevelHeader twoLevelHeader;
    LoadingAndRetryManager loadingManager;
    /**
     * Built in initView. Several event handlers check it for null because EventBus registration in
     * initData can deliver events before the view exists.
     */
    protected AndroidBridge bridge;
    /**
     * Set by routerToRegister just before the register screen opens. The next onResume reloads the
     * started URL with the user id appended and clears the flag.
     */
    private boolean reloadPending;
    /**
     * Array-style chooser callback. When both callbacks are set, this one takes precedence in
     * doOnActivityResult, and it is nulled once answered so the same callback is not answered
     * twice.
     */
    protected ValueCallback<Uri[]> filePathCallbackAboveL;
    /**
     * Single-URI chooser callback, used only when the array-style one is null.
     */
    protected ValueCallback<Uri> filePathCallback;

    AccountManager accountManager;
    TokenManager tokenManager;
    RemoteConfig containerWhiteList;
    AnswerRepo answerRepo;

    /**
     * Runs when the two-level header opens. It asks the parent to refresh its back-to-top button,
     * but only when the parent is a HomeContentFragment, and it always returns true.
     */
    private boolean onTwoLevelOpen(RefreshLayout refreshLayout) {
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof HomeContentFragment) {
                ((HomeContentFragment) getParentFragment()).updateBackTopFab();
            }
        }
        return true;
    }


    /**
     * Subscribes to the web view's LiveData with the view lifecycle as owner, so the observers
     * stop with the view. The progress and title observers are left empty.
     */
    private void initLive(){
        webView.getLoadProgress().observe(getViewLifecycleOwner(), aFloat -> {

        });

        webView.getPageTitle().observe(getViewLifecycleOwner(), getSon -> {

        });

        // True shows the progress bar. False hides it and also ends the pull-to-refresh spinner,
        // so a refresh started by onPullRefresh finishes when loading stops, even if the page
        // never sends web/refresh-complete.
        webView.getLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                showLoading();
            }else {
                dismissLoading();
                refreshLayout.finishRefresh();
            }

        });

        // Only true is acted on; a false value leaves the current view as it is.
        webView.getErrorState().observe(getViewLifecycleOwner(),aBoolean -> {
            if (aBoolean){
                loadingManager.showRetry();
            }
        });
    }


    /**
     * Called from onResume. It reloads only when a start URL exists and a reload was requested,
     * and it clears the flag in every case so that a later resume does not reload again.
     */
    private void registerReloadUrl() {
        String url = webView.getStartedUrl().getValue();
        if (!TextUtils.isEmpty(url)) {
            if (reloadPending) {
                // Appends a uid query parameter with the current user id, so the reloaded page
                // sees the account that was just registered.
                url = UrlUtils.Companion.appendQueryParameter(url, "uid", AccountManager.getCurrentUserId());
                webView.loadUrl(url);
            }
        }
        reloadPending = false;
    }
    /**
     * Tells the page, through the login-status api with a fixed status payload, that the user is
     * now logged in.
     */
    private void updateAccountStatus() {
        GeneralHybridParams params = new GeneralHybridParams();
        params.setApi("native/change/login-status");
        params.setParameters("{\"status\":\"login\"}");
        bridge.generalCallJS(params);
    }

    /**
     * Resolves both the downloader's base folder and the target path to canonical form, which
     * collapses any ".." segments. It accepts the target only when its path begins with the base
     * path plus a separator. A name such as "../x" therefore resolves outside the base and fails.
     * A sibling folder like "/dx" fails against base "/d" because "/d/" is required. A path that
     * resolves to the base itself also fails. An IOException during resolution counts as outside.
     */
    private boolean isInDownloadFolder(String fileName) {
        FileDownloader downloader = FileDownloader.instance;
        try {
            File base = new File(downloader.getFilePath(getContext(), "")).getCanonicalFile();
            File target = new File(downloader.getFilePath(getContext(), fileName)).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Parses the page's JSON and drops any file name that is not under the download folder. It
     * then starts or stops a download by comparing the action string with the START and STOP
     * actions, and ignores any other action. Both branches build the same DownloadParam from the
     * URL, the full local path and the file name.
     */
    private void webDownloadAction(String parameters) {
        WebDownloadParam webDownloadParam = JsonUtils.fromJson(parameters, WebDownloadParam.class);
        if (!isInDownloadFolder(webDownloadParam.getFileName())) {
            return;
        }
        if (TextUtils.equals(webDownloadParam.getAction(), WebDownloadAction.START.getAction())) {
            FileDownloader downloader = FileDownloader.instance;
            downloader.start(new DownloadParam(webDownloadParam.getDownloadUrl(),
                    downloader.getFilePath(getContext(), webDownloadParam.getFileName()),
                    webDownloadParam.getFileName()));
        } else if (TextUtils.equals(webDownloadParam.getAction(), WebDownloadAction.STOP.getAction())) {
            FileDownloader downloader = FileDownloader.instance;
            downloader.stop(new DownloadParam(webDownloadParam.getDownloadUrl(),
                    downloader.getFilePath(getContext(), webDownloadParam.getFileName()),
                    webDownloadParam.getFileName()));
        }
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // The view ids must exist in two_level_web_fragment; initLive and the refresh setup
        // dereference these fields without null checks.
        webView = root.findViewById(R.id.webFragment);
        progressBar = root.findViewById(R.id.webview_progressBar);
        refreshLayout = root.findViewById(R.id.smartRefreshLayout);
        twoLevelHeader = root.findViewById(R.id.twoLevelHeader);
        // When the hosting context is a BaseActivity2, the bridge also receives that activity's
        // nativeInfo and the account manager; otherwise it gets only the context and this handler.
        if (getContext() instanceof BaseActivity2) {
            bridge = new AndroidBridge(getContext(), this, ((BaseActivity2) getContext()).nativeInfo, accountManager);
        } else if (getContext() instanceof BaseActivity2) {
            bridge = new AndroidBridge(getContext(), this, ((BaseActivity2) getContext()).nativeInfo, accountManager);
        } else {
            bridge = new AndroidBridge(getContext(), this);
        }
        // Attaching routes the page's protocol calls to the bridge, which in turn calls this
        // handler.
        webView.attachWebProtocol(bridge);

        // Only debuggable builds enable remote inspection, and WebView's setting is static, so it
        // applies to every WebView in the process.
        if (0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);  // webview debug
        }

        initLive();

        // Needs arguments to be set on the fragment. A missing "url" key yields "" and no page
        // loads.
        String url = getArguments().getString("url", "");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        loadingManager = new LoadingAndRetryManager(webView, new OnRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                // The retry button reloads the current page rather than the original argument URL.
                retryView.findViewById(R.id.retry_view_button).setOnClickListener(v -> webView.reload());
            }
        }, null);
        // Starts on the content view; the error observer later swaps in the retry view.
        loadingManager.showContent();


        // A pull sends refresh-status to the page; finishRefresh is called by either
        // web/refresh-complete or the loading observer.
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        twoLevelHeader.setOnTwoLevelListener(this::onTwoLevelOpen);
    }


    /**
     * Runs on the main thread. It forwards a like change to the page with liked mapped to 1 or 0,
     * and skips the event while the bridge is not yet built.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChange(Account.LikeStatusRefresh refreshLike) {
        if (bridge !=null){
            GeneralHybridParams params = new GeneralHybridParams();
            params.setApi("native/new-like");
            params.setParameters(JsonUtils.toJson(new LikeParam(refreshLike.getUserId(),refreshLike.isLiked()?1:0,refreshLike.getLikeCount(),refreshLike.getUniqueCardId())));
            bridge.generalCallJS(params);
        }
    }

    /**
     * Forwards every result to doOnActivityResult so that subclasses can extend the handling
     * without re-implementing the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doOnActivityResult(requestCode, resultCode, data);
    }


    protected void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        // 15: file chooser, 1000: picker, 1001: camera capture, 1002: crop
        if (requestCode == 15 || requestCode == 1000 || requestCode == 1001 || requestCode == 1002) {
            // Chooser results are handled only while a callback is waiting; otherwise these codes
            // pass through untouched.
            if (filePathCallback != null || filePathCallbackAboveL != null) {
                //拍照之后裁剪
                if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                    // Returns without answering, so the callback stays parked until the crop
                    // result arrives under code 1002.
                    ImageCaptureHelper.cropFromFragment(this);

                    return;
                }


                //普通的选文件如相册
                Uri selectFileUri = null;
                // A cancelled or empty result leaves the URI null, which the single-URI callback
                // receives as no selection.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    selectFileUri = data.getData();
                }

                // The array callback wins when both are set, and onActivityResultAboveL clears it;
                // the single-URI path is cleared here.
                if (filePathCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(selectFileUri);
                    filePathCallback = null;
                }
            }
        }


        // A 1433 result carrying a video item is re-targeted to VideoUploadActivity, reusing the
        // same intent and its extras, and started under 1087.
        if (requestCode == 1433
                && data != null
                && data.hasExtra("intent_key_video_item")) {
            data.setClass(getActivity(), VideoUploadActivity.class);
            startActivityForResult(data, 1087);
        }

        // When the upload screen returns 1089, the picker reopens under 1433, so the user can loop
        // between the picker and the upload screen.
        if (requestCode == 1087
                && resultCode == 1089) {
            Intent intent = new Intent(getContext(), ImagePickAndCropActivity.class);
            intent.putExtra(
                    "ICropPickerBindPresenter",
                    new InslikeCropPickerPresenter(1, 0, true)
            );
            startActivityForResult(intent,1433);
        }

    }

    /**
     * Repeats the request-code and null guards so subclasses can call it directly. A cancelled
     * result or missing data answers null and clears the callback.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != 15
                && requestCode != 1000
                && requestCode != 1001
                && requestCode != 1002) {
            return;
        }
        if (filePathCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode != Activity.RESULT_OK || data == null) {
            filePathCallbackAboveL.onReceiveValue(null);
            filePathCallbackAboveL = null;
            return;
        }
        switch (requestCode) {
            case 1000: {
                // Copies the picker's URI list into the array the WebView expects, so three picked
                // images become an array of three.
                List<Uri> list = com.zhihu.matisse.Matisse.obtainResult(data);

                results = new Uri[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    results[i] = list.get(i);
                }
                break;
            }
            case 1001: {
                // doOnActivityResult returns on a successful 1001 before calling here, so this
                // branch runs only for direct callers; it leaves results null.
                ImageCaptureHelper.cropFromFragment(this);
                break;
            }
            case 1002: {
                // UCrop.getOutput reads the cropped image URI from the result, which is wrapped as
                // a one-element array.
                Uri resultUri = UCrop.getOutput(data);
                results = new Uri[]{resultUri};
                break;
            }

        }


        // Code 15 and the 1001 branch reach here with null results, so the page sees no selection;
        // the callback is cleared afterwards either way.
        filePathCallbackAboveL.onReceiveValue(results);

        filePathCallbackAboveL = null;

    }


    /**
     * Offers two actions. The first requests camera permission and then starts a capture. The
     * second logs an avatar-gallery analytics event, requests storage permission and calls
     * requestCameraForFragment. Each lambda returns null as the Kotlin Unit result.
     */
    protected void selectImage() {
        ChangeAvatarDialog dialog = new ChangeAvatarDialog(getActivity(),
                getResources().getString(R.string.album), (d) -> {
            d.dismiss();
            PermissionHelper.requestCameraPermission(getActivity(), false).subscribe((data) -> ImageCaptureHelper.captureFromFragment(this));
            return null;
        }, (d) -> {
            d.dismiss();
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
            PermissionHelper.requestStoragePermission(getActivity(), false).subscribe((data) -> ImageCaptureHelper.requestCameraForFragment(this));
            return null;
        });
        // Cancelling the dialog answers the parked callback with no selection, so the page's file
        // input does not keep waiting.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectNullMedia();
            }
        });
        dialog.show();
    }


    /**
     * Answers the array callback with null, no selection, and clears it; the older callback gets
     * an empty URI.
     */
    protected void selectNullMedia() {
        if (filePathCallbackAboveL != null) {
            filePathCallbackAboveL.onReceiveValue(null);
            filePathCallbackAboveL = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri.Builder().build());
        }
        // Also drops the single-URI callback after the array branch has run, so neither callback
        // survives this call.
        filePathCallback = null;
    }

    /**
     * Sends the new comment to the page with its post id, content model and the local time in
     * milliseconds.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPosted(Forum.CommentPostedWithCardId postedWithCardId) {
        GeneralHybridParams params = new GeneralHybridParams();
        params.setApi("native/new-comment");
        Map map = new HashMap();
        map.put("post_id", postedWithCardId.getPostId());
        map.put("content", postedWithCardId.getModel());
        map.put("cmt_time", System.currentTimeMillis());
        params.setParameters(JsonUtils.toJson(map));
        bridge.generalCallJS(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; after this no events are delivered.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * BACKGROUND mode makes EventBus deliver on a background thread. Status 1 to 4 map to START,
     * RUNNING, COMPLETE and ERROR, and any other status is ignored. The tag and progress are sent
     * as strings, so tag "a.mp3" at progress 40 sends ("a.mp3", the RUNNING code as text, "40").
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDownloadStatusUpdate(Quran.DownloadStatus downloadStatus) {
        if (bridge == null) {
            return;
        }
        switch (downloadStatus.getStatus()) {
            case 1: {
                timber.log.Timber.i("download-start fileName = " + downloadStatus.getParam().getTag());

                GeneralHybridParams params = new GeneralHybridParams();
                params.setApi("native/download-status");
                params.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + downloadStatus.getParam().getTag(), WebDownloadStatus.START.getStatusCode() + "", downloadStatus.getProgress() + "")));
                bridge.generalCallJS(params);
            }
            break;
            case 2: {
                timber.log.Timber.i("download-downloading fileName = " + downloadStatus.getParam().getTag() + "progress = " + downloadStatus.getProgress());
                GeneralHybridParams params = new GeneralHybridParams();
                params.setApi("native/download-status");
                params.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + downloadStatus.getParam().getTag(), WebDownloadStatus.RUNNING.getStatusCode() + "", downloadStatus.getProgress() + "")));
                bridge.generalCallJS(params);
            }
            break;
            case 3: {
                timber.log.Timber.i("download-complete fileName=%s", downloadStatus.getParam().getTag());
                GeneralHybridParams params = new GeneralHybridParams();
                params.setApi("native/download-status");
                params.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + downloadStatus.getParam().getTag(), WebDownloadStatus.COMPLETE.getStatusCode() + "", downloadStatus.getProgress() + "")));
                bridge.generalCallJS(params);
            }
            break;
            case 4: {
                timber.log.Timber.i("download-error fileName = " + downloadStatus.getParam().getTag());
                GeneralHybridParams params = new GeneralHybridParams();
                params.setApi("native/download-status");
                params.setParameters(JsonUtils.toJson(new WebDownloadStatusParam("" + downloadStatus.getParam().getTag(), WebDownloadStatus.ERROR.getStatusCode() + "", downloadStatus.getProgress() + "")));
                bridge.generalCallJS(params);
            }
            break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Sends the hide lifecycle message before pausing the bridge, so the page hears it while
        // the bridge is still active.
        if (bridge != null) {
            GeneralHybridParams params = new GeneralHybridParams();
            params.setApi("native/lifecycle");
            params.setParameters(PostDetailWebView.Companion.getHIDE_JSON());
            bridge.generalCallJS(params);
            bridge.onPause();
        }
    }

    @Override
    public int layoutResourceID(Bundle bundle) {
        return R.layout.two_level_web_fragment;
    }

    @Override
    public void initData(Bundle saveInstance) {
        // Registration lives here and unregistration in onDestroy, so events can arrive before
        // initView has built the bridge.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void registerObserver() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending reload is checked before the show message, so a login-driven reload starts
        // first.
        registerReloadUrl();
        if (bridge != null) {
            GeneralHybridParams params = new GeneralHybridParams();
            params.setApi("native/lifecycle");
            params.setParameters(PostDetailWebView.Companion.getSHOW_JSON());
            bridge.generalCallJS(params);
            bridge.onResume();
        }
    }

    /**
     * Requests that this host does not support are accepted and ignored.
     */
    @Override
    public void getQuranVoice(@NonNull JSONObject data) {
    }

    @Override
    public void showRewardAd(@NonNull String jsonAdType) {
    }

    /**
     * Also receives broadcasts that this same fragment posts from web/event/broadcast, so a page's
     * broadcast reaches itself and every other registered instance.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEventBroadcast(Web.EventBroadcast webEvent) {
        bridge.generalCallJS(JsonUtils.toJson(webEvent.getModel()));
    }

    @Override
    public void changeToolbarVisible(boolean b) {

    }

    @Override
    public void setContentValidation(int validation) {

    }

    @Override
    public void routerToRegister() {
        // Set before navigating, so the onResume that follows the register screen reloads the page
        // with the user id.
        reloadPending = true;
        JsonUtils.openRegister(getActivity(), accountManager.hasAccount(), GA.Label.EditAnswerPage);
    }

    @Override
    public String getPath() {
        return "";
    }

    /**
     * Keeps the callback until a result arrives; selectImage's dialog then answers it.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        filePathCallback = uploadFile;
        selectImage();
    }

    @Override
    public void openFileChooserL(ValueCallback<Uri[]> uploadFile) {
        // Same flow as openFileChooser, for the array-style callback.
        filePathCallbackAboveL = uploadFile;
        selectImage();
    }

    @Override
    public void inAppPurchase(@NonNull String priKey, @NonNull String originData) {
    }

    @Override
    public void askStoragePermission(String article) {

    }

    @Override
    public String getAnswerContent(int schoolContent) {
        return null;
    }

    @Override
    public void setPreviewImageList(List<String> images) {

    }

    @Override
    public void clickPreviewImageAt(int index, ArrayList<String> copy) {
        // An empty list opens nothing, and an index of -1 starts at the first image, so -1 over
        // three URLs shows image 0. The ArrayList is cloned as a shallow copy before the UI-thread
        // post, so later changes to the caller's list do not reach the viewer.
        if (copy.size()>0){
            int position = index==-1?0:index;
            List<String> images = (List<String>)copy.clone();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new ImageViewer.Builder().setShowIndicator(true).setActivity(getActivity())
                            .setStartPosition(position).setSourceView(null).setImageUrls(((List) images)).build().show();
                }
            });
        }
    }

    @Override
    public void postEditContent(String title, String data) {
    }

    /**
     * Supplies the token manager that the bridge uses for the page's authenticated calls.
     */
    @Override
    public TokenManager providerTokenManager() {
        return tokenManager;
    }

    /**
     * Returns the web-container whitelist from remote config to the bridge.
     */
    @Override
    public List<String> providerWebContainerWhiteList() {
        return containerWhiteList.getWebContainerWhiteList();
    }


    /**
     * Asks the page to refresh with status "top". Called from pull-to-refresh; the spinner ends
     * when the page answers web/refresh-complete or loading stops.
     */
    public void refresh() {
        GeneralHybridParams params = new GeneralHybridParams();
        params.setApi("native/refresh-status");
        params.setParameters("{\"status\":\"top\"}");
        bridge.generalCallJS(params);
    }


    /**
     * Forwards a follow change to the page with the current user id, the other user's id and
     * followed as 1 or 0; it is skipped while there is no bridge.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChangeed(Friends.RelationChanged relationChanged) {
        if (bridge !=null){
            GeneralHybridParams params = new GeneralHybridParams();
            params.setApi("native/new-follow");
            params.setParameters(JsonUtils.toJson(new FollowParam(relationChanged.getUserId(),relationChanged.getRelationshipEntity().getOtherUid(),relationChanged.getRelationshipEntity().getFollowed()?1:0)));
            bridge.generalCallJS(params);
        }
    }

    /**
     * After login, tells the page its login state has changed.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Account.LoginSuccess eventLogin) {
        updateAccountStatus();
    }

    @Override
    public void generalApi(String api, GeneralHybridParams webView) {
        timber.log.Timber.d("webview  generalApi simple");
        switch (api) {
            case "web/post/navigator-detail": {
                // Parsing runs on the caller's thread, and observeOn moves only the navigation
                // onto the main thread. A null recommend id is sent as "".
                Observable.just(JsonUtils.fromJson(webView.getParameters(), WebNavDetailParam.class))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<WebNavDetailParam>() {
                            @Override
                            public void accept(@NonNull WebNavDetailParam webNavDetailParam) throws Exception {
                                ActivityNavigator.openPostDetail(getActivity(),
                                        webNavDetailParam.getContent(),
                                        webNavDetailParam.getCardId(),
                                        0, -1,
                                        webNavDetailParam.getRecommendId() == null ? "" : webNavDetailParam.getRecommendId(), webNavDetailParam.getFrom(), "");
                            }
                        });
            }
            break;

            case "web/analytics/firebase/sc":
                TrackingScParam data = JsonUtils.fromJson(webView.getParameters(), TrackingScParam.class);
                if (data != null) {
                    // A missing or unknown name gives null; a null location falls back to
                    // R_POST_DETAIL.
                    SC.BEHAVIOUR event = SimpleWebFragment.enumOrNull(SC.BEHAVIOUR.class, data.getBehaviour());
                    SC.LOCATION location = SimpleWebFragment.enumOrNull(SC.LOCATION.class, data.getLocation());
                    if (location == null) {
                        location = SC.LOCATION.R_POST_DETAIL;
                    }
                    // A behaviour outside the three handled cases is dropped; only R_CLICK also
                    // records the post id as its target.
                    if (event != null) switch (event) {
                        case R_DISPLAY:
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.R_DISPLAY)
                                    .location(location)
                                    .reserved(data.getEventJson())
                                    .build(), true);
                            break;
                        case R_SCROLL:
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.R_SCROLL)
                                    .location(location)
                                    .reserved(data.getEventJson())
                                    .build(), true);
                            break;
                        case R_CLICK:
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.R_CLICK)
                                    .location(location)
                                    .target(SC.TARGET_TYPE.R_POST_ID, data.getPostId())
                                    .reserved(data.getEventJson())
                                    .build(), true);
                            break;

                    }
                }
                break;
            case "web/analytics/firebase/v2":
                TrackingParamNew trackingParamV2 = JsonUtils.fromJson(webView.getParameters(), TrackingParamNew.class);
                if (trackingParamV2 != null) {
                    String eventName = trackingParamV2.getEventName();
                    // Builds the event map from name and value pairs, skipping empty names; a
                    // repeated name keeps its last value, so [a=1, ""=2, a=3] logs {a=3}.
                    if (!TextUtils.isEmpty(eventName) && trackingParamV2.getParams() != null) {
                        HashMap<String, Object> webParams = new HashMap<>();
                        for (TrackingParamDetail detail : trackingParamV2.getParams()) {
                            String key = detail.getParamsName();
                            if(!TextUtils.isEmpty(key)){
                                webParams.put(key, detail.getValue());
                            }
                        }
                        ThirdPartyAnalytics.INSTANCE.logMix(eventName, webParams);
                    }
                }
                break;

            case "web/post/comment-list":
                CardParam cardParam = JsonUtils.fromJson(webView.getParameters(), CardParam.class);
                // A fresh dialog is built on every request but added only when none with that tag
                // exists, so repeated taps do not stack sheets. commitAllowingStateLoss lets the
                // add proceed after state is saved instead of throwing.
                if (cardParam != null && cardParam.getCardId() != null) {
                        CommentsListDialogFragmentV3 dialogFragmentV3 = CommentsListDialogFragmentV3.Companion.newInstance(0, cardParam.getCardId(), false,null);
                        FragmentManager fm = getChildFragmentManager();
                        Fragment oFragment = fm.findFragmentByTag("CommentsListDialogFragment");
                        timber.log.Timber.d("webview  show comment list fragment");
                        if (oFragment == null) {
                            timber.log.Timber.d("webview oFragment is null add new Fragment");
                            fm.beginTransaction().add(dialogFragmentV3, "CommentsListDialogFragment").commitAllowingStateLoss();
                        }
                }
                break;
            case "web/analytics/firebase":
                TrackingParam trackingParam = JsonUtils.fromJson(webView.getParameters(), TrackingParam.class);
                // Logs only the event name carried in the parameters.
                ThirdPartyAnalytics.INSTANCE.logMix(trackingParam.getEvent());
                break;
            case "web/analytics/appsflyer":
                AppsFlyerParam appsFlyerParam = JsonUtils.fromJson(webView.getParameters(), AppsFlyerParam.class);
                // Events with an empty name are not logged.
                if(appsFlyerParam != null && !TextUtils.isEmpty(appsFlyerParam.getEventName())){
                    AppsFlyerEventHelper.INSTANCE.logWeb(appsFlyerParam.getEventName());
                }
                break;
            case "web/refresh-complete":
                timber.log.Timber.d("-----finish refresh");
                // Ends the spinner that onPullRefresh's refresh request started.
                refreshLayout.finishRefresh();
                break;


            case "web/show/bottom-sheet":
                // Just("1") with observeOn serves only to hop to the main thread before building
                // the menu. A cancel replies with position "-1", and an item tap replies with its
                // index as a string, so index 2 sends {"position":"2"} to the page's callback.
                Observable.just("1").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        CommonBttomMenuParam param = JsonUtils.fromJson(webView.getParameters(), CommonBttomMenuParam.class);
                        WebCommonBottomMenu
                                .Companion
                                .show(getChildFragmentManager(), param.getMenus(), param.getShowCancel())
                                .setCancelListener(new kotlin.jvm.functions.Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        GeneralHybridParams params = new GeneralHybridParams();
                                        params.setApi(webView.getCallback());
                                        params.setParameters("{\"position\":\"-1\"}");
                                        bridge.generalCallJS(params);
                                        return null;
                                    }
                                })
                                .setItemClickListener(new kotlin.jvm.functions.Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer position) {
                                        GeneralHybridParams params = new GeneralHybridParams();
                                        params.setApi(webView.getCallback());
                                        params.setParameters("{\"position\":\"" + position + "\"}");
                                        bridge.generalCallJS(params);
                                        return null;
                                    }
                                });

                    }
                }).subscribe();
                break;

            case "web/event/broadcast":
                Web.EventBroadcast webEvent = new Web.EventBroadcast(webView.getParameters());
                // Every registered instance, this one included, receives it in onWebEventBroadcast
                // and forwards it to its own page.
                org.greenrobot.eventbus.EventBus.getDefault().post(webEvent);
                break;

            case "web/download/status"://查询下载状态
                WebDownloadParam webDownloadParam = JsonUtils.fromJson(webView.getParameters(), WebDownloadParam.class);
                FileDownloader downloader = FileDownloader.instance;
                String filePath = downloader.getFilePath(getContext(), webDownloadParam.getFileName());
                boolean inDownloadFolder = isInDownloadFolder(webDownloadParam.getFileName());
                // Both checks are false when the name resolves outside the download folder, so
                // such a request reports NOT_DOWNLOAD without touching the file system path.
                boolean fileExist = inDownloadFolder && new File(filePath).exists();
                boolean downloading = inDownloadFolder && downloader.isDownloading(filePath);
                int downloadStatus = 0;
                // An existing file outranks an in-progress download, so a file that is present
                // reports DOWNLOADED even while a download is running.
                if (fileExist) {
                    downloadStatus = WebDownloadStatus.DOWNLOADED.getStatusCode();
                } else if (downloading) {
                    downloadStatus = WebDownloadStatus.DOWNLOADING.getStatusCode();
                } else {
                    downloadStatus = WebDownloadStatus.NOT_DOWNLOAD.getStatusCode();

                }

                GeneralHybridParams params = new GeneralHybridParams();
                params.setApi(webView.getCallback());
                // The reply is built by hand with the name quoted and the status as a number, so
                // "a.mp3" with status 2 sends {"fileName":"a.mp3","status":2}.
                params.setParameters("{\"fileName\":\"" + webDownloadParam.getFileName() + "\"," + "\"status\":" + downloadStatus + "}");
                bridge.generalCallJS(params);

                break;
            case "web/download/action"://开启下载或停止下载
                // The action runs for each value the permission request emits.
                PermissionHelper.requestStoragePermission(getActivity(), true).subscribe((permission) -> {
                    webDownloadAction(webView.getParameters());
                });
                break;

            case "web/open-file"://打开文件
                WebOpenFileParam webOpenFileParam = JsonUtils.fromJson(webView.getParameters(), WebOpenFileParam.class);
                // Opens only a non-empty name that resolves inside the download folder and exists
                // on disk; any other request is ignored.
                if (!TextUtils.isEmpty(webOpenFileParam.getFileName())
                        && isInDownloadFolder(webOpenFileParam.getFileName())) {
                    File file = new File(FileDownloader.instance.getFilePath(getContext(), webOpenFileParam.getFileName()));
                    if (file.exists()) {
                        CacheManager.openFile(getContext(), file);
                    }
                }
                break;
            case "web/post/show/dialog":
                // Uses the same main-thread hop as the bottom sheet. The negative and positive
                // buttons reply {"action":"negative"} or {"action":"positive"} to the page's
                // callback api.
                Observable.just("1").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        DialogParam param = JsonUtils.fromJson(webView.getParameters(), DialogParam.class);
                        ConfirmDialog.ConfirmDialogBuilder builder =
                                ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                                        .setContent(param.getContent())
                                        .setTitle(param.getTitle())
                                        .setPositiveText(param.getPositive())
                                        .setNegativeText(param.getNegative())
                                        .setOnNegativeClickListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                GeneralHybridParams params = new GeneralHybridParams();
                                                params.setApi(webView.getCallback());
                                                params.setParameters("{\"action\":\"negative\"}");
                                                bridge.generalCallJS(params);
                                            }
                                        })
                                        .setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                GeneralHybridParams params = new GeneralHybridParams();
                                                params.setApi(webView.getCallback());
                                                params.setParameters("{\"action\":\"positive\"}");
                                                bridge.generalCallJS(params);
                                            }
                                        }).build();
                        ConfirmDialog.create(getActivity(), builder).show();
                    }
                }).subscribe();

                break;


        }
    }

    @Override
    public UMMAWebView providerWebView() {
        return webView;
    }

    @Override
    public void finish() {

    }

    /**
     * HTTP requests that the page proxies through the bridge go out via webRepo.
     */
    @Override
    public Observable<ResponseBody> requestProxy(HttpHybridParams params) {
        return webRepo.sendHttpRequest(params);
    }

    /**
     * Shows the thin progress bar. loadingManager switches to its loading view only while the
     * loading flag is true, and the flag is reset to false afterwards.
     */
    public final void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (loading) {
            loadingManager.showLoading();
        }
        loading = false;
    }
    /**
     * Hides the progress bar and returns loadingManager to the content view while the loading flag
     * is false.
     */
    public final void dismissLoading(){
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if(!loading){
            loadingManager.showContent();
        }

    }


    /**
     * The RefreshLayout argument is unused; every pull sends the same refresh request to the page.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        refresh();
    }
}
