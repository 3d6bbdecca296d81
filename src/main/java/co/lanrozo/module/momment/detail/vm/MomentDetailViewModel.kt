/*
 * Drives a moment detail screen: a host card followed by recommended images, all held in
 * postLogDataWrapper.itemList and published through itemListLiveData. initHost or initHostById
 * clears the wrapper and adds the host first. They then start the comment, like and image-list
 * loads; each load attaches a DataSource LiveData to a MediatorLiveData with addSource. Event bus
 * handlers patch matching MomentDetailBean items in place and signal itemChangedLiveData. Like,
 * favourite and login checks run the callback only for a signed account; otherwise they start the
 * login flow.
 */
package co.lanrozo.module.momment.detail.vm

import app.account.AccountManager
import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.chat.entity.Author
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.event.Friends
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.LikeProfileResultWrapper
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.momment.detail.data.MomentDetailBean
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.moment.viewmodel.MomentDetailLoader as DataSource
import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug
import favorite.FavoriteRepo as FavouriteRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import livedata.AdapterNotifier
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storage.AppSession

class MomentDetailViewModel(
    val accountRepo: AccountManager,
    private val postRepo: PostRepo,
    private val favouriteRepo: FavouriteRepo,
    private val commentRepo: CommentRepo,
    private val appSession: AppSession,
    private val dataSource: DataSource,
    private val likeRepo: LikeManager
) : BaseViewModel() {

    val cardItemDetailLiveData = MediatorLiveData<CardItemData>()
    val itemChangedLiveData = AdapterNotifier<Void?>()
    val errorLiveData = MediatorLiveData<Any>()
    val likeListLiveData = MediatorLiveData<List<LikeProfileResultWrapper>>()
    val itemListLiveData = MediatorLiveData<List<Any>>()
    /**
     * Accumulates the pages loaded by fetchLikeList; the same list instance is posted on every
     * success and failure.
     */
    private val likeProfiles = ArrayList<LikeProfileResultWrapper>()
    val postLogDataWrapper = PostLogDataWrapper()

    /**
     * Set from the response offset on each successful like page and reset to 0 by a fresh load.
     */
    private var likeOffset = 0
    /**
     * Number of successful image pages so far; getImageNextList multiplies it by count to get the
     * request offset.
     */
    var page = 0
    var requesting = false
    val count = 10

    val postLogShowLiveData = MutableLiveData<List<CardSnapshoot>>()
    /**
     * Assigned by initHost or initHostById; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageHost: MomentDetailBean

    fun checkIfLogin(activity: Activity, onSuccess: () -> Unit) {
        if (accountRepo.hasSignAccount()) {
            onSuccess()
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.Like)
        }
    }

    /**
     * A fresh load sends an mtime of 0 and clears likeProfiles on success; a load-more sends the
     * mtime of the last held profile, or 0 if none is held yet.
     */
    fun fetchLikeList(id: String, cardType: String, isLoadMore: Boolean) {
        if (!isLoadMore) {
            likeOffset = 0
        }
        // paging cursor: mtime of the last loaded profile
        val mtime = if (isLoadMore) likeProfiles.lastOrNull()?.mtime ?: 0L else 0L
        // Each call attaches a new source, which stays attached through non-final statuses and is
        // removed on SUCCESS or FAILED.
        val likeListLiveData = dataSource.fetchCardLikes(id, cardType, mtime)
        this.likeListLiveData.addSource(likeListLiveData) {
            when (it.status) {
                Status.SUCCESS -> {
                    this.likeListLiveData.removeSource(likeListLiveData)
                    likeOffset = it.data?.offset ?: 0
                    if (!isLoadMore) {
                        likeProfiles.clear()
                    }
                    likeProfiles.addAll(it.data?.profile_list ?: emptyList())
                    this.likeListLiveData.postValue(likeProfiles)
                }

                Status.FAILED -> {
                    this.likeListLiveData.removeSource(likeListLiveData)
                    // On failure the list already held is posted again, so observers still get a
                    // value.
                    this.likeListLiveData.postValue(likeProfiles)
                    logDebug(getStringById(R.string.net_error))
                }

                else -> Unit
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: Friends.RelationChanged) {
        // Sets followStatus to 1 or 0 on every MomentDetailBean whose author id matches the event;
        // other item types are skipped.
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val positions = ArrayList<Int>()
            for (i in postLogDataWrapper.itemList.indices) {
                when (val card = postLogDataWrapper.itemList[i]) {
                    is MomentDetailBean -> {
                        if (card.author != null && card.author?.authorId == event.userId && card.metadata != null) {
                            card.metadata!!.followStatus =
                                if (event.relationshipEntity.followed) 1 else 0
                            positions.add(i)
                        }
                    }
                }
            }
            // Fires whenever the list is non-empty, even if no card matched.
            itemChangedLiveData.notifyChange()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: Account.LikeStatusRefresh) {
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val positions = ArrayList<Int>()
            for (i in postLogDataWrapper.itemList.indices) {
                when (val card = postLogDataWrapper.itemList[i]) {
                    is MomentDetailBean -> {
                        // Both liked and likeCount are set inside the metadata apply block, so a
                        // card with null metadata keeps its old likeCount too.
                        if (card.id == forum.uniqueCardId) {
                            positions.add(i)
                            card.metadata?.apply {
                                liked = forum.isLiked
                                card.likeCount = forum.likeCount
                            }
                        }
                    }
                }
            }
            itemChangedLiveData.notifyChange()
        }
    }

    fun getImageNextList(auto: Boolean, loadMore: Boolean) {
        // Only one image list request runs at a time; a call made while one is pending is dropped,
        // not queued. The flag is cleared once the request succeeds or fails.
        if (requesting) return
        // auto wins over loadMore: auto gives FORCE, otherwise loadMore gives DOWN and the rest
        // give UP.
        val type = if (auto) SC.RESERVED_VAULE.REFRESH_TYPE_FORCE
        else if (loadMore) SC.RESERVED_VAULE.REFRESH_TYPE_DOWN
        else SC.RESERVED_VAULE.REFRESH_TYPE_UP
        var cardId = ""
        // After init the first item is the host, so the recommendation request is keyed on the
        // host's contentId; with no bean in front the id stays empty.
        val card = postLogDataWrapper.itemList.firstOrNull() as? MomentDetailBean
        if (card != null) {
            cardId = card.cardItemData?.contentId.orEmpty()
        }
        // This local shadows the page field, e.g. page 2 with count 10 requests offset 20.
        val page = page * count
        val source = dataSource.loadRecommendList(
            page,
            count,
            cardId,
            true,
            true
        )
        // The flag is set after the source is created but before the observer is attached, so a
        // final value delivered on attach clears it straight away.
        requesting = true
        itemListLiveData.addSource(source) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    requesting = false
                    itemListLiveData.removeSource(source)
                    // The page counter goes up once per successful image page.
                    this@MomentDetailViewModel.page++
                    resource.data?.let { postLogDataWrapper.addRecommendList(it, type, page / count) }
                    itemListLiveData.postValue(postLogDataWrapper.itemList)
                    postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
                }

                Status.FAILED -> {
                    requesting = false
                    itemListLiveData.removeSource(source)
                    // On failure only non-empty cached data is added, tagged as CACHE; the current
                    // list is posted either way.
                    resource.data?.let { if (it.isNotEmpty()) postLogDataWrapper.addRecommendList(it, SC.RESERVED_VAULE.REFRESH_TYPE_CACHE, page / count) }
                    itemListLiveData.postValue(postLogDataWrapper.itemList)
                    postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
                }

                else -> Unit
            }
        }
    }

    /**
     * Has no thread mode, so it runs on the posting thread; postValue is used for that reason.
     */
    @Subscribe
    fun refreshComment(comment: Forum.CommentPostedWithCardId) {
        // Every item is cast to MomentDetailBean before matching on postId.
        val items = postLogDataWrapper.itemList.map { it as MomentDetailBean }
        for (data in items) {
            if (comment.postId == data.id) {
                // For each matching card a new comment is built from the event model and put at
                // index 0, so the newest comment shows first.
                data.comments = data.comments.toMutableList().apply {
                    val item = CardCommentModel().apply {
                        cmtAuthor = Author().apply{
                            authorName = comment.model.mUserName
                            authorId = comment.model.mUserId
                            user_identity = comment.model.user_identity
                        }
                        content = comment.model.mContent
                        mMentionList = comment.model.mMentionList
                        replyUserId = comment.model.mReplyUserId
                    }

                    add(0, item)
                }
                // The count is raised locally by one, and the list is posted and an analytics
                // event logged once per matching card.
                data.cardItemData.commentsCount += 1
                itemListLiveData.postValue(postLogDataWrapper.itemList)
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_PICTURE_COMMENTS)
            }
        }
    }

    /**
     * Flips isFaved, asks favouriteRepo to store the new state and calls onSuccess with it as soon
     * as updateFavorite returns.
     */
    fun toggleFavStatus(
        activity: Activity,
        content: CardItemData,
        isFaved: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
        if (accountRepo.hasSignAccount()) {
            val willFav = !isFaved
            favouriteRepo.updateFavorite(content, willFav)
            onSuccess(willFav)
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.Like)
        }
    }

    fun toggleLikeStatus(
        activity: Activity,
        content: CardItemData,
        isLiked: Boolean,
        onSuccess: (Boolean, Int) -> Unit
    ) {
        // The new count is worked out locally from content.likeCount: liking 5 gives 6, unliking 5
        // gives 4, and unliking 0 stays at 0.
        var likeCount = content.likeCount
        if (accountRepo.hasSignAccount()) {
            val willLike = !isLiked
            likeRepo.like(content, willLike)
            if (willLike) {
                likeCount++
            } else {
                likeCount = if (likeCount < 1) 0 else likeCount - 1
            }
            onSuccess(willLike, likeCount)
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.Like)
        }

    }

    /**
     * Makes cardData the host, remembers the image position and resets the list to hold just the
     * host before any loads start.
     */
    fun initHost(cardData: CardItemData, position: Int) {
        imageHost = MomentDetailBean(cardData).apply {
            isHostImage = true
            currentImagePosition = position
        }
        postLogDataWrapper.clear()
        postLogDataWrapper.addNativeData(imageHost)
        itemListLiveData.postValue(postLogDataWrapper.itemList)
        // The comment, like and image loads all start after the host is added, because each one
        // looks up or keys on the host item; the image load uses auto, so its type is FORCE.
        getComments(cardData.contentId, 0, 2)
        getLikes(cardData.contentId, 0, 3)
        getImageNextList(true, true)
    }

    @Suppress("UNCHECKED_CAST")
    fun initHostById(cardId: String, referSource: Int, auto: Boolean, refresh: Boolean) {
        addDisposable(postRepo.getCommonDetail(cardId, referSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                addDisposable(it)
            }
            .subscribe({ card ->
                postLogDataWrapper.clear()
                imageHost = MomentDetailBean(card).apply {
                    isHostImage = true
                }
                postLogDataWrapper.addNativeData(imageHost)
                itemListLiveData.postValue(postLogDataWrapper.itemList)
                getComments(card.contentId, 0, 2)
                getLikes(card.contentId, 0, 3)
                getImageNextList(auto, !refresh)
                cardItemDetailLiveData.postValue(card)
            }) { e ->
                e.printStackTrace()
                // Any load error posts null to errorLiveData.
                errorLiveData.postValue(null)
                // A null list is posted only when nothing is held, so content already on screen
                // stays after a failed reload.
                if (postLogDataWrapper.isEmpty()) {
                    itemListLiveData.postValue(null)
                }
            })
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(event: Account.FavStatusRefresh) {
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val positions = ArrayList<Int>()
            for (i in postLogDataWrapper.itemList.indices) {
                when (val card = postLogDataWrapper.itemList[i]) {
                    is MomentDetailBean -> {
                        if (card.id == event.uniqueCardId) {
                            positions.add(i)
                            card.metadata?.isStored = event.isFaved
                        }
                    }
                }
            }
            itemChangedLiveData.notifyChange()
        }
    }

    /**
     * The source is never removed, so each later SUCCESS replaces the matching cards' comments
     * again; when no result comes back the comments become empty.
     */
    fun getComments(cardId: String, page : Int, offset: Int) {
        val commentListLi = dataSource.fetchComments(listOf(cardId), page, offset)
        itemListLiveData.addSource(commentListLi) {
            when(it.status) {
                Status.SUCCESS -> {
                    for (pair in postLogDataWrapper.itemList) {
                        if (pair is MomentDetailBean && pair.id == cardId) {
                            val result = it.data?.firstOrNull()
                            pair.comments = result?.comments.orEmpty()
                        }
                    }
                    itemListLiveData.postValue(postLogDataWrapper.itemList)
                }
                else -> Unit
            }
        }
    }

    /**
     * Like the comment load, the source stays attached and each SUCCESS overwrites likeList, using
     * an empty list when the first result or its profile_list is null.
     */
    fun getLikes(cardId: String, page: Int, offset: Int) {
        val likeCommentLi = dataSource.fetchLikes(listOf(cardId), page, offset)
        itemListLiveData.addSource(likeCommentLi) {
            when(it.status) {
                Status.SUCCESS -> {
                    for (pair in postLogDataWrapper.itemList) {
                        if (pair is MomentDetailBean && pair.id == cardId) {
                            val profileList = it.data?.firstOrNull()?.profile_list ?: ArrayList()
                            pair.likeList = profileList
                        }
                    }
                    itemListLiveData.postValue(postLogDataWrapper.itemList)
                }
                else -> Unit
            }
        }
    }
}
