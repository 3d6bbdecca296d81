package co.lanrozo.module.topic

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import co.rendavo.android.idleUntil
import co.rendavo.android.widget.stateview.StateView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class HashTagDetailActivityTest {

    /** The session this returning user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theHashtagLinkOpensTheTagPageWhoseFirstPostsLoadEndsInTheRetryView() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // a hashtag link, opened from outside the app, goes through the launcher and the router
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/feed/hashtag?name=ramadan"))
        val started = co.rendavo.android.LauncherState.open(link, HashTagDetailActivity::class.java)
        val page = Robolectric.buildActivity(HashTagDetailActivity::class.java, started).setup().get()
        assertEquals("#ramadan", page.findViewById<TextView>(R.id.tv_title).text.toString())

        // the first tab pulls its posts; the app's API whitelist stops the request, and the
        // list gives way to the state view, which retries on a tap
        idleUntil("the state view", 15) { page.findViewById<View>(R.id.stateView)?.visibility == View.VISIBLE }
        val state = page.findViewById<StateView>(R.id.stateView)
        assertEquals(View.VISIBLE, state!!.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.swipeRefreshLayout).visibility)
        assertTrue(state.hasOnClickListeners())
    }
}
