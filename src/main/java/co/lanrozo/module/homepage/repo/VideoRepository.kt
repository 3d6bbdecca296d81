/*
 * Loads the recommended video page as a LiveData of Resource using NetworkBoundResource2 with the
 * same raw type on both sides, so no conversion occurs. The request map goes unchanged to
 * getVideoList. needLocal selects reading the cached result, and saveResult selects writing a
 * fetched one.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.network.model.response.HomePageRecommendResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.NetworkBoundResource2
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import java.util.HashMap

class VideoRepository(private val videoDataSource: VideoDataSource) {

    fun loadVideoRecommend(
        map: HashMap<String, String>, needLocal: Boolean, saveResult: Boolean
    ): LiveData<Resource<HomePageRecommendResult?>> {
        return VideoResource(
            saveResult, this, needLocal, map
        ).asLiveData()
    }

    private class VideoResource(
        private val saveResult: Boolean,
        private val repository: VideoRepository,
        private val needLocal: Boolean,
        private val map: HashMap<String, String>
    ) : NetworkBoundResource2<HomePageRecommendResult?, HomePageRecommendResult?>() {

        override fun saveCallResult(item: HomePageRecommendResult?) {
            if (saveResult) {
                // hasMore is forced to true only on the saving path, on the item object itself,
                // before saveVideoResult gets it. For example, a final page with hasMore false is
                // stored as true.
                item?.hasMore = true
                repository.videoDataSource.saveVideoResult(item)
            }
        }

        override fun needReadLocal(): Boolean {
            return needLocal
        }

        override fun createCall(): LiveData<ApiResponse<HomePageRecommendResult?>> {
            return repository.videoDataSource.getVideoList(map)
        }

        override fun convertToResult(result: HomePageRecommendResult?): HomePageRecommendResult? {
            return result
        }

        override fun shouldFetch(result: HomePageRecommendResult?): Boolean {
            // True for any cached value, so this hook never skips the request.
            return true
        }

        override fun loadFromLocal(): LiveData<HomePageRecommendResult?> {
            return MutableLiveData(repository.videoDataSource.getCachedVideoResult())
        }
    }
}
