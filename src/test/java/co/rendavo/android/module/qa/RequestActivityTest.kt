package co.rendavo.android.module.qa

import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RequestActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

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
        idleUntil("the refresh ended in the network error") { ShadowToast.getTextOfLatestToast() == netError }
        assertFalse(activity.isFinishing)
    }
}
