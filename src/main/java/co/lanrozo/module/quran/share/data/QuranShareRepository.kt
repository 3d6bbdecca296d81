/*
 * Builds LiveData streams of fonts, cover categories and cover pages for verse sharing by
 * combining QuranShareApiSource with the JSON string cache in QuranShareCacheSource. The first
 * three methods each create a NetworkBoundResource. Its loadFromLocal parses the cached JSON with
 * Gson, and its saveCallResult writes the network result back as JSON under a fixed key. Because
 * shouldFetch returns true in every case, a network request is always made even when a cache
 * exists. Only the first cover page is cached, and it is cached per type; later pages skip the
 * cache entirely.
 */
package co.lanrozo.module.quran.share.data

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.network.model.response.QuranShareFontResult
import co.rendavo.android.network.model.response.QuranShareImgCategoriesResult
import co.rendavo.android.network.model.response.QuranShareImgResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.NetworkBoundResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class QuranShareRepository(
    private val apiSource: QuranShareApiSource,
    private val cacheSource: QuranShareCacheSource) {

    /**
     * These are AppSession keys. The detail key gets "_" plus the cover type appended, so each
     * type keeps its own cached first page.
     */
    private val PREF_KEY_QURAN_SHARE_FONT_KEY = "pref_key_quran_share_font_key"
    private val PREF_KEY_QURAN_SHARE_IMG_CATEGORY_KEY = "pref_key_quran_share_img_category_key"
    private val PREF_KEY_QURAN_SHARE_IMG_DETAIL = "pref_key_quran_share_img_detail"

    fun getShareFontList(): LiveData<Resource<List<QuranShareFontResult>>> {

        return object : NetworkBoundResource<List<QuranShareFontResult>, List<QuranShareFontResult>>() {

            override fun loadFromLocal(): LiveData<List<QuranShareFontResult>> {
                // On first use nothing is stored, and Gson returns null for null input, so the
                // local LiveData starts with null.
                val json = cacheSource.getCache(PREF_KEY_QURAN_SHARE_FONT_KEY)
                val result: List<QuranShareFontResult>? =
                    Gson().fromJson(json, object : TypeToken<List<QuranShareFontResult>>(){}.type)
                return MutableLiveData(result)
            }

            /**
             * Returning true without looking at the data means every request hits the network.
             */
            override fun shouldFetch(data: List<QuranShareFontResult>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<QuranShareFontResult>>>? {
                return apiSource.getShareFontList()
            }

            /**
             * Each successful response replaces the whole cached list rather than merging into it.
             */
            override fun saveCallResult(item: List<QuranShareFontResult>) {
                cacheSource.saveCache(PREF_KEY_QURAN_SHARE_FONT_KEY, Gson().toJson(item))
            }

        }.asLiveData()
    }

    fun getShareImgCategories(): LiveData<Resource<List<QuranShareImgCategoriesResult>>> {
        return object : NetworkBoundResource<List<QuranShareImgCategoriesResult>, List<QuranShareImgCategoriesResult>>() {

            override fun loadFromLocal(): LiveData<List<QuranShareImgCategoriesResult>> {
                val json = cacheSource.getCache(PREF_KEY_QURAN_SHARE_IMG_CATEGORY_KEY)
                // An empty or missing cache falls back to the bundled asset JSON, so categories
                // can be read before any fetch succeeds. If the asset read also failed, the empty
                // string makes Gson return null.
                val result: List<QuranShareImgCategoriesResult>? = if (TextUtils.isEmpty(json)) {
                    // load from local asset
                    Gson().fromJson(cacheSource.getLocalCategoryCache(), object : TypeToken<List<QuranShareImgCategoriesResult>>(){}.type)
                } else {
                    Gson().fromJson(json, object : TypeToken<List<QuranShareImgCategoriesResult>>(){}.type)
                }

                return MutableLiveData(result)
            }

            override fun shouldFetch(data: List<QuranShareImgCategoriesResult>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<QuranShareImgCategoriesResult>>>? {
                return apiSource.getShareImgCategories()
            }

            override fun saveCallResult(item: List<QuranShareImgCategoriesResult>) {
                cacheSource.saveCache(PREF_KEY_QURAN_SHARE_IMG_CATEGORY_KEY, Gson().toJson(item))
            }

        }.asLiveData()
    }

    fun getShareImgFirstPage(type: String, offset: Int, pageSize: Int): LiveData<Resource<QuranShareImgResult>> {
        return object : NetworkBoundResource<QuranShareImgResult, QuranShareImgResult>() {
            override fun loadFromLocal(): LiveData<QuranShareImgResult> {
                // Example: a type of "nature" reads the key
                // "pref_key_quran_share_img_detail_nature". The string template gives the same
                // prefix as the plain concatenation in saveCallResult.
                val json = cacheSource.getCache("$PREF_KEY_QURAN_SHARE_IMG_DETAIL" + "_" + type)
                val result: QuranShareImgResult? =
                    Gson().fromJson(json, object : TypeToken<QuranShareImgResult>(){}.type)
                return MutableLiveData(result)
            }

            override fun shouldFetch(data: QuranShareImgResult?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<QuranShareImgResult>>? {
                // Offset and pageSize affect only the request. The cache key ignores them, so any
                // page fetched through this method overwrites that type's cached entry.
                return apiSource.getShareImgList(type, offset, pageSize)
            }

            override fun saveCallResult(item: QuranShareImgResult) {
                cacheSource.saveCache(PREF_KEY_QURAN_SHARE_IMG_DETAIL + "_" + type, Gson().toJson(item))
            }
        }.asLiveData()
    }

    /**
     * Pages after the first bypass NetworkBoundResource entirely: nothing is read from or written
     * to the cache, and the raw ApiResponse is returned for the caller to check.
     */
    fun getShareImgLoadMoreList(type: String, offset: Int, pageSize: Int): LiveData<ApiResponse<QuranShareImgResult>> {
        return apiSource.getShareImgList(type, offset, pageSize)
    }

}
