/*
 * Declares a Retrofit call posting a SaveLastDurationBody to v1/history, returning the raw,
 * unparsed response.
 */
package lorrevik.com.muslim.android.data.source.remote

import retrofit2.http.Body
import retrofit2.http.POST
import app.model.SaveLastDurationBody
import okhttp3.ResponseBody
import retrofit2.Response

interface HistoryService {

   @POST("v1/history")
   suspend fun postHistory(@Body body: SaveLastDurationBody): Response<ResponseBody>
}
