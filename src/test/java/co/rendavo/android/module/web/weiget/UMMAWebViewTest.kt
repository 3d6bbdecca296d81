package co.rendavo.android.module.web.weiget

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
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
}
