/*
 * Drives a paged video recommendation feed. refresh and loadMore send one shared query map to
 * VideoRepository, merge each response into postLogDataWrapper, and publish its whole item list
 * through LiveData. The offset sent with each request comes from the previous response and goes
 * back to 0 once the server reports no more pages. Event bus handlers change cards in
 * postLogDataWrapper.itemList in place and post the changed positions so the list can rebind only
 * those rows.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.chat.entity.Author
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Forum.CommentCountChanged
import co.rendavo.android.event.Forum.CommentPostedWithCardId
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.repo.VideoRepository
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem

import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import org.greenrobot.eventbus.Subscribe

import storage.AppSession

import org.greenrobot.eventbus.ThreadMode

class VideoViewModel(
    private val videoRepository: VideoRepository,
    private val appSession: AppSession
) : BaseViewModel() {
    /**
     * Paging cursor sent as "offset". It is overwritten from every successful response and set to
     * 0 when hasMore is false, so the next request starts from the top again.
     */
    private var offset = 0L
    /**
     * Page size sent as "limit". It is also the divisor for the page number given to the logging
     * wrapper, so an offset of 30 becomes page 3.
     */
    private val limit = 10

    /**
     * One map is reused by every request. refresh and loadMore overwrite only "offset" and
     * "refresh_type", so the other keys keep their values from initRequestMap.
     */
    private val requestMap = HashMap<String, String>()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below offset, limit
     * and requestMap, or initRequestMap would run before they are set.
     */
    init {
        initRequestMap()
    }

    /**
     * Both refresh and loadMore LiveData carry the full accumulated item list, not just the newly
     * fetched page.
     */
    val refreshLiveData = MediatorLiveData<List<Any>>()
    val loadMoreLiveData = MediatorLiveData<List<Any>>()

    /**
     * Positions in postLogDataWrapper.itemList whose objects were changed in place by an event
     * handler. An empty list is posted when nothing matched.
     */
    val itemChangedLiveData = MutableLiveData<List<Int>>()
    /**
     * A null value is posted as a bare error signal after any failed request.
     */
    val itemErrorLiveData = MutableLiveData<String?>()
    /**
     * Receives a single RetryItem only when a refresh fails and there is no data to show.
     */
    val itemRetryLiveData = MutableLiveData<List<Any>>()

    val postLogDataWrapper = PostLogDataWrapper()

    val postLogShowLiveData = MutableLiveData<List<CardSnapshoot>>()


    /**
     * Copies a forum CommentModel into the card comment shape. The comment id becomes a String,
     * and both replayCmtID and replyUserId are taken from mReplyUserId.
     */
    private fun covertCommentModelTOCardCommentModel(model: CommentModel): CardCommentModel {
        val cardComment = CardCommentModel()
        val author = Author().also {
            it.authorId = model.mUserId
            it.authorName = model.mUserName
            it.authorIcon = model.mUserAvatar
        }
        cardComment.cmtAuthor = author
        cardComment.content = model.mContent
        cardComment.liked = model.ismLiked()
        cardComment.likedCount = model.getmLikeCount().toLong()
        cardComment.cmtId = model.mCommentId.toString()
        cardComment.cmtTime = model.mCreateTime

        val replayCmtID = model.mReplyUserId
        cardComment.replayCmtID = replayCmtID
        cardComment.replyUserName = model.mReplyUserName
        cardComment.replyUserId = replayCmtID
        return cardComment
    }


    /**
     * Sets the fixed query keys. "policy_id" and "language" are added only when the session holds
     * a non-null value for them; otherwise the key is left out entirely.
     */
    private fun initRequestMap() {
        requestMap["tabtype"] = "video"
        requestMap["offset"] = offset.toString()
        requestMap["limit"] = limit.toString()
        requestMap["refresh_type"] = SC.RESERVED_VAULE.REFRESH_TYPE_UP.value
        if (appSession.get(
                "sp_key_policy_id",
                String::class.java
            ) != null
        ) {
            requestMap["policy_id"] = appSession.get(
                "sp_key_policy_id",
                String::class.java
            ).toString()
        }
        if (appSession.get(
                "sp_key_language",
                String::class.java
            ) != null
        ) {
            requestMap["language"] = appSession.get(
                "sp_key_language",
                String::class.java
            ).toString()
        }
    }

    fun loadMore() {
        requestMap["offset"] = offset.toString()
        requestMap["refresh_type"] = SC.RESERVED_VAULE.REFRESH_TYPE_DOWN.value

        // Each call creates a new repository LiveData. Calls made in quick succession can have
        // several active sources at once.
        val data = videoRepository.loadVideoRecommend(requestMap, false, false)
        // Each call adds a new source to the same MediatorLiveData; it is removed once the
        // request succeeds or fails, so an earlier request stops forwarding its updates.
        loadMoreLiveData.addSource(data) {
            when (it.status) {
                // RUNNING emissions are handled like SUCCESS, so data that arrives early is merged
                // and posted. The source is removed only on SUCCESS, so later emissions are still
                // received.
                Status.SUCCESS, Status.RUNNING -> {
                    if (it.status == Status.SUCCESS) loadMoreLiveData.removeSource(data)
                    it.data?.run {
                        this@VideoViewModel.offset = this.offset
                        // Example: a response with offset 20 and hasMore set gives page 2; the
                        // same response with hasMore false resets offset to 0, giving page 0.
                        if (!this.hasMore) this@VideoViewModel.offset = 0
                        this.cardList?.also { cardList ->
                            postLogDataWrapper.addRecommendList(
                                cardList,
                                SC.RESERVED_VAULE.REFRESH_TYPE_DOWN,
                                (this@VideoViewModel.offset / limit).toInt(),
                                SC.TABTYPE_VAULE.TABTYPE_VIDEO.value
                            )

                            loadMoreLiveData.postValue(postLogDataWrapper.itemList)
                        }
                    }
                }
                Status.FAILED -> {
                    // A failed page adds nothing to the list; it only signals the error.
                    loadMoreLiveData.removeSource(data)
                    itemErrorLiveData.postValue(null)
                }
                else -> {

                }
            }
        }
    }

    fun refresh(isAutoRefresh: Boolean) {
        requestMap["offset"] = offset.toString()
        requestMap["refresh_type"] = SC.RESERVED_VAULE.REFRESH_TYPE_UP.value
        // The second flag is true only while no items have been loaded yet.
        val data = videoRepository.loadVideoRecommend(requestMap, postLogDataWrapper.isEmpty(), true)
        refreshLiveData.addSource(data) {
            when (it.status) {
                Status.FAILED -> {
                    refreshLiveData.removeSource(data)
                    // A retry row is shown only when nothing else is on screen. If items are
                    // already shown, a failed refresh just reports the error.
                    if (postLogDataWrapper.isEmpty()) {
                        itemRetryLiveData.postValue(listOf(RetryItem()))
                    }
                    itemErrorLiveData.postValue(null)
                }
                Status.SUCCESS -> {
                    refreshLiveData.removeSource(data)
                    it.data?.run {
                        this@VideoViewModel.offset = this.offset

                        if (!this.hasMore) this@VideoViewModel.offset = 0
                        this.cardList?.also { cardList ->
                            postLogDataWrapper.addRecommendList(
                                0,
                                cardList,
                                if (isAutoRefresh) {
                                    SC.RESERVED_VAULE.REFRESH_TYPE_FORCE
                                } else {
                                    SC.RESERVED_VAULE.REFRESH_TYPE_UP
                                },
                                (this@VideoViewModel.offset / limit).toInt(),
                                SC.TABTYPE_VAULE.TABTYPE_VIDEO.value
                            )
                            refreshLiveData.postValue(postLogDataWrapper.itemList)

                            // Only refresh paths post the latest card snapshot for impression
                            // logging; loadMore does not.
                            postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
                        }
                    }
                }
                // Interim data is used only while the list is empty and is tagged
                // REFRESH_TYPE_CACHE. The source stays attached, so the SUCCESS result is still
                // merged afterwards.
                Status.RUNNING -> {
                    if (postLogDataWrapper.isEmpty()) {
                        //如果当前没有数据，更新缓存数据
                        it.data?.run {
                            this.cardList?.also { recommends ->
                                postLogDataWrapper.addRecommendList(
                                    recommends,
                                    SC.RESERVED_VAULE.REFRESH_TYPE_CACHE,
                                    (this@VideoViewModel.offset / limit).toInt(),
                                    SC.TABTYPE_VAULE.TABTYPE_VIDEO.value
                                )
                                refreshLiveData.postValue(postLogDataWrapper.itemList)
                                postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Matches cards by item.id against the event's cardId and overwrites the comment count with
     * the event's total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentChanged(forum: CommentCountChanged) {
        //刷新评论数
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val changedIndexList = ArrayList<Int>()
            for (i in 0..(postLogDataWrapper.itemList.size - 1)) {
                val item = postLogDataWrapper.itemList[i]
                if (item is CardItemData) {
                    if (item.id == forum.cardId) {
                        changedIndexList.add(i)
                        item.commentsCount = forum.totalCount
                    }
                }
            }
            itemChangedLiveData.postValue(changedIndexList)
        }
    }

    /**
     * Matches on item.cardId, not item.id, and puts the new comment at position 0 so it is shown
     * first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPosted(event: CommentPostedWithCardId) {
        //添加评论
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val changedIndexList = ArrayList<Int>()
            for (i in 0..(postLogDataWrapper.itemList.size - 1)) {
                val item = postLogDataWrapper.itemList[i]
                if (item is CardItemData) {
                    val data = item.cardId
                    if (data == event.postId) {
                        val model = covertCommentModelTOCardCommentModel(event.model)
                        item.comments.add(0, model)
                        changedIndexList.add(i)
                    }
                }
            }
            itemChangedLiveData.postValue(changedIndexList)
        }
    }

    /**
     * A card counts as changed only if its author matches and it has metadata. The boolean
     * followed is stored as 1 or 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: RelationChanged) {
        //刷新关注
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val changedIndexList = ArrayList<Int>()
            for (i in 0..(postLogDataWrapper.itemList.size - 1)) {
                val item = postLogDataWrapper.itemList[i]
                if (item is CardItemData) {
                    val data = item.author
                    if (data != null) {
                        if (data.authorId == event.userId) {
                            if (item.metadata != null) {
                                item.metadata!!.followStatus = if (event.relationshipEntity.followed) 1 else 0
                                changedIndexList.add(i)
                            }
                        }
                    }
                }
            }
            itemChangedLiveData.postValue(changedIndexList)
        }
    }

    /**
     * A matching card's position is reported even when its metadata is null, but the liked flag
     * and likeCount are updated only when metadata exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: LikeStatusRefresh) {
        //刷新点赞
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val changedIndexList = ArrayList<Int>()
            for (i in 0..(postLogDataWrapper.itemList.size - 1)) {
                val item = postLogDataWrapper.itemList[i]
                if (item is CardItemData) {
                    if (item.id == forum.uniqueCardId) {
                        changedIndexList.add(i)
                        item.metadata?.let { metadata ->
                            metadata.liked = forum.isLiked
                            item.likeCount = forum.likeCount
                        }
                    }
                }
            }
            itemChangedLiveData.postValue(changedIndexList)
        }
    }

    override fun useEventBus(): Boolean {
        return true;
    }
}
