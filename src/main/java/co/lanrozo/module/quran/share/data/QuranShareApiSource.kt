/*
 * Exposes the share-verse service's font, cover category and cover list calls as LiveData of
 * ApiResponse. QuranShareRepository plugs these into NetworkBoundResource.createCall, or returns
 * the cover list directly for later pages. The service is looked up from the ApiFactory on every
 * call.
 */
package co.lanrozo.module.quran.share.data

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.QuranShareApi
import co.rendavo.android.network.model.response.QuranShareFontResult
import co.rendavo.android.network.model.response.QuranShareImgCategoriesResult
import co.rendavo.android.network.model.response.QuranShareImgResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse

class QuranShareApiSource(private val apiFactory: ApiFactory) {

    fun getShareFontList(): LiveData<ApiResponse<List<QuranShareFontResult>>> {
        return shareVerseApi().getFontList()
    }

    fun getShareImgCategories(): LiveData<ApiResponse<List<QuranShareImgCategoriesResult>>> {
        return shareVerseApi().getCoverCategories()
    }

    /**
     * Type is forwarded unchanged; the repository also uses it as the suffix of the cache key for
     * the first page.
     */
    fun getShareImgList(type: String, offset: Int, pageSize: Int): LiveData<ApiResponse<QuranShareImgResult>> {
        return shareVerseApi().getCoverList(type, offset, pageSize)
    }

    private fun shareVerseApi(): QuranShareApi {
        return apiFactory.getService(QuranShareApi::class.java)
    }

}
