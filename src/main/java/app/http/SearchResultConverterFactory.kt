/*
 * Retrofit converter factory that takes over parsing only for BaseHttpResult<SearchResult> or
 * ApiResponse<SearchResult> responses. Its converter parses the body with Gson through a TypeToken
 * subclass, then re-parses each post_list item's data into the class that SearchResultMapper gives
 * for that item's type. The ApiResponse case wraps the same parse. Retrofit uses the first factory
 * that returns non-null, so this factory must be registered before a general Gson converter.
 */
package app.http

import android.annotation.SuppressLint
import co.rendavo.android.module.search.entity.SearchResultMapper
import co.rendavo.android.network.model.response.SearchResult
import co.rendavo.android.network.model.response.SearchResultWrapper
import com.google.gson.Gson
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.BaseHttpResult
import com.lanrozo.prayer.network.data.ResponseMeta
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * @description 增加一个返回类型的次级类型判断并转换的功能：  SearchResult.postList
 * 因为 SearchResult.postList 返回的 Item 类型不一样解析方法也不一样！
 * 如果没有这个类，在你实例化 SearchResultWrapper<SearchResultData> 的时候，SearchResult.postList 是一个 List<LinkedTreeMap>
 * 目前只针对 SearchResult 做了处理，如果需要做兼容更多类型，可以参考本类做。
 */
class SearchResultConverterFactory(val gson: Gson) : Converter.Factory() {
    companion object {
        @JvmStatic
        fun create(gson: Gson): SearchResultConverterFactory = SearchResultConverterFactory(gson)
    }

    /**
     * @description SearchResult 响应的泛型类型
     */
    private val searchResultType = SearchResultTypeToken().type

    @SuppressLint("NewApi")
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type is ParameterizedType && (type.rawType == BaseHttpResult::class.java || type.rawType == ApiResponse::class.java)) {
            // The first type argument must be exactly SearchResult. A subtype or wildcard does not
            // match. An ApiResponse endpoint gets the same parse handed on as an ApiResponse: a
            // success code as ApiResponse.success, any other as an ApiErrorResponse.
            if (type.actualTypeArguments[0] == SearchResult::class.java) {
                if (type.rawType == ApiResponse::class.java) {
                    return Converter<ResponseBody, ApiResponse<SearchResult>> { body ->
                        val result = SearchResultConverter().convert(body)
                        if (ResponseMeta(result.code).ok()) ApiResponse.success(result.code, result.msg, result.data)
                        else ApiErrorResponse(result.code, result.msg)
                    }
                }
                return SearchResultConverter()
            }
        }
        // Null makes Retrofit ask the next registered factory.
        return null
    }

    inner class SearchResultConverter : Converter<ResponseBody, BaseHttpResult<out SearchResult>> {
        override fun convert(value: ResponseBody): BaseHttpResult<SearchResult> {
            // use closes the body after reading, and searchResultType keeps the generic argument
            // so that data parses as SearchResult rather than as a map.
            val result = value.use { gson.fromJson<BaseHttpResult<SearchResult>>(it.charStream(), searchResultType) }
            val code = result.code
            val data = result.data?:null
            // Only a case-insensitive SUCCESS code with non-null data gets item conversion and
            // keeps its data; any other result returns with code and msg only.
            if (code.equals("SUCCESS", ignoreCase = true) && data != null) {
                val postList = data.post_list
                if (postList != null) {
                    for (item in postList) {
                        val itemData = item.data
                        if (itemData != null) {
                            val classType = SearchResultMapper.getClassType(item.type)
                            if (classType != null) {
                                // Round-trips the loosely parsed data through JSON to rebuild it
                                // as the mapped class, replacing the map with a typed instance.
                                item.data = gson.fromJson(gson.toJson(itemData), classType)
                            } else {
                                // An unmapped type gets null data, and the error is logged rather
                                // than thrown, so one unknown item does not fail the whole
                                // response.
                                item.data = null
                                timber.log.Timber.e(Throwable("返回的类型:" + item.type + " 没有在[SearchResultMapper]中注册"))
                            }
                        }
                    }
                }

                return result

            }

            return BaseHttpResult(code, result.msg)
        }
    }
}
