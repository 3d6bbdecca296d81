package co.lanrozo.module.uclass.post

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class UclassPostActivityTest {

    /** The session this returning user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView && v.id == R.id.recyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    @Test
    fun theClassPostsLinkOpensTheClassAndItsFailedPostsLoadOffersARetry() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // a class posts link, opened from outside the app, goes through the launcher and the router
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/uclass/post?id=12"))
        val started = co.rendavo.android.LauncherState.open(link, UclassPostActivity::class.java)
        val screen = Robolectric.buildActivity(UclassPostActivity::class.java, started).setup().get()

        // each tab (hot, new) pulls its posts; the app's API whitelist stops the request and the
        // list holds one row, the state row in its retry form
        idleUntil("the first tab's rows", 15) { (lists(screen.window.decorView).firstOrNull()?.adapter?.itemCount ?: 0) > 0 }
        val first = lists(screen.window.decorView).firstOrNull()
        assertEquals(1, first!!.adapter!!.itemCount)
        first.measure(0, 0); first.layout(0, 0, 1080, 1920)
        val row = first.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llRetry).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.llEmpty).visibility)
    }
}
