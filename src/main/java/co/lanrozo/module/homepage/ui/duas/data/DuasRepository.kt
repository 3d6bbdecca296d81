/*
 * Turns each DuasDataSource call into LiveData of Resource by wrapping it in an anonymous
 * OnlyNetworkResource. Each wrapper's createCall only forwards to the matching data source method.
 * The wrapper's asLiveData produces the Resource stream that callers observe. duasHomeWithCache
 * instead uses NetworkBoundResource2. It can read the home response stored locally, always allows
 * a network fetch and can save the result back. Both choices come from the caller's two flags.
 */
package co.lanrozo.module.homepage.ui.duas.data

import androidx.lifecycle.LiveData

import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.data.model.DuaResult
import co.lanrozo.module.duas.data.model.DuasResponse
import co.lanrozo.module.duas.data.model.TopicDuasResponse

import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.NetworkBoundResource2
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class DuasRepository(val dataSource: DuasDataSource) : IRepository {

    /**
     * 首页接口
     */
    fun duasHome(): LiveData<Resource<DuasResponse>> {

        // The request is made only when the resource base class calls createCall, not when
        // duasHome itself runs.
        return object : OnlyNetworkResource<DuasResponse>() {
            override fun createCall(): LiveData<ApiResponse<DuasResponse>> {
                return dataSource.duasHome()
            }

        }.asLiveData()
    }

    /**
     *  全部dua
     */
    fun duasAll(): LiveData<Resource<List<DailyDuas>>> {
        return object : OnlyNetworkResource<List<DailyDuas>>() {
            override fun createCall(): LiveData<ApiResponse<List<DailyDuas>>> {
                return dataSource.duasAll()
            }
        }.asLiveData()
    }

    /**
     * topic下面的dua列表
     */
    fun topicDuaList(topicId: String): LiveData<Resource<TopicDuasResponse>> {
        return object : OnlyNetworkResource<TopicDuasResponse>() {
            override fun createCall(): LiveData<ApiResponse<TopicDuasResponse>> {

                // topicId is captured by the anonymous object and used whenever createCall runs.
                return dataSource.topicDuaList(topicId)
            }
        }.asLiveData()
    }

    /**
     * dua详情
     */
    fun duasDetail(duaId: String): LiveData<Resource<DailyDuas>> {
        return object : OnlyNetworkResource<DailyDuas>() {
            override fun createCall(): LiveData<ApiResponse<DailyDuas>> {

                return dataSource.duasDetail(duaId)
            }
        }.asLiveData()
    }

    /**
     * 收藏的duas列表
     */
    fun favoritesDuasList(): LiveData<Resource<List<DailyDuas>>> {
        return object : OnlyNetworkResource<List<DailyDuas>>() {
            override fun createCall(): LiveData<ApiResponse<List<DailyDuas>>> {

                return dataSource.favoritesDuasList()
            }
        }.asLiveData()
    }

    /**
     * 添加dua到bookmark
     */
    fun addDuaBook(duaId: String): LiveData<Resource<DuaResult>> {
        return object : OnlyNetworkResource<DuaResult>() {
            override fun createCall(): LiveData<ApiResponse<DuaResult>> {

                return dataSource.addDuaBook(duaId)
            }
        }.asLiveData()
    }

    /**
     * 从bookmark移除dua
     */
    fun removeDuaBook(duaId: String): LiveData<Resource<DuaResult>> {
        return object : OnlyNetworkResource<DuaResult>() {
            override fun createCall(): LiveData<ApiResponse<DuaResult>> {

                return dataSource.removeDuaBook(duaId)
            }
        }.asLiveData()
    }

    /**
     * 收藏 duas 排序
     */
    fun resortFavorite(duaList: List<String>): LiveData<Resource<DuaResult>> {
        return object : OnlyNetworkResource<DuaResult>() {
            override fun createCall(): LiveData<ApiResponse<DuaResult>> {

                // duaList is captured as given, and its order becomes the order in
                // SortDuasRequest.
                return dataSource.resortFavorite(duaList)
            }
        }.asLiveData()
    }

    //region 支持缓存机制

    /**
     * 业务接口 带缓存机制
     */
    fun duasHomeWithCache(useCache: Boolean,
                          saveCall: Boolean
    ): LiveData<Resource<DuasResponse>> {

        // Both type parameters are DuasResponse, which lets convertToResult hand the response back
        // unchanged.
        return object : NetworkBoundResource2<DuasResponse, DuasResponse>() {
            override fun saveCallResult(item: DuasResponse) {
                // With saveCall false the fresh response is not stored, so later local reads
                // return whatever was saved before.
                if (saveCall) {
                    dataSource.saveDuaHomeData(item)
                }
            }

            override fun needReadLocal(): Boolean {
                // useCache decides whether the base class reads the stored home response through
                // loadFromLocal.
                return useCache
            }

            override fun createCall(): LiveData<ApiResponse<DuasResponse>> {

                return dataSource.duasHome()
            }

            override fun loadFromLocal(): LiveData<DuasResponse> {
                // Returns the data source's shared LiveData, which receives the cached value
                // asynchronously.
                return dataSource.getDuasHomeFromLocal()
            }

            override fun convertToResult(response: DuasResponse?): DuasResponse? {

                return response
            }

            override fun shouldFetch(response: DuasResponse?): Boolean {
                // Returns true for every input, so a network request is allowed even when cached
                // data is present.
                return true
            }

        }.asLiveData()
    }

    //endregion

}
