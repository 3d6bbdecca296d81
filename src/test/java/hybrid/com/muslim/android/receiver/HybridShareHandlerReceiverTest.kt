package hybrid.com.muslim.android.receiver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import app.analytics2.AnalyticsTracker
import co.rendavo.android.util.hybrid.ShareHandler
import com.sylalor.android.analytics.dataanalytics.payload.LorrevikPostShareEventPayloadBuilder
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import logging.CrashReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The receiver told which app the user shared the podcast player's content to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HybridShareHandlerReceiverTest.SharingApp::class)
class HybridShareHandlerReceiverTest {

    /** The app's injector as the receiver meets it: the share callback holds the shared entity, and events are kept. */
    class SharingApp : Application(), HasAndroidInjector {
        val tracked = ArrayList<LorrevikPostShareEventPayloadBuilder>()
        val share = ShareHandler()

        override fun androidInjector() = AndroidInjector<Any> { receiver ->
            (receiver as HybridShareHandlerReceiver).shareHandler = share
            receiver.analyticManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
                if (method.name == "trackPostShareEvent") tracked.add(args[0] as LorrevikPostShareEventPayloadBuilder)
                null
            } as AnalyticsTracker
            receiver.crashlytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, _, _ -> null } as CrashReporter
        }
    }

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun contentSharedWithANullPodcasterIdIsTrackedWithoutIt() {
        val app = RuntimeEnvironment.getApplication() as SharingApp
        app.share.openLink("""{"location":"LUV103","reservedParam":{"lorrevik_podcaster_id":null,"lorrevik_content_id":"7"}}""")
        val chosen = Intent().setComponent(ComponentName(app, HybridShareHandlerReceiver::class.java))
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"))

        HybridShareHandlerReceiver().onReceive(app, chosen)

        val event = app.tracked.single().gtmPayload()
        assertEquals("7", event.getString("lorrevik_content_id"))
        assertFalse(event.containsKey("lorrevik_podcaster_id"))
    }
}
