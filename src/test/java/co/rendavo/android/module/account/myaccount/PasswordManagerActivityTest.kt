package co.rendavo.android.module.account.myaccount

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordManagerActivityTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    @Test
    fun withoutAPasswordTheScreenSetsOneAndAStoppedRequestEndsInTheFailureToast() {
        val activity = Robolectric.buildActivity(PasswordManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // no account with a password: the set-password page is the first one
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(page is SetPasswordFragment)
        val root = page!!.requireView()

        // too short: the length rule answers before any request
        root.findViewById<EditText>(R.id.password)!!.setText("abc")
        root.findViewById<View>(R.id.button_submit)!!.performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.password_error)!!.visibility)

        // a valid one goes to the server; the client's whitelist stops the call, and the page's own
        // error path shows the failure toast
        root.findViewById<EditText>(R.id.password)!!.setText("secret12")
        root.findViewById<View>(R.id.button_submit)!!.performClick()
        val failed = activity.getString(R.string.request_failed)
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowToast.getTextOfLatestToast() != failed && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }
}
