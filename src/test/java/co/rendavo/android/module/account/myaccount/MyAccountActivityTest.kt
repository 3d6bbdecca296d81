package co.rendavo.android.module.account.myaccount

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.rendavo.android.base.ActivityNavigator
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

/**
 * My account as the navigator opens it: with no phone bound and no password, the password row
 * opens the password host on setting one, and the phone row opens the phone binding host, whose
 * number check (not on the API whitelist) ends in the request-failed message.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun anAccountWithAPasswordChangesItOnAScreenThatCanBeLeft() {
        val account = co.rendavo.android.fromRoot("accountManagerProvider") as app.account.AccountManager
        account.saveSignAccount(co.rendavo.android.network.model.response.SignAccountBean().apply {
            setAccount(co.rendavo.android.network.model.response.AccountBean().apply { userId = "u1"; userName = "Amina"; isHasPassword = true })
        })
        try {
            val controller = Robolectric.buildActivity(PasswordManagerActivity::class.java).setup()
            assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is ChangePasswordFragment)
            // leaving the screen releases the page's SMS verifier
            controller.pause().stop().destroy()
            assertTrue(controller.get().isDestroyed)
        } finally {
            account.saveSignAccount(null)
        }
    }

    @Test
    fun aPasswordSetOnTheHostEndsInTheRequestsOutcome() {
        co.rendavo.android.util.ToastUtils2::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null)
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
        val passwords = Robolectric.buildActivity(PasswordManagerActivity::class.java).setup().get()
        assertTrue(passwords.supportFragmentManager.findFragmentById(R.id.fragment_container) is SetPasswordFragment)
        passwords.findViewById<EditText>(R.id.password).setText("secret12")
        passwords.findViewById<View>(R.id.button_submit).performClick()
        val failed = passwords.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewPasswordAfterTheCodeCheckEndsInTheRequestsOutcome() {
        co.rendavo.android.util.ToastUtils2::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null)
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
        val passwords = Robolectric.buildActivity(PasswordManagerActivity::class.java).setup().get()
        // what the host does with the token the code check gives
        passwords.onResetRequested("token")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(passwords.supportFragmentManager.findFragmentById(R.id.fragment_container) is ResetPasswordFragment)
        passwords.findViewById<EditText>(R.id.password).setText("secret12")
        passwords.findViewById<View>(R.id.button_submit).performClick()
        val failed = passwords.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePasswordAndPhoneRowsOpenTheirHosts() {
        // the app keeps one toast process-wide; one an earlier test made is not this test's
        co.rendavo.android.util.ToastUtils2::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null)
        // butterknife's clicks wait for a frame after each click; one an earlier test left pending never comes
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openMyAccount(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MyAccountActivity::class.java.name, intent.component?.className)
        val account = Robolectric.buildActivity(MyAccountActivity::class.java, intent).setup().get()
        assertEquals(account.getString(R.string.my_account_not_bound), account.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertEquals(account.getString(R.string.my_account_set_password), account.findViewById<TextView>(R.id.tv_password).text.toString())

        account.findViewById<View>(R.id.ll_password).performClick()
        val passwordIntent = shadowOf(account).nextStartedActivity
        assertEquals(PasswordManagerActivity::class.java.name, passwordIntent.component?.className)
        val passwords = Robolectric.buildActivity(PasswordManagerActivity::class.java, passwordIntent).setup().get()
        assertTrue(passwords.supportFragmentManager.findFragmentById(R.id.fragment_container) is SetPasswordFragment)

        account.findViewById<View>(R.id.ll_phone).performClick()
        val phoneIntent = shadowOf(account).nextStartedActivity
        assertEquals(PhoneBindActivity::class.java.name, phoneIntent.component?.className)
        val phone = Robolectric.buildActivity(PhoneBindActivity::class.java, phoneIntent).setup().get()
        assertTrue(phone.supportFragmentManager.findFragmentById(R.id.fragment_container) is PhoneBindFragment)
        phone.findViewById<EditText>(R.id.phone_number).setText("81234567")
        val submit = phone.findViewById<View>(R.id.button_submit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        val failed = phone.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }
}
