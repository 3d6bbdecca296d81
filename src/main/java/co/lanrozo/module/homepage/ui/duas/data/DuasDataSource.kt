/*
 * Serves dua data in two ways. Most methods fetch a DuasService from apiFactory and return that
 * service call's LiveData of ApiResponse unchanged. The other two form a local cache for the home
 * response, written and read through AppSession under one key. Reads from the cache are posted
 * into a single MutableLiveData that this instance owns.
 */
package co.lanrozo.module.homepage.ui.duas.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.http.ApiFactory
import co.rendavo.android.network.DuasService
import storage.AppSession
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.data.model.DuaResult
import co.lanrozo.module.duas.data.model.DuasResponse
import co.lanrozo.module.duas.data.model.SortDuasRequest
import co.lanrozo.module.duas.data.model.TopicDuasResponse

import com.oracle.commonsdk.sdk.mvvm.data.IDataSource
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse

class DuasDataSource(val apiFactory: ApiFactory,
                     private val appSession: AppSession
) : IDataSource {

    /**
     * One instance is shared by every getDuasHomeFromLocal call, so all earlier observers also
     * receive each new cached value.
     */
    private val localDatas = MutableLiveData<DuasResponse>()


    fun duasHome(): LiveData<ApiResponse<DuasResponse>> {
       return apiFactory.getService(DuasService::class.java).duasHome()
    }

    fun duasAll(): LiveData<ApiResponse<List<DailyDuas>>> {

        return apiFactory.getService(DuasService::class.java).duasAllList()
    }

    fun topicDuaList(topicId: String): LiveData<ApiResponse<TopicDuasResponse>> {
        return apiFactory.getService(DuasService::class.java).topicDuaList(topicId)
    }

    fun duasDetail(duaId: String): LiveData<ApiResponse<DailyDuas>> {
        return apiFactory.getService(DuasService::class.java).duasDetail(duaId)
    }

    fun favoritesDuasList(): LiveData<ApiResponse<List<DailyDuas>>> {
        return apiFactory.getService(DuasService::class.java).favoritesDuasList()
    }

    fun addDuaBook(duaId: String): LiveData<ApiResponse<DuaResult>> {
        return apiFactory.getService(DuasService::class.java).addBook(duaId)
    }

    fun removeDuaBook(duaId: String): LiveData<ApiResponse<DuaResult>> {
        return apiFactory.getService(DuasService::class.java).removeDua(duaId)
    }

    fun resortFavorite(duaList: List<String>): LiveData<ApiResponse<DuaResult>> {

        // The id list goes into the request in the given order, which is the new favorites order
        // sent to the server.
        val request = SortDuasRequest(duaList)

        return apiFactory.getService(DuasService::class.java).resortFavorites(request)
    }


    //本地缓存 start
    fun saveDuaHomeData(item: DuasResponse) {
        // Must stay the same key as the one read in getDuasHomeFromLocal, or cached data is never
        // found again.
        appSession.putObject("sp_key_app_homepage_dua_result", item)
    }

    fun getDuasHomeFromLocal(): LiveData<DuasResponse> {
        // postValue delivers on the main thread later, and if several values are posted before
        // that runs, observers see only the last one.
        localDatas.postValue(appSession.getObject("sp_key_app_homepage_dua_result", DuasResponse::class.java))
        // Returned before the posted value arrives, so callers must observe it rather than read
        // value immediately.
        return localDatas
    }

    //本地缓存 end
}
