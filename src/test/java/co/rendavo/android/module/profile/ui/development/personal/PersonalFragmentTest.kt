package co.rendavo.android.module.profile.ui.development.personal

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.rendavo.android.module.personal.data.ProfileMainItem
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ProfileViewModel

@RunWith(RobolectricTestRunner::class)
class PersonalFragmentTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun anotherUsersPageShowsTheirProfileAndItsFollowButtonAsksASignedOutUserToSignIn() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the page gets its presenter from the injection root when it is attached
        val page = PersonalFragment.newInstance("42", false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // the profile the page's activity holds (the page's own request is stopped by the app's API whitelist)
        ViewModelProvider(host).get(ProfileViewModel::class.java).profileData.value =
            ProfileMainItem.builder().withName("Amina").withFollowStatus(0).withFollowerCount(12345).build()
        shadowOf(Looper.getMainLooper()).idle()
        val view = page.requireView()
        assertEquals("Amina", view.requireViewById<TextView>(R.id.tv_big_title).text.toString())
        assertEquals("12.3 k", view.requireViewById<TextView>(R.id.tv_follower).text.toString())

        // another user's page has the follow button; no one is signed in, so it opens the sign-in
        view.requireViewById<View>(R.id.durationButton).performClick()
        assertEquals("co.rendavo.android.module.account.login.LoginActivity", shadowOf(host).nextStartedActivity.component?.className)
    }
}
