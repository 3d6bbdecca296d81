/*
 * Shows an HTML ad creative in a WebView and drives it through a JavaScript MRAID bridge. Requests
 * for mraid.js get the bundled script instead of a network load. Navigations go to the listener's
 * onJump instead of loading. The first completed load after loadHtmlResponse fires onLoaded, and
 * finished loads set up a measurement session that reports an impression. handlePageLoad then
 * pushes supports, placement, viewability, state, screen metrics and ready events into the page as
 * javascript: URLs. Visibility changes and taps that move less than 100 px reach htmlLoadListener.
 */
package com.tp.adx.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.tp.adx.sdk.util.InnerLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONObject;

import session.AdSession;
import session.AdSessionEvents;

import viewability.AdSessionCreator;
import viewability.OmidScript;
import viewability.OmidScriptLoader;

public class InnerMraidWebView extends BaseWebView {

    /**
     * Tap-tracking state, read and written only by onTouchEvent: the down position in whole pixels
     * and whether the gesture still counts as a tap.
     */
    private int lastTouchX = 0;
    private int lastTouchY = 0;
    private boolean touchTracking = false;
    /**
     * Set when the first load after loadHtmlResponse completes, so onLoaded reaches the listener
     * once per loaded HTML; loadHtmlResponse clears it.
     */
    private boolean pageLoaded = false;

    /**
     * True if ad is viewable within the current viewport false otherwise.
     */
    private boolean viewable;

    /**
     * Body of every response that createMraidInjectionResponse serves for mraid.js, with the
     * javascript: prefix included in the served bytes.
     */
    private static final String injectionScript = "javascript:" + MraidJavascript.JAVASCRIPT_SOURCE;
    /**
     * Measurement session created by initMraidBridge; non-null means setup already ran, and
     * destroy finishes it and sets it back to null.
     */
    private AdSession mraidBridge;

    /**
     * Passed unchanged to AdSessionCreator.createSession.
     */
    private boolean nativeCreative;

    public InnerMraidWebView(Context ctx, boolean nativeCreative) {
        super(ctx);
        this.nativeCreative = nativeCreative;
        // On API 22 and below, viewable starts from the current visibility (0 is View.VISIBLE); on
        // newer versions it stays false until onVisibilityChanged reports a change.
        if (Build.VERSION.SDK_INT <= 22) {
            boolean visible = this.getVisibility() == 0;
            this.viewable = visible;
        }
        hideScrollbars();
        configureWebSettings();
        setBackgroundColor(Color.TRANSPARENT);
        setupClients();
    }

    /**
     * Generate a javascript injection MRAID response to send back to the webview.
     */
    private WebResourceResponse createMraidInjectionResponse() {
        // getBytes uses the platform default charset, UTF-8 on Android, which matches the encoding
        // declared in the response.
        InputStream data = new ByteArrayInputStream(injectionScript.getBytes());
        InnerLog.v("createMraidInjectionResponse");
        return new WebResourceResponse("text/javascript", "UTF-8", data);
    }

    /**
     * General configuration for scrolling behaviour.
     */
    private void hideScrollbars() {
        this.setHorizontalScrollBarEnabled(false);
        this.setHorizontalScrollbarOverlay(false);
        this.setVerticalScrollBarEnabled(false);
        this.setVerticalScrollbarOverlay(false);
        this.requestFocus();
    }

    /**
     * General configuration for webview settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = this.getSettings();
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

        // App cache files go in the app's cache directory, capped at the 5 MB set above.
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Each optional setting has its own try, so a failure in one is logged and does not stop
        // the others.
        try {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // Lets a page loaded over https also load http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Turns off the on-screen zoom buttons that built-in zoom controls would show; the
            // call is made by reflection and any failure leaves the default.
            Method method = WebSettings.class.getDeclaredMethod("setDisplayZoomControls", boolean.class);
            method.setAccessible(true);
            method.invoke(settings, false);
        } catch (Exception e) {
        }
    }

    /**
     * Set the visiblity of ad and notify the listener when it changes.
     *
     * @param viewableNew new viewable value
     */
    private void setViewable(boolean viewableNew) {
        // Only real changes reach the listener: two VISIBLE reports in a row cause at most one
        // onVisibilityChanged(true) call.
        if (this.viewable == viewableNew) {
            return;
        }
        this.viewable = viewableNew;
        if (htmlLoadListener != null) {
            htmlLoadListener.onVisibilityChanged(this.viewable);
        }
    }

    /**
     * Sets up the WebViewClient for this WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupClients() {
        setWebViewClient(new WebViewClient() {
            // Counts pending loads: onPageStarted raises it to at least 1, each onPageFinished
            // takes 1, and onLoaded fires when it comes back to 0. Intercepted navigations are
            // never loaded, so they bring no finish and are not counted.
            private int loadCount = 0;

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                loadCount = Math.max(loadCount, 1);
            }

            /**
             * Notify host application that an SSL error occurred while loading a
             * resource.
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                InnerLog.v("InnerSDK", "onReceivedSslError:" + error.toString());
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                InnerLog.v("onReceivedHttpError:" + errorResponse.toString());
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                InnerLog.v("onReceivedError:" + error.toString());
                super.onReceivedError(view, request, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (isMraidUrl(url)) {
                    return createMraidInjectionResponse();
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }

            /**
             * Override URL loading
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true keeps the WebView from loading any navigation itself; the URL
                // goes only to onJump and is dropped when there is no listener.
                InnerLog.v("shouldOverrideUrlLoading:" + url);
                if (htmlLoadListener != null) {
                    htmlLoadListener.onJump(url);
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Matches only when the whole URL string is exactly mraid.js; otherwise the
                // framework's default implementation forwards to the String overload above, where
                // isMraidUrl checks the last path segment.
                if (request.getUrl().toString().equals("mraid.js")) {
                    return createMraidInjectionResponse();
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            /**
             * On the first finished page load, notify the listener once;
             * then set up the measurement session and the scale script.
             */
            @Override
            public void onPageFinished(WebView webView, final String pageUrl) {
                // Trace: a start sets the count to 1, the finish takes it to 0, and onLoaded fires
                // if pageLoaded was false. If the count reaches 0 while pageLoaded is already
                // true, the method returns before initMraidBridge and setWebViewScaleJS; when the
                // count ends anywhere but 0, both still run.
                if (--loadCount == 0) {
                    if (pageLoaded) {
                        return;
                    }
                    pageLoaded = true;
                    if (htmlLoadListener != null) {
                        htmlLoadListener.onLoaded();
                    }
                }
                initMraidBridge();
                setWebViewScaleJS();
            }
        });

        this.setWebChromeClient(new WebChromeClient() {
            /**
             * {@inheritDoc}
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                // Confirms at once and returns true, so no dialog is shown and the page's alert()
                // call returns immediately.
                result.confirm();
                return true;
            }
        });
    }

    /**
     * Runs at most once per session because it returns while mraidBridge is set. Both measurement
     * scripts are evaluated into the page first; if createSession returns null, the next finished
     * load evaluates them again and retries.
     */
    private void initMraidBridge() {
        if (mraidBridge != null) {
            return;
        }
        String omScript = OmidScriptLoader.load(getContext());
        evaluateJavascript(omScript, null);
        @SuppressLint("RestrictedApi") String firstOmScript = OmidScript.source;
        evaluateJavascript(firstOmScript, null);

        mraidBridge = AdSessionCreator.createSession(getContext(), this, "", CreativeType.NATIVE_DISPLAY, nativeCreative);
        if (mraidBridge != null) {
            // Order here: register this view, start the session, then start events and report the
            // impression straight away, on the same load that created the session.
            mraidBridge.registerView(this);
            mraidBridge.start();
            AdSessionEvents mraidBridgeEvents = AdSessionEvents.create(mraidBridge);
            if (mraidBridgeEvents != null) {
                mraidBridgeEvents.start();
                mraidBridgeEvents.impressionOccurred();
            }
        }
    }

    public void commandCompleteEvent(String command) {
        // JSONObject.quote turns the command into a JavaScript string literal, e.g. close becomes
        // "close", giving window.mraidbridge.nativeCallComplete("close").
        injectJavaScript("window.mraidbridge.nativeCallComplete(" + JSONObject.quote(command) + ")");
    }

    @Override
    public void destroy() {
        // After the WebView itself is destroyed, the session is finished and the listener is
        // dropped, so later visibility changes and taps reach no one.
        super.destroy();
        if (mraidBridge != null) {
            mraidBridge.finish();
            mraidBridge = null;
        }
        htmlLoadListener = null;
    }

    public void handlePageLoad(MraidScreenMetrics metrics) {
        // Injection order: all five features reported unsupported, then initMraidState (which
        // leaves the state expanded), the screen metrics, state default, and a final ready
        // notification, so the page ends in the default state.
        setSupports(false, false, false, false, false);
        InnerLog.i("handlePageLoad viewable: " + this.viewable);
        this.initMraidState(this.viewable);
        this.notifyScreenMetrics(metrics);
        this.setMraidState("default");
        this.notifyReadyEvent();
    }

    /**
     * Fire the ready event.
     */
    void notifyReadyEvent() {
        this.injectJavaScript("mraidbridge.notifyReadyEvent();");
    }

    /**
     * Inject the provide js into webview for execution.
     *
     * @param js The javascript to inject and execute in webview.
     */
    @SuppressLint("NewApi")
    void injectJavaScript(final String js) {
        InnerLog.i("injectJavaScript: " + js);
        // Each snippet runs as a javascript: URL through the loadUrl override below; js is passed
        // as written, with no URL encoding.
        loadUrl("javascript:" + js);
    }

    void setSupports(boolean sms, boolean tel, boolean calendar, boolean storePicture, boolean inlineVideo) {
        // Example: all false gives mraidbridge.setSupports(false,false,false,false,false).
        injectJavaScript("mraidbridge.setSupports(" + sms + "," + tel + "," + calendar + "," + storePicture + "," + inlineVideo + ")");
    }


    /**
     * Change the state of mraid.
     *
     * @param state The new state to change to.
     */
    void setMraidState(String state) {
        injectJavaScript("mraidbridge.setState(" + JSONObject.quote(state) + ")");
    }

    /**
     * Set the placement type, fire the ready event, and set viewability and the expanded state.
     *
     * @param viewable whether the ad is viewable
     */
    void initMraidState(boolean viewable) {
        // Placement is always inline and the state is set to expanded here; handlePageLoad sets
        // default right after.
        this.injectJavaScript("mraidbridge.setPlacementType(" + JSONObject.quote("inline") + ")");
        this.injectJavaScript("mraidbridge.fireReadyEvent()");
        this.injectJavaScript("mraidbridge.setIsViewable(" + viewable + ")");
        this.injectJavaScript("mraidbridge.setState(" + JSONObject.quote("expanded") + ")");
    }


    /**
     * Checks for a valid MRAID url.
     *
     * @param url The url to validate.
     * @return true if the url is valid, false otherwise.
     */
    boolean isMraidUrl(String url) {
        // url must be non-null because toLowerCase is called on it directly. Uri parsing drops the
        // query and fragment, so mraid.js?x=1 and /a/Mraid.js give true, while mraid.json does
        // not.
        return "mraid.js".equals(Uri.parse(url.toLowerCase(Locale.US)).getLastPathSegment());
    }


    /**
     * Update MRAID resources and coordinates, then fire the size change event.
     */
    public void notifyScreenMetrics(MraidScreenMetrics metrics) {
        // The four metric strings are inserted verbatim as call arguments, so each must already be
        // JavaScript argument text; the current ad rect is sent twice, once as the position and
        // once with the size change event.
        injectJavaScript("mraidbridge.setScreenSize(" + metrics.getScreenRectDips() + ");" + "mraidbridge.setMaxSize(" + metrics.getRootViewRectDips() +
                ");" + "mraidbridge.setCurrentPosition(" + metrics.getCurrentAdRectDips() + ");" + "mraidbridge.setDefaultPosition(" + metrics.getDefaultAdRectDips() + ")");
        injectJavaScript("mraidbridge.notifySizeChangeEvent(" + metrics.getCurrentAdRectDips() + ")");
    }



    public boolean isMraidViewable() {
        return this.viewable;
    }

    @Override
    public void loadUrl(String url) {
        // Null URLs are ignored rather than handed to the WebView.
        if (url == null) {
            return;
        }
        super.loadUrl(url);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility is that of changedView, which can be this view or one of its ancestors; 0
        // (VISIBLE) makes the ad viewable, and INVISIBLE or GONE do not.
        this.setViewable(visibility == 0);
    }

    @Override
    public void loadHtmlResponse(String html) {
        // Clearing pageLoaded lets the load of this HTML fire onLoaded again.
        pageLoaded = false;
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stopLoading() {
        // Does nothing once mIsDestroyed is set or when the settings are unavailable.
        if (mIsDestroyed) {
            return;
        }
        WebSettings settings = this.getSettings();
        if (settings == null) {
            return;
        }
        // JavaScript is off only while super.stopLoading runs and is turned back on afterwards, so
        // later injections still execute.
        settings.setJavaScriptEnabled(false);
        super.stopLoading();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = (int) event.getX();
            lastTouchY = (int) event.getY();
            touchTracking = true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int currentX = (int) event.getX();
            int currentY = (int) event.getY();

            // if finger move too much ,do not track touch.
            if (Math.abs(currentX - lastTouchX) > 100 || Math.abs(currentY - lastTouchY) > 100) {
                touchTracking = false;
            }

        }
        // Example: a down at (10,10) followed by moves within 100 px and an up counts as a click;
        // a move to (150,20) is 140 px on x and cancels it. Every event still goes to super, so
        // the page receives all touches.
        if (event.getAction() == MotionEvent.ACTION_UP && touchTracking) {
            touchTracking = false;
            if (htmlLoadListener != null) {
                htmlLoadListener.onClicked();
            }
        }

        // CANCEL ends tracking, so a cancelled gesture never counts as a click.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchTracking = false;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Holds preformatted rectangle strings that callers set through the public fields; the getters
     * return them unchanged for notifyScreenMetrics.
     */
    public static class MraidScreenMetrics {
        public String screenRectDips;
        public String rootViewRectDips;
        public String currentAdRectDips;
        public String defaultAdRectDips;
        public String getScreenRectDips() {
            return screenRectDips;
        }
        public String getRootViewRectDips() {
            return rootViewRectDips;
        }

        public String getCurrentAdRectDips() {
            return currentAdRectDips;
        }

        public String getDefaultAdRectDips() {
            return defaultAdRectDips;
        }
    }
}
