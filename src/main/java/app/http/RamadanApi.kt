/*
 * Retrofit declarations for two Ramadan activity reports, reading the Quran and viewing a video,
 * both sending "SIG: true" and typed as Observables of EmptyDataResult.
 */
package app.http

import com.lanrozo.prayer.network.data.EmptyDataResult

interface RamadanApi {
    @retrofit2.http.GET("api-server/act/ramadan/read-quran")
    @retrofit2.http.Headers("SIG: true")
    fun readQuran(): io.reactivex.Observable<EmptyDataResult>

    /**
     * @description 观看Ramadan视频
     * @param	videoId	视频ID
     */
    @retrofit2.http.GET("api-server/act/ramadan/view-video")
    @retrofit2.http.Headers("SIG: true")
    fun viewVideo(@retrofit2.http.Query("video_id") videoId:String): io.reactivex.Observable<EmptyDataResult>
}
