/*
 * Builds the list for a moment detail screen. Recommended cards are fetched from the post
 * repository and wrapped in MomentDetailBean objects. Those beans can then be enriched with
 * comments and likes fetched from the comment-like repository. Each stage is chained onto one
 * MediatorLiveData by adding the next repository LiveData as a source, so the caller observes a
 * single stream. The beans are changed in place as comments and likes arrive, and a result is
 * posted when the last requested stage reports success or failure.
 */
package app.moment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import co.lanrozo.module.upload.logError
import co.rendavo.android.module.forum.repo.CommentLikeRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.CommentListResult
import co.rendavo.android.network.model.response.LikeListResult
import co.rendavo.android.network.model.response.LikeProfileResultWrapper
import co.lanrozo.module.momment.detail.data.MomentDetailBean
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import storage.AppSession
import java.util.Locale

/**
 * Holds no state of its own between calls. Each loadRecommendList call creates its own
 * MediatorLiveData, and the private helpers only work on the one passed to them.
 */
class MomentDetailLoader(
    private val postRepo: PostRepo,
    private val appSession: AppSession,
    private val momentRepo: CommentLikeRepo
) {

    fun fetchCardLikes(cardId: String, cardType: String, timeStamp: Long): LiveData<Resource<LikeListResult>> {
        // The repository key joins type and id with an underscore. For example, cardType "image"
        // and cardId "42" give "image_42".
        val key = String.format(Locale.US, "%s_%s", cardType, cardId)
        return momentRepo.getLikeUsers(key, timeStamp)
    }

    fun loadRecommendList(
        offset: Int,
        limit: Int,
        cardId: String,
        requestLikeCount: Boolean,
        latestCommentCount: Boolean
    ): LiveData<Resource<List<MomentDetailBean>>> {
        // Returned at once. It gets a value only after the recommend request, and any comment or
        // like requests chained from it, have completed.
        val liveData = MediatorLiveData<Resource<List<MomentDetailBean>>>()
        // Card type is always 0 here. buildParams turns offset and limit into string parameters.
        val recommendLiveData: LiveData<Resource<List<CardItemData>>> = postRepo.getRecommendList(
            buildParams(offset, limit, cardId, 0)
        )
        // Sources added to a MediatorLiveData are only observed while it has active observers. The
        // callbacks therefore run only once the caller observes the returned LiveData.
        liveData.addSource(recommendLiveData) {
            onRecommendFetched(liveData, latestCommentCount, requestLikeCount, it)
        }
        return liveData
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun fetchComments(
        ids: List<String>,
        offset: Int,
        limit: Int
    ): LiveData<Resource<List<CommentListResult>>> {
        return momentRepo.getCommentLists(ids, offset, limit)
    }

    private fun onRecommendFetched(
        resultLiveData: MediatorLiveData<Resource<List<MomentDetailBean>>>,
        latestCommentCount: Boolean,
        requestLikeCount: Boolean,
        it: Resource<List<CardItemData>>
    ) {
        when (it.status) {
            Status.SUCCESS -> {
                // A success with null data returns without posting, so the result LiveData stays
                // without a value.
                val cardList = it.data ?: return
                val data = cardList.map { card ->
                    MomentDetailBean(card)
                }.toList()
                // With neither comments nor likes requested, the wrapped cards are posted straight
                // away.
                if (!latestCommentCount && !requestLikeCount) {
                    resultLiveData.postValue(Resource.success(data))
                    return
                }
                // when comments are requested, likes are only attached after the comments have arrived
                if (latestCommentCount) {
                    // Comments are requested for every card id in one call, with offset 0 and
                    // limit 2. Likes use offset 0 and limit 3.
                    attachComments(resultLiveData, data, requestLikeCount, 0, 2)
                } else {
                    attachLikes(resultLiveData, data, 0, 3)
                }
            }
            Status.FAILED -> {
                logError("getImageRecommendList fail")
                // The error carries no card data. The later stages differ: they pass along the
                // beans they already hold.
                resultLiveData.postValue(Resource.error(it.message, null))
            }
            else -> {}
        }
    }

    private fun buildParams(
        offset: Int,
        limit: Int,
        cardId: String,
        cardType: Int
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // offset and limit are sent as strings while card_type stays an Int, which is why the map
        // is typed Any.
        params["offset"] = offset.toString()
        params["limit"] = limit.toString()
        params["card_type"] = cardType
        params["card_id"] = cardId
        // Policy id and language are added only when the session holds a non-null value for their
        // key. Otherwise the request leaves them out.
        if (appSession.get("sp_key_policy_id", String::class.java) != null) {
            params["policy_id"] = appSession.get("sp_key_policy_id", String::class.java).toString()
        }

        if (appSession.get("sp_key_language", String::class.java) != null) {
            params["language"] = appSession.get("sp_key_language", String::class.java).toString()
        }
        return params
    }

    private fun onCommentsFetched(
        resultLiveData: MediatorLiveData<Resource<List<MomentDetailBean>>>,
        data: List<MomentDetailBean>,
        requestLikeCount: Boolean,
        it: Resource<List<CommentListResult>>
    ) {
        when (it.status) {
            Status.SUCCESS -> {
                val commentList = it.data ?: return
                // Each result is matched to the first bean with the same id and overwrites that
                // bean's comments, with a null list becoming empty. Results whose post_id matches
                // no bean are ignored.
                commentList.forEach { commentListResult ->
                    data.find { it.id == commentListResult.post_id }?.apply {
                        comments = commentListResult.comments.orEmpty()
                    }
                }
                if (requestLikeCount) {
                    // The final success is then posted by onLikesFetched, with the comments
                    // already set on the same beans.
                    attachLikes(resultLiveData, data, 0, 3)
                    return // need to wait for likes to attach data
                }
                resultLiveData.postValue(Resource.success(data))
            }
            Status.FAILED -> {
                logError("fetchCommentList fail")
                // On failure the beans are still posted as the error's data. Likes are not
                // fetched, even if they were requested.
                resultLiveData.postValue(Resource.error(it.message, data))
            }
            else -> {}
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun fetchLikes(
        ids: List<String>,
        offset: Int,
        limit: Int
    ): LiveData<Resource<List<LikeListResult>>> {
        return momentRepo.getLikeLists(ids, offset, limit)
    }

    private fun attachComments(
        resultLiveData: MediatorLiveData<Resource<List<MomentDetailBean>>>,
        data: List<MomentDetailBean>,
        requestLikeCount: Boolean,
        offset: Int,
        limit: Int
    ) {
        // The ids keep the order of data. The same bean list is handed to the callback, so results
        // are written into the objects that end up posted.
        val idList = data.map { it.id }
        val commentListLiveData = fetchComments(idList, offset, limit)
        resultLiveData.addSource(commentListLiveData) {
            onCommentsFetched(resultLiveData, data, requestLikeCount, it)
        }
    }

    private fun onLikesFetched(
        resultLiveData: MediatorLiveData<Resource<List<MomentDetailBean>>>,
        it: Resource<List<LikeListResult>>,
        data: List<MomentDetailBean>
    ) {
        when (it.status) {
            Status.SUCCESS -> {
                // A null profile_list becomes a new empty list. Unlike the comment stage, a
                // success with null data still posts the beans unchanged.
                it.data?.forEach { likeListResult ->
                    data.find { it.id == likeListResult.post_id }?.apply {
                        this.likeList = likeListResult.profile_list ?: ArrayList<LikeProfileResultWrapper>()
                    }
                }
                resultLiveData.postValue(Resource.success(data))
            }
            Status.FAILED -> {
                logError("fetchLikeList fail")
                // The beans are posted with the error, keeping any comments attached by the
                // earlier stage.
                resultLiveData.postValue(Resource.error(it.message, data))
            }
            else -> {}
        }
    }

    private fun attachLikes(
        resultLiveData: MediatorLiveData<Resource<List<MomentDetailBean>>>,
        data: List<MomentDetailBean>,
        offset: Int,
        limit: Int
    ) {
        val idList = data.map { it.id }
        val likeListLiveData = fetchLikes(idList, offset, limit)
        resultLiveData.addSource(likeListLiveData) {
            onLikesFetched(resultLiveData, it, data)
        }
    }
}
