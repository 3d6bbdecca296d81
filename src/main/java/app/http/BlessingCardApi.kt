/*
 * Retrofit declarations for card, blessing and Ramadan activity endpoints, each returning an
 * RxJava Observable and sending the fixed header "SIG: true". The paths have no leading slash, so
 * Retrofit resolves them against the base URL including its path. Calls that only report an
 * outcome are typed as EmptyDataResult, while calls that return data wrap it in ApiResponse.
 */
package app.http

import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.network.model.body.FileParams
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.BlessingListResult
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.EmptyDataResult

/**
 * @description 祝福卡片接口
 */
interface BlessingCardApi {

    /**
     * 获取图片上传授权
     */
    @retrofit2.http.POST("api-server/vod/create-upload-image")
    @retrofit2.http.Headers("SIG: true")
    fun createUploadImage(@retrofit2.http.Body params: FileParams): io.reactivex.Observable<ApiResponse<ImageUploadAuthResult>>

    /**
     * Ramadan 卡片发送
     */
    @retrofit2.http.GET("api-server/act/ramadan/send-card")
    @retrofit2.http.Headers("SIG: true")
    fun sendRamadanCard(): io.reactivex.Observable<EmptyDataResult>

    /**
     * Paging is offset-based: getCardList(20, 10) sends offset=20&page-size=10 as query
     * parameters, and the wire name uses a hyphen.
     */
    @retrofit2.http.GET("api-server/account/card/get-list")
    @retrofit2.http.Headers("SIG: true")
    fun getCardList(@retrofit2.http.Query("offset") offset: Int, @retrofit2.http.Query("page-size") pageSize: Int): io.reactivex.Observable<ApiResponse<BlessingCardListResult>>

    /**
     * The Kotlin parameter blessingId goes out as the query parameter id, for example
     * get-detail?id=abc.
     */
    @retrofit2.http.GET("api-server/account/card/get-detail")
    @retrofit2.http.Headers("SIG: true")
    fun getCardDetail(@retrofit2.http.Query("id") blessingId: String): io.reactivex.Observable<ApiResponse<CardDetailResult>>

    /**
     * 获取Ramadan 用户信息
     */
    @retrofit2.http.GET("api-server/act/ramadan/user-info")
    @retrofit2.http.Headers("SIG: true")
    fun getRamadanUserInfo(): io.reactivex.Observable<EmptyDataResult>

    /**
     * Takes no paging parameters and wraps a bare list in ApiResponse, unlike getCardList, which
     * returns a single result object.
     */
    @retrofit2.http.GET("api-server/account/blessing/get-list")
    @retrofit2.http.Headers("SIG: true")
    fun getBlessingList(): io.reactivex.Observable<ApiResponse<List<BlessingListResult>>>

    //上传卡片
    @retrofit2.http.POST("api-server/account/card/upload")
    @retrofit2.http.Headers("SIG: true")
    fun uploadCard(@retrofit2.http.Body param: CardUploadParam): io.reactivex.Observable<EmptyDataResult>
}
