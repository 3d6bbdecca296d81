package co.rendavo.android.module.account.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** The app keeps one toast process-wide; one an earlier test made is not this test's. */
    @Before
    fun forgetTheToast() {
        co.rendavo.android.util.ToastUtils2::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        com.facebook.AccessToken.setCurrentAccessToken(null)
        auth.ThirdPartyLoginHandler.setSignedInAccount(null)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("login_config" to ""))
        co.rendavo.android.LauncherState.forget()
    }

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

    @Test
    fun aSuccessfulSignInClosesTheScreenWithAnOkResult() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // what the account manager posts once the app's login answered (the API whitelist stops it here)
        val account = co.rendavo.android.network.model.response.SignAccountBean().apply {
            setAccount(co.rendavo.android.network.model.response.AccountBean().apply { userId = "u1" })
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(co.rendavo.android.event.Account.LoginSuccess(account))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        // once closed, the screen no longer listens
        controller.pause().stop().destroy()
        assertTrue(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(controller.get()))
    }

    @Test
    fun aFacebookSignInHandsItsTokenToTheAppsLoginWhichEndsInItsErrorPath() {
        // the Facebook stand-in holds a signed-in user, so its token is handed on without a login screen
        com.facebook.AccessToken.setCurrentAccessToken(com.facebook.AccessToken("fb-token", "fb-user", java.util.Date(System.currentTimeMillis() + 3_600_000)))
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val welcome = activity.supportFragmentManager.findFragmentByTag("co.muslim.android.account.login")!!
        welcome.requireView().findViewById<View>(R.id.login_with_facebook)!!.performClick()

        // the app's Facebook login (auth/login/facebook) is not on the API whitelist
        val failed = activity.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun withPhoneLoginOnThePhoneEntryChecksTheNumberWhichEndsInItsErrorPath() {
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
        // the config server's part: phone login on, so the welcome page offers "more"
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("login_config" to """{"isPhoneLogin":true}"""))
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val more = activity.findViewById<View>(R.id.login_with_more)
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.login_with_phone).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the phone entry page, with the default country code; the number check is not on the API whitelist
        val phonePage = activity.supportFragmentManager.findFragmentByTag("co.muslim.android.phone")!!.requireView()
        assertEquals("+62", phonePage.findViewById<TextView>(R.id.tv_country_code).text.toString())
        phonePage.findViewById<android.widget.EditText>(R.id.phone_number).setText("81234567")
        phonePage.findViewById<View>(R.id.button_login).performClick()
        val failed = activity.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("co.muslim.android.verify.sms"))
    }

    @Test
    fun aNumberWhoseCodeWasSentOpensTheCodePageWithItsSendButton() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // what the phone page asks of its host once the code for a registered number is sent
        activity.onPhoneLoginSelected()
        activity.openSmsVerify("62", "81234567", true)
        shadowOf(Looper.getMainLooper()).idle()

        // the code page reads the resend countdown from its injected verifier
        val page = activity.supportFragmentManager.findFragmentByTag("co.muslim.android.verify.sms")!!.requireView()
        assertEquals("81234567", page.findViewById<TextView>(R.id.phone_number).text.toString())
        assertEquals("Send verification code", page.findViewById<TextView>(R.id.button_submit).text.toString())
    }

    @Test
    fun aPasswordLoginFromTheCodePageSendsThePasswordWhichEndsInItsErrorPath() {
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onPhoneLoginSelected()
        activity.openSmsVerify("62", "81234567", true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.findFragmentByTag("co.muslim.android.verify.sms")!!.requireView()
            .findViewById<View>(R.id.button_login_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // a password of valid length goes to the app's password login (not on the API whitelist)
        val page = activity.supportFragmentManager.findFragmentByTag("co.muslim.android.via.password")!!.requireView()
        page.findViewById<android.widget.EditText>(R.id.password).setText("secret12")
        page.findViewById<View>(R.id.button_submit).performClick()
        val failed = activity.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignInWritesNoTokenToTheLog() {
        val lines = mutableListOf<String>()
        val tree = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { lines.add(message) }
        }
        auth.ThirdPartyLoginHandler.setSignedInAccount("google-id-token")
        timber.log.Timber.plant(tree)
        try {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<View>(R.id.login_with_google).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            timber.log.Timber.uproot(tree)
        }

        assertTrue(lines.any { it.startsWith("Auth onSuccess") })
        assertTrue(lines.none { it.contains("google-id-token") })
    }

    @Test
    fun aGoogleSignInHandsItsTokenToTheAppsLoginWhichEndsInItsErrorPath() {
        // the Google sign-in stand-in holds a signed-in account, so its token is handed on
        auth.ThirdPartyLoginHandler.setSignedInAccount("google-id-token")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.login_with_google).performClick()

        // the app's Google login is not on the API whitelist
        val failed = activity.getString(R.string.request_failed)
        co.rendavo.android.idleUntil("the request-failed message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // the loading dialog stood while the app's login ran (a failed sign-in shows none), then closed
        val loading = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(loading is com.afollestad.materialdialogs.MaterialDialog && !loading.isShowing)
    }
}
