package co.lanrozo.module.ad.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.rendavo.android.idleUntil
import co.rendavo.android.module.web.AndroidBridge
import co.rendavo.android.module.web.SimpleWebviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class RewardAdDialogForWebviewTest {

    /** The session this returning user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aWebPagesRewardAdRequestShowsTheDialogAndAnswersThePageWhenTheStandInHasNoFill() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // a web page link, opened from outside the app, goes through the launcher and the router
        val page = "https://portal.example/reward"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/web/container?url=" + Uri.encode(page)))
        val started = co.rendavo.android.LauncherState.open(link, SimpleWebviewActivity::class.java)
        val web = Robolectric.buildActivity(SimpleWebviewActivity::class.java, started).setup().get()
        val view = web.providerWebView()

        // the dialogs whose view the screen shows are noted as they come
        val shown = ArrayList<Fragment>()
        web.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shown.add(f)
            }
        }, false)

        // the page's script asks for a reward ad through the bridge
        val bridge = shadowOf(view).getJavascriptInterface("MuslimNative") as AndroidBridge
        bridge.showRewardAd("window.onReward")
        idleUntil("the reward dialog", 15) { shown.any { it is RewardAdDialogForWebview } }

        // the ad stand-in answers no fill: the page is told with no ad info and the dialog goes
        idleUntil("the page's answer", 15) { shadowOf(view).lastEvaluatedJavascript?.startsWith("window.onReward(") == true }
        assertEquals("window.onReward( '' )", shadowOf(view).lastEvaluatedJavascript)
        idleUntil("the dialog to go", 15) { web.supportFragmentManager.fragments.none { it is RewardAdDialogForWebview } }
        assertFalse(web.isFinishing)
    }
}
