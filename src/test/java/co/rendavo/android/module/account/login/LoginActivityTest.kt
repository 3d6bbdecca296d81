package co.rendavo.android.module.account.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    @Test
    fun theSignInScreenOpensOnItsWelcomePageWithTheSignInButtons() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The welcome page is added on create and injected through the root (presenter, remote config).
        val welcome = activity.supportFragmentManager.findFragmentByTag("co.muslim.android.account.login")
        assertTrue(welcome is LoginFragment2)
        val page = welcome!!.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.login_with_facebook)!!.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.login_with_google)!!.visibility)
        // The language row names the current language, read from the locale row it sits in.
        val language = page.findViewById<View>(R.id.localeLayout)!!.findViewById<TextView>(R.id.languageName)
        assertEquals(activity.getString(R.string.locale_language_name), language!!.text.toString())
    }
}
