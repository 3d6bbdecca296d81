package lorrevik.com.muslim.android.data.source.remote

import connectivity.NetworkConnectivity
import app.model.SaveLastDurationBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import app.security.Result
import java.io.IOException

/**
 * Wraps HistoryService calls and turns every outcome into a Result, so callers never see a thrown
 * IOException or HttpException.
 */
class RemoteData(private val service: HistoryService,
                 private val netConnectivity: NetworkConnectivity) {

  /**
   * Executes the network call passed in and returns its body, or an [HttpException] for an
   * unsuccessful response, in which case the error body will be found by calling
   * [retrofit2.HttpException.response]`.errorBody()`, or an [IOException] when there is no
   * connection or the call fails.
   *
   * @param call the suspending network call to wrap.
   */
  private suspend fun processCall(call: suspend () -> Response<*>): Any? =
      if (netConnectivity.isConnected.not())
         /**
          * Returned, not thrown, so no request is made while offline.
          */
         IOException("No internet connection...")
      else try {
         val response = call()
         if (response.isSuccessful) response.body()
         else HttpException(response)
      } catch (throwable: IOException) {
         throwable
      }


  suspend fun saveLastPlayedDuration(body: SaveLastDurationBody): Result<SaveLastDurationBody> {
    val processed = processCall { service.postHistory(body) }
    // Success carries the request body sent, not the server's reply.
    return if (processed is ResponseBody || processed == null) Result.Success(body) else Result.Failure(processed as Exception)
  }
}
