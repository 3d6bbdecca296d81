/*
 * Backs an image preview pager by gathering card pages into one shared list, loading a card's
 * detail and its first comments, toggling like and favourite state behind a login check, and
 * patching cached pages when bus events arrive. Each loader adds a repository LiveData as a source
 * of pagesLiveData, appends its results to imagePages and posts that same list object again. Event
 * handlers change page items in place and then fire itemChangedLiveData rather than posting a new
 * list. refreshComment only acts once cardItemDetailLiveData holds the detail loaded by
 * getCommonDetail, and it edits the comment list that getCommentS filled.
 */
package co.lanrozo.module.homepage.viewmodel

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import livedata.AdapterNotifier

import app.account.AccountManager

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.event.Friends
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.SignAccountBean

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import storage.AppSession

import favorite.FavoriteRepo as FavouriteRepo

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImagePreviewModel(
    val accountRepo: AccountManager,
    private val postRepo: PostRepo,
    private val favouriteRepo: FavouriteRepo,
    private val commentRepo: CommentRepo,
    private val appSession: AppSession,
    private val likeRepo: LikeManager
) : BaseViewModel() {

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Offset and limit go in as strings while card_type stays an Int; policy_id and language are
     * added only when the session holds them. For example, page 2 with count 10 gives offset "20"
     * and limit "10".
     */
    private fun buildRequestParameter(
        offset: Int,
        limit: Int,
        cardType: Int,
        cardId: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["offset"] = offset.toString()
        params["limit"] = limit.toString()
        params["card_type"] = cardType
        params["card_id"] = cardId
        if (appSession.getValue("sp_key_policy_id", String::class.java) != null) {
            params["policy_id"] = appSession.getValue("sp_key_policy_id", String::class.java).toString()
        }
        if (appSession.getValue("sp_key_language", String::class.java) != null) {
            params["language"] = appSession.getValue("sp_key_language", String::class.java).toString()
        }
        return params
    }


    val accountLiveData = MutableLiveData<SignAccountBean>()
    val cardItemDetailLiveData = MediatorLiveData<CardItemData>()
    val itemChangedLiveData = AdapterNotifier<Void>()
    val cardItemErrorLiveData = AdapterNotifier<Void>()
    val commentListLiveData = MutableLiveData<List<CommentModel>>()
    val commentCountLiveData = MutableLiveData<Int>()
    val pagesLiveData = MediatorLiveData<List<CardItemData>>()
    /**
     * Every post to pagesLiveData hands over this same mutable instance, so observers see later
     * in-place edits to it.
     */
    private val imagePages = mutableListOf<CardItemData>()
    private val commentList = mutableListOf<CommentModel>()
    /**
     * A value of -1 means no count has been seeded yet; otherwise this is the locally adjusted
     * like count for likeCountContentId.
     */
    private var originalLikeCount = -1
    private var likeCountContentId: String? = null
    /**
     * page counts the recommendation pages loaded successfully and count is the page size, so
     * together they give the next offset.
     */
    var page = 0
    var count = 10

    fun getCurrentAccount() {
        val bean = accountRepo.getSignAccount()
        accountLiveData.postValue(bean)
    }

    fun getNextImage(postId: String, index: Int, policy_id: String) {
        // A policy id stored in the session takes precedence over the policy_id argument.
        val finalPolicy_id =
            if (appSession.getValue("sp_key_policy_id", String::class.java) != null) appSession.getValue(
                "sp_key_policy_id",
                String::class.java
            ).toString() else policy_id
        val liveData = postRepo.getCardListLive(postId, index, finalPolicy_id)
        // Each call adds another source to the mediator and none is removed; a SUCCESS with null
        // data still reposts the unchanged list.
        pagesLiveData.addSource(liveData) {
            when (it.status) {
                Status.SUCCESS -> {
                    val itemData = it.data
                    if (itemData != null) {
                        imagePages.add(itemData)
                    }
                    pagesLiveData.postValue(imagePages)
                }
                Status.FAILED -> {
                    pagesLiveData.postValue(imagePages)
                }
                else -> {
                }
            }
        }
    }


    fun getImageNextList(postId: String) {
        // The offset is page * count, so with page 1 the request starts at 10.
        val liveData = postRepo.getRecommendList(
            buildRequestParameter(
                page * count,
                count,
                0, postId
            )
        )
        pagesLiveData.addSource(liveData) {
            when (it.status) {
                Status.SUCCESS -> {
                    // page advances only on SUCCESS, so after a failure the next call asks for the
                    // same offset again.
                    page++
                    it.data?.also { list ->
                        imagePages.addAll(list)
                    }
                    pagesLiveData.postValue(imagePages)
                }
                Status.FAILED -> {
                    pagesLiveData.postValue(imagePages)
                }
                else -> {
                }
            }
        }
    }

    fun initPager(cardItemData: CardItemData) {
        // The opened card goes in first so it stays at index 0, and its contentId is then used as
        // card_id for the recommendations that follow it.
        imagePages.add(cardItemData)
        pagesLiveData.postValue(imagePages)
        val uniqueCardId = cardItemData.contentId
        getImageNextList(uniqueCardId)

    }

    @SuppressLint("CheckResult")
    fun getCommonDetail(cardId: String, type: Int) {
        postRepo.getCommonDetail(cardId, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                addDisposable(it)
            }
            .subscribe({
                // The card is added only when the pager is still empty, so it doesn't duplicate a
                // card already seeded by initPager; the detail LiveData is updated in every
                // success case.
                if (imagePages.isEmpty()) {
                    imagePages.add(it)
                    pagesLiveData.postValue(imagePages)
                }
                cardItemDetailLiveData.postValue(it)
            }, {
                it.printStackTrace()
                cardItemErrorLiveData.postValue(null)
                if (imagePages.isEmpty()) {
                    // Observers get null only when no page at all has been loaded; otherwise the
                    // existing pages stay as they are.
                    pagesLiveData.postValue(null)
                }
            })
    }

    fun checkIfLogin(activity: Activity, onSuccess: () -> Unit) = accountRepo.run {
        // onSuccess runs as the trailing block passed to onLoggedIn, beside an empty block.
        onLoggedIn(activity, GA.Label.Like, {}) {
            onSuccess()
        }
    }

    fun toggleLikeStatus(
        activity: Activity,
        content: CardItemData,
        isLiked: Boolean,
        onSuccess: (Boolean, Int) -> Unit
    ) {
        // the like count is tracked locally from the first toggle on
        if (originalLikeCount == -1 || likeCountContentId != content.contentId) {
            // The count is reseeded when a different card is toggled, so the tracking follows one
            // card at a time.
            originalLikeCount = content.likeCount
            likeCountContentId = content.contentId
        }
        accountRepo.run {
            onLoggedIn(activity, GA.Label.Like, {}) {
                val newVal = !isLiked
                likeRepo.like(content, newVal)
                // This local count shadows the page-size field. Starting from a likeCount of 5, a
                // like gives 6 and a following unlike gives 5 again.
                val count = if (newVal) ++originalLikeCount else {
                    // At zero the stored count isn't decremented and 0 is reported, so the count
                    // never goes negative.
                    if (originalLikeCount < 1) 0 else --originalLikeCount
                }
                onSuccess(newVal, count)
            }
        }
    }

    fun toggleFavStatus(
        activity: Activity,
        content: CardItemData,
        isStored: Boolean,
        onSuccess: (Boolean) -> Unit
    ) = accountRepo.run {
        onLoggedIn(activity, GA.Label.Like, {}) {
            // Both the repository and the callback receive the negated flag; no local state is
            // kept.
            favouriteRepo.updateFavorite(content, !isStored)
            onSuccess(!isStored)
        }
    }

    @SuppressLint("CheckResult")
    fun getCommentS(cardId: String, type: Int) {
        // The key joins the type and the card id, so type 2 with card "abc" gives "2_abc".
        val noTypeDetailKey = "${type}_${cardId}"
        commentRepo.getCommentList(noTypeDetailKey, 0L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .doOnError { }
            .subscribe({
                val list = it?.mCommentList?.mCommentList
                if (list != null && list.isNotEmpty()) {
                    commentCountLiveData.postValue(it.totalCommentCount)
                    // Only the first three comments are kept for display, while the count LiveData
                    // gets the full total.
                    val showList = if (list.size > 3) list.subList(0, 3) else list
                    commentList.clear()
                    commentList.addAll(showList)
                    commentListLiveData.postValue(commentList)
                } else {
                    // An empty or missing list posts null and leaves commentCountLiveData
                    // unchanged.
                    commentListLiveData.postValue(null)
                }
            }, {
                // A failure is only printed, so observers keep their previous values.
                it.printStackTrace()
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: Friends.RelationChanged) {
        if (imagePages.isNotEmpty()) {
            val update = mutableListOf<Int>()
            imagePages.forEachIndexed { index, cardItemData ->
                val author = cardItemData.author
                // Only cards whose author matches the event's user and whose metadata is present
                // get followStatus set to 1 or 0.
                if (author != null && author.authorId == event.userId) {
                    if (cardItemData.metadata != null) {
                        cardItemData.metadata!!.followStatus =
                            if (event.relationshipEntity.followed) 1 else 0
                        update.add(index)
                    }
                }
            }
            // The adapter is notified whenever pages exist, even if no card matched.
            itemChangedLiveData.notifyChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: Account.LikeStatusRefresh) {
        if (imagePages.isNotEmpty()) {
            val update = mutableListOf<Int>()
            imagePages.forEachIndexed { index, cardItemData ->
                if (cardItemData.id == forum.uniqueCardId) {
                    update.add(index)
                    val metadata = cardItemData.metadata
                    if (metadata != null) {
                        metadata.liked = forum.isLiked
                        cardItemData.likeCount = forum.likeCount
                    }
                }
            }
            itemChangedLiveData.notifyChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(event: Account.FavStatusRefresh) {
        if (imagePages.isNotEmpty()) {
            val update = mutableListOf<Int>()
            imagePages.forEachIndexed { index, cardItemData ->
                if (cardItemData.id == event.uniqueCardId) {
                    update.add(index)
                    cardItemData.metadata?.isStored = event.isFaved
                }
            }
            itemChangedLiveData.notifyChanged()
        }
    }

    @Subscribe
    fun refreshComment(comment: Forum.CommentPostedWithCardId) {
        val postId = comment.postId
        if (postId == cardItemDetailLiveData.value?.id) {
            // at most three comments are shown, newest first
            if (commentList.isNotEmpty() && commentList.size == 3) {
                // Exactly three shown comments means the oldest is dropped before the new one goes
                // in at index 0, so the list stays at three.
                commentList.removeAt(commentList.size - 1)
            }
            commentList.add(0, comment.model)
            commentListLiveData.postValue(commentList)
            // The count starts from the current value, or from 0 if none has been posted yet, so 7
            // becomes 8.
            var num = commentCountLiveData.value ?: 0
            commentCountLiveData.postValue(++num)
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_PICTURE_COMMENTS)
        }
    }
}
