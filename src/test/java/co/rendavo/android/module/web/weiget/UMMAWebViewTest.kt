package co.rendavo.android.module.web.weiget

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web view of the in-app web container (SimpleWebviewActivity's web_view): it loads the page it
 * is given and publishes the page's title for the toolbar; a link the page follows stays in the
 * container when it is an allowed web address, and any other link leaves through the router.
 */
@RunWith(RobolectricTestRunner::class)
class UMMAWebViewTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val app = RuntimeEnvironment.getApplication()
    private val page = "file:///android_asset/web/native-nocontent.html"

    @Test
    fun loadsThePageAndPublishesItsTitle() {
        val webView = UMMAWebView(app)
        webView.loadUrl(page)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "No content")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals("No content", webView.pageTitle.value)
    }

    @Test
    fun allowedLinksStayInTheContainerOthersLeaveIt() {
        val webView = UMMAWebView(app)
        webView.loadUrl(page)
        val client = shadowOf(webView).webViewClient

        val allowed = "https://pages.example/help?ummaucon=1"
        assertTrue(client.shouldOverrideUrlLoading(webView, allowed))
        assertEquals(allowed, shadowOf(webView).lastLoadedUrl)

        val other = "https://elsewhere.example/page"
        assertTrue(client.shouldOverrideUrlLoading(webView, other))
        assertEquals(allowed, shadowOf(webView).lastLoadedUrl)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(other), opened.data)
    }

    @Test
    fun aLinkWithTheFlagOutsideItsQueryLeavesTheContainer() {
        val webView = UMMAWebView(app)
        webView.loadUrl(page)
        val client = shadowOf(webView).webViewClient

        val other = "https://elsewhere.example/page#ummaucon=1"
        assertTrue(client.shouldOverrideUrlLoading(webView, other))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(Uri.parse(other), shadowOf(app).nextStartedActivity.data)
    }

    /** A page's request for a resource, as WebView hands it to the web view client. */
    private class PageRequest(private val url: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    @Test
    fun aPageGetsAPickedImageFromTheCacheButNoOtherAppFile() {
        val webView = UMMAWebView(app)
        val client = shadowOf(webView).webViewClient
        val picked = File(app.cacheDir, "pick_1.jpg").apply { writeText("jpg") }
        val other = File(app.filesDir, "private.txt").apply { writeText("private") }

        assertNotNull(client.shouldInterceptRequest(webView, PageRequest("https://www.imagecontent.com/?path=" + picked.path)))
        assertNull(client.shouldInterceptRequest(webView, PageRequest("https://www.imagecontent.com/?path=" + other.path)))
    }

    /** A page's request for the camera, as WebView hands it to the chrome client. */
    private class CameraRequest(private val page: String) : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(page)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    @Test
    fun onlyAnAllowedPageIsGrantedTheCameraItAsksFor() {
        val webView = UMMAWebView(app)
        val chrome = shadowOf(webView).webChromeClient

        webView.loadUrl("https://elsewhere.example/page")
        val other = CameraRequest("https://elsewhere.example/")
        chrome.onPermissionRequest(other)
        assertTrue(other.denied)

        webView.loadUrl("https://pages.example/help?ummaucon=1")
        val allowed = CameraRequest("https://pages.example/")
        chrome.onPermissionRequest(allowed)
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), allowed.granted)
    }
}
