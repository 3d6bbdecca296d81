package co.rendavo.android

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OracleAppStartTest {

    @After
    fun tearDown() = LauncherState.forget()

    @Test
    fun applicationFromTheManifestBuildsTheInjectionRootInjectsItselfAndRunsItsStartupWork() {
        val app = RuntimeEnvironment.getApplication() as OracleApp

        assertSame(app, OracleApp.instance)
        assertNotNull(app.oracleAppComponent)
        assertNotNull(app.appSession)
        // onCreate hands the injected remote config to the static the rest of the app reads
        assertNotNull(app.mRemoteConfig)
        assertSame(app.mRemoteConfig, OracleApp.RemoteConfig)

        // then its startup work runs
        val appLink = app.appLink!!
        assertTrue(EventBus.getDefault().isRegistered(appLink))
        assertSame(app, AppContextProvider.getApplication())
        // a fresh install records the current version and asks for the tutorial
        assertEquals(325, app.appSession!!.get("oracle_version_code", Integer::class.java))
        assertEquals(true, app.appSession!!.get("sp_key_app_need_tutorial_show", java.lang.Boolean::class.java))
    }
}
