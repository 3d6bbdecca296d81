package app.http

import androidx.lifecycle.LiveData
import co.rendavo.android.network.model.response.QuranShareFontResult
import co.rendavo.android.network.model.response.QuranShareImgCategoriesResult
import co.rendavo.android.network.model.response.QuranShareImgResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse

/**
 * @description 晒圣言接口
 */
interface QuranShareApi {

    /**
     * @description 获取图片分类列表
     */
    @retrofit2.http.GET("api-server/share-verse/cover/categories")
    fun getCoverCategories():LiveData<ApiResponse<List<QuranShareImgCategoriesResult>>>

    /**
     * @description 字体列表
     */
    @retrofit2.http.GET("api-server/share-verse/font/list")
    fun getFontList():LiveData<ApiResponse<List<QuranShareFontResult>>>

    /**
     * @description 背景图片列表
     * @param   offset      起始位置
     * @param   pageSize    数据量
     */
    @retrofit2.http.GET("api-server/share-verse/cover/list")
    fun getCoverList(@retrofit2.http.Query("type") type:String,@retrofit2.http.Query("offset") offset:Int,@retrofit2.http.Query("page-size") pageSize:Int):LiveData<ApiResponse<QuranShareImgResult>>

}
