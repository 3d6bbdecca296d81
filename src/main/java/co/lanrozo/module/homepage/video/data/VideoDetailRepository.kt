/*
 * Turns the data source's raw ApiResponse LiveData into Resource LiveData by wrapping it in an
 * OnlyNetworkResource. Each call to loadRecommendVideo builds a new resource.
 */
package co.lanrozo.module.homepage.video.data

import androidx.lifecycle.LiveData
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.network.model.response.CardItemData
import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class VideoDetailRepository(
    val dataSource: VideoDetailDataSource,
    commentRepo: CommentRepo
) : IRepository {
    fun loadRecommendVideo(
        offset: Long,
        cardType: Int,
        cardId: String
    ): LiveData<Resource<List<CardItemData?>>> {
        return object : OnlyNetworkResource<List<CardItemData?>>() {
            /**
             * createCall passes the offset, card type and card id through unchanged; the page size
             * is set inside the data source.
             */
            override fun createCall() =
                dataSource.loadRecommendVideo(offset, cardType = cardType, cardId = cardId)
        }.asLiveData()
    }

}
