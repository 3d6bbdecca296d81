/*
 * Serves the home image feed as a LiveData of Resource through NetworkBoundResource2 hooks that
 * delegate to HomeImageDataSource. The request map is passed through untouched. needLocal decides
 * whether the cached copy is read, and noCache decides whether a fetched page is written back.
 * Conversion happens in the data source.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import co.rendavo.android.network.model.response.HomePageRecommendResult
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.NetworkBoundResource2
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import java.util.HashMap

class HomeImageRepository(private val imageDataSource: HomeImageDataSource) {

    /**
     * A fresh resource is built per call, so each returned LiveData performs its own load.
     */
    fun loadHomeImages(
        map: HashMap<String, String>,
        needLocal: Boolean,
        noCache: Boolean
    ): LiveData<Resource<HomeDatasWrapper>> {
        return HomeImageResource(needLocal, noCache, this, map).asLiveData()
    }

    private class HomeImageResource(
        private val needLocal: Boolean,
        private val noCache: Boolean,
        private val repository: HomeImageRepository,
        private val map: HashMap<String, String>
    ) : NetworkBoundResource2<HomeDatasWrapper, HomePageRecommendResult>() {

        override fun saveCallResult(item: HomePageRecommendResult) {
            // noCache is inverted compared with the saveResult flags of the other repositories:
            // true means skip storing.
            if (!noCache) {
                repository.imageDataSource.cacheHomeImages(item)
            }
        }

        override fun createCall(): LiveData<ApiResponse<HomePageRecommendResult>> {
            return repository.imageDataSource.fetchHomeImages(map)
        }

        override fun convertToResult(result: HomePageRecommendResult?): HomeDatasWrapper? {
            return repository.imageDataSource.convertToHomeDatas(result)
        }

        /**
         * True for any cached value, so this hook never skips the network request.
         */
        override fun shouldFetch(wrapper: HomeDatasWrapper?): Boolean {
            return true
        }

        override fun needReadLocal(): Boolean {
            return needLocal
        }

        override fun loadFromLocal(): LiveData<HomeDatasWrapper> {
            return repository.imageDataSource.loadCachedHomeImages()
        }
    }
}
