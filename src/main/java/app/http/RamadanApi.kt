package app.http

import com.oracle.commonsdk.sdk.mvvm.data.api.EmptyDataResult

/**
 * Every call is signed, as the SIG header marks. Callers only get an empty result back.
 */
interface RamadanApi {
    /**
     * Takes no parameters, so the server decides what gets recorded.
     */
    @mk.f_2("api-server/act/ramadan/read-quran")
    @mk.k_2("SIG: true")
    fun readQuran(): hi.n_2<EmptyDataResult>

    /**
     * @description 观看Ramadan视频
     * @param	videoId	视频ID
     */
    @mk.f_2("api-server/act/ramadan/view-video")
    @mk.k_2("SIG: true")
    fun viewVideo(@mk.t_2("video_id") videoId:String): hi.n_2<EmptyDataResult>
}
