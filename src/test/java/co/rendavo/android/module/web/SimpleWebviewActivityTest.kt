package co.rendavo.android.module.web

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import co.rendavo.android.module.web.weiget.UMMAWebView
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import co.lanrozo.module.profile.UserProfileActivity
import co.lanrozo.module.quran.home.ui.QuranHomeActivity
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app web container: opened with a URL (as ActivityNavigator.openWebview opens it), it loads
 * that page and, when no title was given, shows the page's own title. The page's bridge opens the app's screens
 * (the Quran, a profile, a post's comments and the post).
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

    private fun bridge(activity: SimpleWebviewActivity) =
        shadowOf(activity.findViewById<UMMAWebView>(R.id.web_view)).getJavascriptInterface("MuslimNative") as AndroidBridge

    @Test
    fun thePageOpensTheQuranAndAUsersProfile() {
        val activity = start()
        bridge(activity).openQuranActivity("taklim-3")
        val quran = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(QuranHomeActivity::class.java.name, quran.component?.className)
        assertEquals("taklim-3", quran.getStringExtra("intent_taklim_id"))

        bridge(activity).routerToUser("u42")
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
        assertEquals("u42", profile.getStringExtra("USER_ID"))
    }

    @Test
    fun aPostPageOpensItsCommentListAndThePostsScreen() {
        val activity = start()
        bridge(activity).gateway("""{"api":"web/post/comment-list","parameters":"{\"post_id\":\"c9\"}"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CommentsListDialogFragment") is CommentsListDialogFragmentV3)

        bridge(activity).gateway("""{"api":"web/post/navigator-detail","parameters":"{\"post_id\":\"c9\",\"from\":\"web\"}"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val post = shadowOf(activity).nextStartedActivity
        assertEquals(PostDetailsActivity::class.java.name, post.component?.className)
        assertEquals("c9", post.getStringExtra("key_card_id"))
    }

    @Test
    fun aTrackingEventWithoutALocationIsTakenWithoutAnError() {
        val activity = start()
        // the location is optional: the screen falls back to the post detail's rather than throwing
        bridge(activity).gateway("""{"api":"web/analytics/firebase/sc","parameters":"{\"behaviour\":\"R_CLICK\",\"postId\":\"c9\",\"eventJson\":\"{}\"}"}""")
        shadowOf(Looper.getMainLooper()).idle()
    }
}
