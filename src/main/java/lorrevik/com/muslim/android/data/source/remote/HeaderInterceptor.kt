package lorrevik.com.muslim.android.data.source.remote

import okhttp3.Interceptor
import okhttp3.Response
import app.security.JsonHeaders
import java.io.IOException

@Suppress("unused")
class HeaderInterceptor : Interceptor {
   @Throws(IOException::class)
   override fun intercept(chain: Interceptor.Chain): Response {
      // Every request goes out as a copy with both halves of JsonHeaders.contentTypeHeader passed
      // to addHeader.
      return chain.proceed(chain.request().newBuilder()
            .addHeader(JsonHeaders.getContentTypeHeader().first, JsonHeaders.getContentTypeHeader().second)
            .build())
   }
}
