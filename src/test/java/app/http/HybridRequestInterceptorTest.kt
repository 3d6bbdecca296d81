package app.http

import co.rendavo.android.util.RemoteConfig
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A web page's request marked HYBRID, rewritten by the interceptor into the API call it names. */
@RunWith(RobolectricTestRunner::class)
class HybridRequestInterceptorTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aHybridGetSendsIntegersAsWrittenAndANullValueAsABareName() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HybridRequestInterceptor(RemoteConfig(RuntimeEnvironment.getApplication())))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()
            }
            .build()
        val marker = "https://hybrid.local/call?method=GET&host=https%3A%2F%2Fapi.example&path=%2Fposts" +
            "&parameters=" + java.net.URLEncoder.encode("""{"page":5,"tag":null}""", "UTF-8")
        client.newCall(Request.Builder().url(marker).header("HYBRID", "true").build()).execute().close()

        assertEquals("5", sent!!.url().queryParameter("page"))
        assertEquals(listOf("page", "tag"), sent!!.url().queryParameterNames().sorted())
    }
}
