/*
 * Retrofit coroutine endpoints for video work. A GET polls transcoding progress by transcode task
 * id and VOD video id, and a POST asks for watermark-video download info. Both add a "SIG: true"
 * header and return BaseHttpResult wrappers. As suspend functions, they must be called from a
 * coroutine.
 */
package co.rendavo.android.network.model

import co.lanrozo.module.momment.detail.data.VideoDownloadParam
import co.lanrozo.module.momment.detail.data.VideoDownloadResp
import co.lanrozo.module.momment.detail.data.VideoTransCodeResp
import com.lanrozo.prayer.network.data.BaseHttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceKotlin {
    @Headers("SIG: true")
    @GET("api-server/vod/process/query-processing")
    suspend fun getVideoTransProgress(
        @Query("transcode_task_id") taskId: String,
        @Query("vod_video_id") vodVideoId: String
    ): BaseHttpResult<VideoTransCodeResp>

    @Headers("SIG: true")
    @POST("api-server/posts/download/watermark-video")
    suspend fun getVideoDownloadInfo(@Body param: VideoDownloadParam): BaseHttpResult<VideoDownloadResp>
}
