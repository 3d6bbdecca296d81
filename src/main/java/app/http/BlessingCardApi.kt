package app.http

import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.network.model.body.FileParams
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.BlessingListResult
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.EmptyDataResult

/**
 * @description 祝福卡片接口
 */
interface BlessingCardApi {

    /**
     * 获取图片上传授权
     */
    @mk.o_2("api-server/vod/create-upload-image")
    @mk.k_2("SIG: true")
    fun createUploadImage(@mk.a_2 params: FileParams): hi.n_2<ApiResponse<ImageUploadAuthResult>>

    /**
     * Ramadan 卡片发送
     */
    @mk.f_2("api-server/act/ramadan/send-card")
    @mk.k_2("SIG: true")
    fun sendRamadanCard(): hi.n_2<EmptyDataResult>

    /**
     * offset and page-size are sent as query parameters.
     */
    @mk.f_2("api-server/account/card/get-list")
    @mk.k_2("SIG: true")
    fun getCardList(@mk.t_2("offset") offset: Int, @mk.t_2("page-size") pageSize: Int): hi.n_2<ApiResponse<BlessingCardListResult>>

    /**
     * The card id is sent as the "id" query parameter.
     */
    @mk.f_2("api-server/account/card/get-detail")
    @mk.k_2("SIG: true")
    fun getCardDetail(@mk.t_2("id") blessingId: String): hi.n_2<ApiResponse<CardDetailResult>>

    /**
     * 获取Ramadan 用户信息
     */
    @mk.f_2("api-server/act/ramadan/user-info")
    @mk.k_2("SIG: true")
    fun getRamadanUserInfo(): hi.n_2<EmptyDataResult>

    /**
     * The response is a bare list rather than a paged result.
     */
    @mk.f_2("api-server/account/blessing/get-list")
    @mk.k_2("SIG: true")
    fun getBlessingList(): hi.n_2<ApiResponse<List<BlessingListResult>>>

    //上传卡片
    @mk.o_2("api-server/account/card/upload")
    @mk.k_2("SIG: true")
    fun uploadCard(@mk.a_2 param: CardUploadParam): hi.n_2<EmptyDataResult>
}
