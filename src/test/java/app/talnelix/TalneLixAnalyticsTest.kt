package app.talnelix

import co.rendavo.android.analytics.Analytics
import co.rendavo.android.analytics.OracleAnalytics
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TalneLixAnalyticsTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theWidgetsLoadIsLoggedWithTheOnLoadStatus() {
        // the shared log sink, swapped for one that keeps what it is given
        OracleAnalytics.getInstance()
        val field = Class.forName("co.rendavo.android.analytics.AnalyticsDBImpl").getDeclaredField("instance").apply { isAccessible = true }
        val sink = field.get(null)
        val logs = ArrayList<String>()
        field.set(null, Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, method, args ->
            if (method.name == "addLog") logs.add(args[0].toString())
            null
        })
        try {
            TalneLixAnalytics.logOnLoad("login", "0")
        } finally {
            field.set(null, sink)
        }
        assertTrue(logs.toString(), logs.single().contains("on_load"))
    }
}
