package co.lanrozo.module.profile

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragment
import co.lanrozo.module.profile.main.fragment.ProfileListFragment
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import android.view.View
import app.account.AccountManager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.ui.details.OperateUserDialog
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.SignAccountBean
import co.rendavo.android.util.JsonUtils
import com.sylalor.android.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {

    private var signedIn: AccountManager? = null

    @After
    fun tearDown() {
        // the account manager keeps the signed-in user's id process-wide, the session its account
        signedIn?.saveSignAccount(null)
        co.rendavo.android.LauncherState.forget()
    }

    /** The navigator's last accepted tap outlives the test, on an earlier test's clock. */
    private fun forgetLastTap() =
        JsonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)

    @Test
    fun anotherUsersProfileOpensFromTheNavigatorAndKeepsThePageWhenTheRefreshIsStopped() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the navigator ignores a tap within half a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        forgetLastTap()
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
        idleUntil("the load error") { viewModel.loadErrorLiveData.value == true }
        assertFalse(profile.isFinishing)
    }

    @Test
    fun aSignedInUserBlocksAnotherFromTheProfilesMoreMenuAndTheRefusalIsShown() {
        // the app keeps one toast process-wide; one an earlier test made is not this test's
        co.rendavo.android.util.ToastUtils2::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        forgetLastTap()
        ActivityNavigator.openUserProfile(host, "42")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val detail = profile.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().single()
        assertEquals("42", detail.requireArguments().getString("USER_ID"))
        // signed in as u1 through the app's account manager
        signedIn = detail.accountRepo
        detail.accountRepo.saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "u1" }) })

        // another user's profile offers the more menu: block and report
        val more = profile.findViewById<View>(R.id.ivMore)
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = profile.supportFragmentManager.findFragmentByTag("more") as OperateUserDialog
        menu.requireView().findViewById<View>(R.id.share_via_block).performClick()

        // the blacklist request (account/blacklist/add) is stopped by the app's API whitelist: its
        // error path tells the user why, and the menu is gone
        idleUntil("the refusal's toast") { ShadowToast.getTextOfLatestToast()?.contains("not whitelisted") == true }
        assertTrue(profile.supportFragmentManager.findFragmentByTag("more") == null)
        assertFalse(profile.isFinishing)
    }

    @Test
    fun aSignedInUsersReportTapShowsTheLoadingDialogInTheProfilesWindow() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        forgetLastTap()
        ActivityNavigator.openUserProfile(host, "42")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val detail = profile.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().single()
        signedIn = detail.accountRepo
        detail.accountRepo.saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "u1" }) })

        profile.findViewById<View>(R.id.ivMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = profile.supportFragmentManager.findFragmentByTag("more") as OperateUserDialog
        menu.requireView().findViewById<View>(R.id.share_via_report).performClick()

        // the loading dialog shown while the report reasons load needs the screen's window token: a
        // device refuses to show a dialog without one
        val loading = ShadowDialog.getShownDialogs().last()
        assertNotNull(loading.window!!.attributes.token)
    }
}
