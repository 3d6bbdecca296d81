package co.rendavo.android.module.web

import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The page's script bridge: what a page asks reaches the screen that hosts it. */
@RunWith(RobolectricTestRunner::class)
class AndroidBridgeTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aPagesQuranVoiceRequestReachesTheScreenAsItsJson() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var received: JSONObject? = null
        val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebProtocol.WebHandler::class.java)) { _, method, args ->
            if (method.name == "getQuranVoice") received = args[0] as JSONObject?
            null
        } as WebProtocol.WebHandler
        val bridge = AndroidBridge(activity, screen)

        // The WebView hands a script's argument to a Java parameter only as a primitive or a string; a parameter of
        // any other type receives null. The page sends its request as JSON text.
        val call = AndroidBridge::class.java.methods.single { it.name == "getQuranVoice" && it.isAnnotationPresent(JavascriptInterface::class.java) }
        val text = """{"surah":36,"ayah":1}"""
        call.invoke(bridge, text.takeIf { call.parameterTypes[0] == String::class.java })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(36, received?.getInt("surah"))
    }
}
