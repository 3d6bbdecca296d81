package co.rendavo.android

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OracleAppStartTest {

    @Test
    fun applicationFromTheManifestBuildsTheInjectionRootAndInjectsItself() {
        val app = RuntimeEnvironment.getApplication() as OracleApp

        assertSame(app, OracleApp.instance)
        assertNotNull(app.oracleAppComponent)
        assertNotNull(app.appSession)
        // onCreate hands the injected remote config to the static the rest of the app reads
        assertNotNull(app.mRemoteConfig)
        assertSame(app.mRemoteConfig, OracleApp.RemoteConfig)
    }
}
