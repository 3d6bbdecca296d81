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
    @mk.f_2("api-server/share-verse/cover/categories")
    fun getCoverCategories():LiveData<ApiResponse<List<QuranShareImgCategoriesResult>>>

    /**
     * @description 字体列表
     */
    @mk.f_2("api-server/share-verse/font/list")
    fun getFontList():LiveData<ApiResponse<List<QuranShareFontResult>>>

    /**
     * @description 背景图片列表
     * @param   offset      起始位置
     * @param   pageSize    数据量
     */
    @mk.f_2("api-server/share-verse/cover/list")
    fun getCoverList(@mk.t_2("type") type:String,@mk.t_2("offset") offset:Int,@mk.t_2("page-size") pageSize:Int):LiveData<ApiResponse<QuranShareImgResult>>

}
