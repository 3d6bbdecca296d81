/*
 * Opens the URL from the launching Intent in a full-screen WebView, where back walks the page
 * history and the activity closes once none is left. onCreate reads the url, request id, pid and
 * payload from the extras and finishes at once when there is no url. When the pending-load count
 * first returns to zero, one open-ad event is sent, and only if both request id and pid are
 * present.
 */
package com.tp.adx.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tradplus.ads.common.util.ResourceUtils;

import java.lang.reflect.Method;

public class InnerWebViewActivity extends Activity {
    public static final String INNER_ACTIVITY_URL_KEY = "inner_adx_url";
    public static final String INNER_ACTIVITY_REQUEST_ID_KEY = "inner_adx_request_id";
    public static final String INNER_ACTIVITY_PID_KEY = "inner_adx_pid";
    public static final String INNER_ACTIVITY_TP_KEY = "inner_adx_tp";
    public static final String TAG = "InnerSDK";

    /**
     * Guards the open-ad event so it is sent at most once per activity instance.
     */
    private boolean adOpenSent = false;
    private TPPayloadInfo payloadInfo;

    private void hideScrollbars(WebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.requestFocus();
    }

    /**
     * General configuration for webview settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setSavePassword(false);
        settings.setDatabaseEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        // Removes any objects registered under these three names, so page scripts cannot reach
        // them through those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        settings.setMediaPlaybackRequiresUserGesture(false);
        try {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Hides the on-screen zoom buttons by reflection; any failure is ignored.
            Method method = WebSettings.class.getDeclaredMethod("setDisplayZoomControls", boolean.class);
            method.setAccessible(true);
            method.invoke(settings, false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        InnerLog.v("onBackPressed");
        WebView webView = (WebView) findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_activity_webview"));
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Called when the inner browser is created.
     * Expect url in the intent bundle.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestWindowFeature must run before setContentView adds the content, because the
        // framework rejects it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(ResourceUtils.getLayoutIdByName(this, "tp_activity_inner_web_view"));

        String requestId = null;
        String pid = null;
        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            // A failing read stops the rest: values read before it are kept and later ones stay
            // null. For example, a bad payload leaves url, requestId and pid set and payloadInfo
            // null.
            try {
                url = intent.getStringExtra(INNER_ACTIVITY_URL_KEY);
                requestId = intent.getStringExtra(INNER_ACTIVITY_REQUEST_ID_KEY);
                pid = intent.getStringExtra(INNER_ACTIVITY_PID_KEY);
                payloadInfo = (TPPayloadInfo) intent.getSerializableExtra(INNER_ACTIVITY_TP_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        InnerLog.v("onCreate url:" + url + " requestId:" + requestId + " pid:" + pid);
        // finish() does not return, so onCreate is left here when no url was given.
        if (url == null) {
            finish();
            return;
        }
        // Final copies so the anonymous WebViewClient can capture them.
        final String finRequestId = requestId;
        final String finPid = pid;

        WebView webView = (WebView) findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_activity_webview"));
        hideScrollbars(webView);
        configureWebView(webView);
        webView.loadUrl(url);


        webView.setWebViewClient(new WebViewClient() {
            // Pending-load count: onPageStarted raises it to at least 1, each navigation seen by
            // shouldOverrideUrlLoading adds 1, and each onPageFinished takes 1.
            private int loadCount = 0;

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                loadCount = Math.max(loadCount, 1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadCount++;
                // The super call returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, final String pageUrl) {
                // Trace: a start gives 1 and its finish gives 0, so the event goes out once.
                // adOpenSent is set even when requestId or pid is null, and in that case no event
                // is sent for this activity at all. The 1 and payloadInfo, which may be null, are
                // passed as they stand.
                if (--loadCount == 0) {
                    if (adOpenSent) {
                        return;
                    }
                    adOpenSent = true;
                    if (finRequestId != null && finPid != null) {
                        InnerSendEventMessage.sendOpenAd(getApplicationContext(), finRequestId, finPid, 1, payloadInfo);
                    }
                }
            }
        });
    }
}
