/*
 * Passes trending-search fetches and search-text reports through to an ApiService obtained from
 * ApiFactory.
 */
package app.search

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import io.reactivex.Observable
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.EmptyDataResult

class SearchRepository(private val apiFactory: ApiFactory) {
    /**
     * Requested from the factory on every access; nothing is cached here.
     */
    private val apiService: ApiService
        get() = apiFactory.getService(ApiService::class.java)

    fun fetchTrendingSearches(): LiveData<ApiResponse<QuranSearchTrendingResponse>> = apiService.quranTrendingSearch

    /**
     * Returns the service's Observable as is.
     */
    fun reportSearch(searchText: String): Observable<EmptyDataResult> = apiService.submitQuranSearchText(searchText)
}
