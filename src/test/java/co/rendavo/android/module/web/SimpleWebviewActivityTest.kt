package co.rendavo.android.module.web

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import co.rendavo.android.module.web.weiget.UMMAWebView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app web container: opened with a URL (as ActivityNavigator.openWebview opens it), it loads
 * that page and, when no title was given, shows the page's own title.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleWebviewActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val page = "file:///android_asset/web/native-nocontent.html"

    private fun start(): SimpleWebviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleWebviewActivity::class.java)
            .putExtra(SimpleWebviewActivity.EXTRA_URL, page)
            .putExtra(SimpleWebviewActivity.EXTRA_TITLE, "")
        val activity = Robolectric.buildActivity(SimpleWebviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun loadsTheUrlAndShowsThePageTitle() {
        val activity = start()
        val webView = activity.findViewById<UMMAWebView>(R.id.web_view)

        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "No content")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No content", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
