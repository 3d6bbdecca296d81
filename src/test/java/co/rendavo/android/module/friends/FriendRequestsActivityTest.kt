package co.rendavo.android.module.friends

import android.app.Activity
import android.view.View
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The friend requests screen as the discover screen's "view all" opens it: the first page
 * (auth/friend/request) is stopped by the app's API whitelist, so the screen offers a retry, and
 * a retry asks again and ends the same way.
 */
@RunWith(RobolectricTestRunner::class)
class FriendRequestsActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aStoppedFirstPageOffersARetryThatAsksAgain() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openFriendRequests(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FriendRequestsActivity::class.java.name, intent.component?.className)
        val requests = Robolectric.buildActivity(FriendRequestsActivity::class.java, intent).setup().get()

        val retry = requests.findViewById<View>(R.id.retry_view_button)
        idleUntil("the retry button") { retry.isShown }
        retry.performClick()
        // the retry shows the loading view while it asks again
        assertFalse(retry.isShown)
        idleUntil("the retry button") { retry.isShown }
        assertFalse(requests.isFinishing)
    }
}
