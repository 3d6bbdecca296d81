package co.rendavo.android.module.notify

import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotifyActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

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
        idleUntil("the refresh ended in the network error") { ShadowToast.getTextOfLatestToast() == netError }
        assertEquals(false, activity.isFinishing)
    }
}
