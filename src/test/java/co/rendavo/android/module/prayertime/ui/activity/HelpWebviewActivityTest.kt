package co.rendavo.android.module.prayertime.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import co.rendavo.android.base.ActivityNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The adhan help page as the prayer settings open it: the help URL loads in the web view. */
@RunWith(RobolectricTestRunner::class)
class HelpWebviewActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsTheHelpPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openHelp(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(HelpWebviewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(HelpWebviewActivity::class.java, intent).setup().get()
        val webView = webViewIn(activity.window.decorView)!!
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://help.example/home.html"))
    }
}
