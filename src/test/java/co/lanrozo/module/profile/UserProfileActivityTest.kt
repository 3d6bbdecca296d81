package co.lanrozo.module.profile

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragment
import co.lanrozo.module.profile.main.fragment.ProfileListFragment
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.rendavo.android.base.ActivityNavigator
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

@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    /** The profile is fetched on RxJava's IO threads, so real time passes too. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
        return done()
    }

    @Test
    fun anotherUsersProfileOpensFromTheNavigatorAndKeepsThePageWhenTheRefreshIsStopped() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the navigator ignores a tap within half a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ActivityNavigator.openUserProfile(host, "42")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, intent.component?.className)

        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        val detail = profile.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().single()
        assertEquals("42", detail.requireArguments().getString("USER_ID"))
        // the pager's first tab, the user's posts
        assertTrue(detail.childFragmentManager.fragments.any { it is ProfileListFragment && it.isAdded })

        val viewModel = ViewModelProvider(profile).get(ProfileMainViewModel::class.java)
        assertEquals("42", viewModel.userId)
        // no one is signed in: the page is a guest's view of user 42
        assertTrue(viewModel.isGuest("42"))
        // the refresh (account/profile-home) is stopped by the app's API whitelist: the error path
        // ends the pull-to-refresh and the screen stays
        assertTrue(waitFor { viewModel.loadErrorLiveData.value == true })
        assertFalse(profile.isFinishing)
    }
}
