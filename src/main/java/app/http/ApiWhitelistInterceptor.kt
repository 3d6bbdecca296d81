/*
 * OkHttp interceptor that lets a request through only when its URL path exactly matches one of
 * eight fixed paths, and fails every other request with an IOException before it reaches the
 * network.
 */
package app.http

import java.io.IOException
import java.util.HashSet
import okhttp3.Interceptor
import okhttp3.Response

class ApiWhitelistInterceptor : Interceptor {

    private val whitelistedPaths = HashSet<String>()

    init {
        whitelistedPaths.add("/x-api/scripture/duas/all-list")
        whitelistedPaths.add("/x-api/scripture/duas/detail")
        whitelistedPaths.add("/x-api/scripture/duas/homepage")
        whitelistedPaths.add("/x-api/scripture/duas/topic-list")

        whitelistedPaths.add("/api-server/account/appversion")

        whitelistedPaths.add("/api-server/share-verse/cover/categories")
        whitelistedPaths.add("/api-server/share-verse/font/list")
        whitelistedPaths.add("/api-server/share-verse/cover/list")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the path is compared, so query parameters never affect the match, but a trailing
        // slash or a different case does.
        val path = request.url().uri().path

        if (isWhitelisted(path)) {
            return chain.proceed(request)
        } else {
            throw IOException("API not whitelisted: $path")
        }
    }

    private fun isWhitelisted(path: String): Boolean {
        return whitelistedPaths.contains(path)
    }
}
