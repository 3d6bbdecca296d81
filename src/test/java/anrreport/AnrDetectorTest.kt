package anrreport

import android.content.ContentProvider
import com.facebook.FacebookSdk
import errorreport.ErrorReportHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import threadcheck.ThreadCheckHandler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AnrDetectorTest {

    /** The SDK keeps this test's application process-wide: forgotten, as no later test starts it. */
    @After
    fun tearDown() {
        FacebookSdk::class.java.getDeclaredField("applicationContext").apply { isAccessible = true }.set(null, null)
        co.rendavo.android.LauncherState.forget()
    }

    /**
     * The process start creates the manifest's providers, as Android does (Robolectric's runner
     * leaves that to the test): the Facebook init provider initialises the SDK with this app,
     * which turns the reports on and starts the ANR detector; its poll then runs every 500 ms.
     * The detector starts once a process, so an earlier test's start counts too: what is checked
     * is that it was started and its poll thread is alive now.
     */
    @Test
    fun theAppsStartSetsTheAnrDetectorPolling() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveContentProvider("com.sylalor.android.FacebookInitProvider", 0)!!
        Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java), info.authority)
        assertSame(app, FacebookSdk.getApplicationContext())
        assertTrue(ErrorReportHandler.isEnabled)
        assertTrue(ThreadCheckHandler.isEnabled)

        val started = AnrReporter::class.java.getDeclaredField("started")
            .apply { isAccessible = true }.get(null) as AtomicBoolean
        assertTrue(started.get())
        val executor = AnrDetector::class.java.getDeclaredField("executor")
            .apply { isAccessible = true }.get(null) as ScheduledExecutorService
        assertFalse(executor.isShutdown)
        // the poll thread takes more work: it is the detector's live single thread
        assertEquals("polled", executor.submit<String> { "polled" }.get(10, TimeUnit.SECONDS))
    }
}
