/*
 * Builds the home "for you" feed and two side panels as LiveData streams of Resource. loadForYou
 * wraps a ForYouFeedResource, whose hooks the NetworkBoundResource2 base calls: an optional read
 * of cached posts, the network page request, storing the raw HomePageResult when allowed, and
 * mapping it to HomeDatasWrapper. The other two loaders are network-only and hand the data source
 * call straight through. The private resource reaches the data source and account manager through
 * its repository reference.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import app.account.AccountManager
import co.rendavo.android.network.model.response.HomePageResult
import co.rendavo.android.network.model.response.TopRecommendLiveResponse
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUsersResponse
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.NetworkBoundResource2
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class ForYouRepository(
    private val forYouDataSource: ForYouDataSource,
    private val accountRepo: AccountManager
) {

    /**
     * Each call builds a new resource, so every returned LiveData runs its own load. lastId, count
     * and refresh go unchanged to getForYouList.
     */
    fun loadForYou(
        lastId: Long, count: Int, needLocal: Boolean, saveResult: Boolean, refresh: Boolean
    ): LiveData<Resource<HomeDatasWrapper>> {
        return ForYouFeedResource(
            needLocal, saveResult, this, lastId, count, refresh
        ).asLiveData()
    }

    fun loadRecommendSocialUsers(): LiveData<Resource<RecommendSocialUsersResponse>> {
        return object : OnlyNetworkResource<RecommendSocialUsersResponse>() {
            override fun createCall(): LiveData<ApiResponse<RecommendSocialUsersResponse>> {
                return forYouDataSource.getRecommendSocialUsers()
            }
        }.asLiveData()
    }

    fun loadTopRecommendLive(): LiveData<Resource<TopRecommendLiveResponse>> {
        return object : OnlyNetworkResource<TopRecommendLiveResponse>() {
            override fun createCall(): LiveData<ApiResponse<TopRecommendLiveResponse>> {
                return forYouDataSource.getTopRecommendLive()
            }
        }.asLiveData()
    }

    private class ForYouFeedResource(
        private val needLocal: Boolean,
        private val saveResult: Boolean,
        private val repository: ForYouRepository,
        private val lastId: Long,
        private val count: Int,
        private val refresh: Boolean
    ) : NetworkBoundResource2<HomeDatasWrapper, HomePageResult>() {
        /**
         * A null result still yields a wrapper with offset 0 and hasMore true, and a card list
         * converted from null. For example, a page with offset 40 and isHasMore false gives
         * HomeDatasWrapper(40, false, entities). The user id from getUserId2 is read at conversion
         * time.
         */
        override fun convertToResult(result: HomePageResult?): HomeDatasWrapper {
            val homeEntityList = ItemBinderDataConverter.convertCardItemToHomeEntity(
                result?.cardList, repository.accountRepo.getUserId2()
            )
            return HomeDatasWrapper(
                result?.offset ?: 0, result?.isHasMore ?: true, homeEntityList
            )
        }

        override fun needReadLocal(): Boolean {
            return needLocal
        }

        override fun saveCallResult(item: HomePageResult) {
            // When saveResult is false nothing is persisted, so a later needLocal read will not
            // see this page.
            if (saveResult) {
                repository.forYouDataSource.saveForYouResult(item)
            }
        }

        override fun shouldFetch(wrapper: HomeDatasWrapper?): Boolean {
            // Returns true for any cached wrapper, so this hook never skips the network request.
            return true
        }

        override fun createCall(): LiveData<ApiResponse<HomePageResult>> {
            return repository.forYouDataSource.getForYouList(
                lastId,
                count,
                refresh
            )
        }

        override fun loadFromLocal(): LiveData<HomeDatasWrapper> {
            return repository.forYouDataSource.getForYouPosts()
        }
    }
}
