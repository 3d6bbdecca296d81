package co.rendavo.android.module.discover

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.idleUntil
import co.rendavo.android.module.discover.category.CategoryActivity
import co.rendavo.android.viewTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class DiscoverActivityTest {

    /** The session this returning user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theDiscoverLinkListsTheQuranTopicCategoriesAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // the app's own discover link, opened from outside: the launcher hands it to the link handler
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.deeplink.example/discover"))
        val started = co.rendavo.android.LauncherState.open(link, DiscoverActivity::class.java)
        val discover = Robolectric.buildActivity(DiscoverActivity::class.java, started).setup().get()

        // the categories come from the topics database in the assets, read off the main thread
        idleUntil("the categories") { (find(discover.window.decorView)?.adapter?.itemCount ?: 0) > 0 }
        val list = find(discover.window.decorView)
        list!!.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val shown = viewTexts(list)
        assertTrue(shown.toString(), shown.contains("Faith") && shown.contains("Worship"))
        assertTrue(shown.toString(), shown.contains("Patience, Oneness of Allah"))

        // a tap on a category opens its topics
        list.getChildAt(0).performClick()
        val category = shadowOf(discover).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, category.component?.className)
    }

    private fun find(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
