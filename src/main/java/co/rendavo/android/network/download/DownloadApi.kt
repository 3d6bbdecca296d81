/*
 * Retrofit endpoint that fetches any absolute URL as a streamed body, emitted through an RxJava
 * Observable.
 */
package co.rendavo.android.network.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
