package co.rendavo.android.module.notify

import android.os.Looper
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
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
class NotifyActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    /** The presenter's calls run on IO threads, so real time passes too. */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /**
     * The notification list gets its presenter from the injection root; the app's API whitelist stops
     * the list call, so a refresh ends in the presenter's own error path (the network error).
     */
    @Test
    fun theListIsWiredToItsPresenterAndARefreshEndsInTheNetworkErrorWhenTheCallIsStopped() {
        val activity = Robolectric.buildActivity(NotifyActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(NotifyFragment.tag) as NotifyFragment
        val presenter = fragment.mNotifyPresenter as NotifyPresenterImpl
        assertTrue(presenter.mRouterManager != null)

        presenter.refresh()
        val netError = RuntimeEnvironment.getApplication().getString(R.string.net_error)
        until("the refresh ended in the network error") { ShadowToast.getTextOfLatestToast() == netError }
        assertEquals(false, activity.isFinishing)
    }
}
