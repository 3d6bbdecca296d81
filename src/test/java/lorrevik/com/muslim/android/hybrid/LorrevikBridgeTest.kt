package lorrevik.com.muslim.android.hybrid

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.rendavo.android.idleUntil
import com.google.gson.Gson
import com.google.gson.JsonParser
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.PlayerHost
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class LorrevikBridgeTest {

    /** The session this returning user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun thePodcastLinkOpensTheHomePageWhoseScriptGetsTheNativeInfoThroughTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        PlayerHost.bindService(app)
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // the podcast link, opened from outside the app, goes through the launcher and the router
        val page = "https://audio.example/home"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/lorrevik/home?url=" + Uri.encode(page)))
        val started = co.rendavo.android.LauncherState.open(link, HomeLorrevikActivity::class.java)
        val home = Robolectric.buildActivity(HomeLorrevikActivity::class.java, started).setup().get()
        val web = home.findViewById<WebView>(R.id.webView)
        idleUntil("the podcast page") { shadowOf(web).lastLoadedUrl == page }

        // the page's script asks the native side for its info under the bridge's name
        val bridge = shadowOf(web).getJavascriptInterface("MuslimNative") as LorrevikBridge
        bridge.getNativeInfo("window.onNativeInfo")
        idleUntil("the answer to the page") {
            shadowOf(web).lastEvaluatedJavascript?.startsWith("window.onNativeInfo(") == true
        }
        // the info goes to the callback as a quoted JSON string
        val answer = shadowOf(web).lastEvaluatedJavascript
        val quoted = answer.removePrefix("window.onNativeInfo(").removeSuffix(")")
        val info = JsonParser.parseString(Gson().fromJson(quoted, String::class.java)).asJsonObject
        assertTrue(info.toString(), info.has("locale") && info.has("network"))
        assertEquals(false, home.isFinishing)
    }
}
