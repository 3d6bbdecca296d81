package co.rendavo.android.module.friends

import android.app.Activity
import android.os.Looper
import android.view.View
import co.rendavo.android.base.ActivityNavigator
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The friend requests screen as the discover screen's "view all" opens it: the first page
 * (auth/friend/request) is stopped by the app's API whitelist, so the screen offers a retry, and
 * a retry asks again and ends the same way.
 */
@RunWith(RobolectricTestRunner::class)
class FriendRequestsActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun aStoppedFirstPageOffersARetryThatAsksAgain() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openFriendRequests(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FriendRequestsActivity::class.java.name, intent.component?.className)
        val requests = Robolectric.buildActivity(FriendRequestsActivity::class.java, intent).setup().get()

        val retry = requests.findViewById<View>(R.id.retry_view_button)
        assertTrue(waitFor { retry.isShown })
        retry.performClick()
        // the retry shows the loading view while it asks again
        assertFalse(retry.isShown)
        assertTrue(waitFor { retry.isShown })
        assertFalse(requests.isFinishing)
    }
}
