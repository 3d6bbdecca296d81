/*
 * Forwards a hybrid HTTP request from the web page to the app's ApiService. sendHttpRequest
 * flattens the request's method, host, path and parameters into a string map and returns the
 * service's Observable as is.
 */
package co.rendavo.android.module.forum.ui.details.web

import app.http.ApiFactory
import app.http.ApiService

import co.rendavo.android.module.web.params.HttpHybridParams
import co.rendavo.android.util.JsonUtils

import okhttp3.ResponseBody

import io.reactivex.Observable

class WebRepo(private val apiFactory: ApiFactory) {

    /**
     * The service is fetched from the factory on every call, not cached in a field.
     */
    private fun apiService(): ApiService = apiFactory.getService(ApiService::class.java)

    fun sendHttpRequest(hy: HttpHybridParams): Observable<ResponseBody> {
        // If innerHttpParams is null, the map stays empty and is still sent.
        val map = HashMap<String, String>()
        (hy.innerHttpParams)?.let { params ->
            map["method"] = params.method
            map["host"] = params.host
            map["path"] = params.path
            // The nested parameters are serialized to a JSON string, because every map value must
            // be a String.
            map["parameters"] = params.parameters.let { JsonUtils.toJson(it) }
        }
        return apiService().sendEmail(map)
    }


}
