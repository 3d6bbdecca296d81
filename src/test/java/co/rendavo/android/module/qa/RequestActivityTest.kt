package co.rendavo.android.module.qa

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RequestActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    /** The list loads on an IO thread, so real time passes too. */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /**
     * The Q&A requests list gets its for-you presenter from the injection root; the app's API
     * whitelist stops the for-you call, so the first refresh ends in the presenter's error path.
     */
    @Test
    fun theRequestsListIsWiredToTheForYouPresenterAndItsRefreshEndsInTheNetworkError() {
        val activity = Robolectric.buildActivity(RequestActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RequestFragment>().single()
        assertTrue(fragment.mForUPresenter is ForUPresenter)
        assertTrue(fragment.recyclerView.layoutManager is LinearLayoutManager)

        fragment.mForUPresenter.refresh()
        val netError = RuntimeEnvironment.getApplication().getString(R.string.net_error)
        until("the refresh ended in the network error") { ShadowToast.getTextOfLatestToast() == netError }
        assertFalse(activity.isFinishing)
    }
}
