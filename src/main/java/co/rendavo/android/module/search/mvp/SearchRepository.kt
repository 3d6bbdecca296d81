package co.rendavo.android.module.search.mvp

import co.rendavo.android.network.model.response.SearchResult

import com.google.gson.Gson

import app.http.ApiFactory
import app.http.ApiService

import io.reactivex.Observable

import storage.AppSession

/**
 * Wraps the search endpoint and runs replies through the shared HTTP result transformer, which
 * turns the response into a SearchResult.
 */
class SearchRepository(
    private val apiFactory: ApiFactory,
    private val appSession: AppSession
) {

    /**
     * This field is never read in the code shown here.
     */
    private val gson = Gson()

    // The API takes an item offset, so the page index is converted to page * pageSize.
    fun search(content: String, type: String?, page: Int, pageSize: Int): Observable<SearchResult> =
        apiFactory.getService(ApiService::class.java)
            .search(content, page * pageSize, pageSize, type)
            .compose(ApiFactory.httpResultTransformer<SearchResult>())
}
