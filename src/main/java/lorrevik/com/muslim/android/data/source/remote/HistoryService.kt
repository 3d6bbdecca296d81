package lorrevik.com.muslim.android.data.source.remote

import app.annotation.a_2
import app.annotation.o_2
import app.model.SaveLastDurationBody
import okhttp3.ResponseBody
import retrofit2.Response

interface HistoryService {

   @o_2("v1/history")
   suspend fun postHistory(@a_2 body: SaveLastDurationBody): Response<ResponseBody>
}
