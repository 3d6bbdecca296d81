/*
 * Intercepts each response and rebuilds it with its body wrapped in a ProgressResponseBody bound
 * to the listener. Status and headers come unchanged from the original response.
 */
package co.rendavo.android.network.download

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val downloadProgressListener: DownloadProgressListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val responseBuilder = originalResponse.newBuilder()

        val responseBody = originalResponse.body()!!
        val progressResponseBody = ProgressResponseBody(responseBody, downloadProgressListener)

        return responseBuilder.body(progressResponseBody).build()
    }
}
