/*
 * Runs the follow feed screen: it loads a list of recommended users and a paged list of followed
 * users' posts through FollowRepository, and handles follow clicks from the recommendation items.
 * Setting the trigger LiveData getRecommendUser and requestFollowPost switches recommendSource and
 * followPostSource to fresh repository queries, and offset and limit choose the page. refresh,
 * retry and loadMore change offset and refreshType before firing those triggers. Event bus
 * handlers update the loaded items in postLogDataWrapper in place and ping the AdapterNotifier
 * fields so bound lists redraw.
 */
package co.lanrozo.module.homepage.follow.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import bg.AnswerAdapter
import bg.ItemBinding

import app.account.AccountManager

import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Forum.CommentCountChanged
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.network.model.body.FollowParams
import co.lanrozo.module.homepage.follow.data.model.FollowPostResponse
import co.lanrozo.module.homepage.follow.data.model.FollowUserEntity
import co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse
import co.lanrozo.module.homepage.repo.FollowRepository
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

import livedata.AdapterNotifier
import livedata.EmptySource

import co.lanrozo.module.upload.logDebug

import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

import logging.Logger

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class FollowViewModel(
    val followRepository: FollowRepository,
    val accountRepo: AccountManager
) : BaseViewModel(), FollowRecommendActionHandler {
    /**
     * Built in init; its value is re-queried each time getRecommendUser is set.
     */
    val recommendSource: LiveData<Resource<RecommendFollowResponse>>
    var followItem: FollowUserEntity? = null
    var followRequest: FollowParams? = null
    /**
     * Start of the next post page: refresh sets it to 0 and loadMore adds limit.
     */
    var offset = 0L
    val recommendHolder = AnswerAdapter()
    val getRecommendUser = MutableLiveData<Boolean>()
    val postLogDataWrapper = PostLogDataWrapper()

    val loginAction = AdapterNotifier<Void>()
    /**
     * Carries the params of a signed-in follow click so an observer can send the request.
     */
    val followAction = MutableLiveData<FollowParams?>()
    val likeChangeAction = AdapterNotifier<Void>()

    val recommendUserFollowAction = AdapterNotifier<Void>()

    var limit = 10L

    var refreshType =
        MutableLiveData<SC.RESERVED_VAULE>(SC.RESERVED_VAULE.REFRESH_TYPE_FORCE)

    var requestFollowPost = MutableLiveData<Boolean>()
    val followPostSource: LiveData<Resource<FollowPostResponse>>
    val uiStatus: LiveData<Resource<FollowPostResponse>?>

    override fun useEventBus(): Boolean {
        return true
    }

    init {
        // The Boolean input is ignored, so any value posted to getRecommendUser, even false,
        // starts a new recommendation query.
        recommendSource = Transformations.switchMap(getRecommendUser) { input ->
            followRepository.getRecommendFollowUsers()
        }


        registerRecommendHolder()


        // Posting false swaps in an empty source, and posting true queries the page at the current
        // offset and limit.
        followPostSource = Transformations.switchMap(requestFollowPost) { request ->
            if (request) {
                Logger.log("------request")
                followRepository.getFollowPosts(offset, limit)
            } else {
                EmptySource.empty<Resource<FollowPostResponse>>()
            }
        }
        uiStatus = Transformations.map(followPostSource) { it -> it }


    }


    var recommendResponse = MutableLiveData<RecommendFollowResponse>()


    /**
     * Works out the toggled follow request and sends it to login or to followAction.
     */
    override fun follow(item: FollowUserEntity) {
        Logger.log("----follow click")
        followItem = item
        val followParams = FollowParams(
            item.userId!!,
            if (item.followStatus == 0) 1 else 0
        )
        // The item and request are kept before the login check, so they are still there after a
        // login.
        followRequest = followParams
        if (!accountRepo.hasSignAccount()) {
            loginAction.notifyChanged()
            return
        }
        followAction.value = followParams
    }


    /**
     * Resets paging to the first page and reloads both recommendations and posts.
     */
    var refresh: () -> Unit = {
        Logger.log("----refresh")
        offset = 0
        isRefreshing.postValue(true)
        refreshType.value = SC.RESERVED_VAULE.REFRESH_TYPE_UP;
        loadData()
    }

    var retry: () -> Unit = {
        Logger.log("------retry")
        loadData()
    }


    /**
     * Fetches only the next post page, and recommendations are not reloaded. With limit 10, the
     * offset goes 0, 10, 20 and so on.
     */
    var loadMore: () -> Unit = {
        offset += limit;
        refreshType.value = SC.RESERVED_VAULE.REFRESH_TYPE_DOWN;
        requestFollowPost.postValue(true)
    }

    var isRefreshing = MutableLiveData<Boolean>()

    var finishLoadMore = MutableLiveData<Boolean>()

    /**
     * Fires both triggers with postValue, so the queries start on the next main-thread dispatch.
     */
    fun loadData() {
        Logger.log("---请求推荐用户信息")
        getRecommendUser.postValue(true)
        requestFollowPost.postValue(true)
    }

     /**
      * True when there is no page data or hasMore is null or false, so an empty or failed response
      * also means no more data.
      */
     var noMoreData = Transformations.map(followPostSource){
        !(it?.data?.hasMore?:false)
     }





    fun registerRecommendHolder() {
        // 7 and 2 are data binding variable ids
        val recommendBinding = ItemBinding<Any>(7, R.layout.layout_recommend)
        recommendBinding.setVariable(2, this)
        recommendHolder.register(
            RecommendFollowResponse::class.java,
            recommendBinding
        )

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentChanged(forum: CommentCountChanged) {
        // Gives each loaded post matching the card its new comment count. The adapter is notified
        // even when nothing matched.
        if (postLogDataWrapper.itemList.isNotEmpty()) {
            val updateIndex = ArrayList<Int>()
            postLogDataWrapper.itemList.forEachIndexed { index, data ->
                if (data is IHomePageEntity && data.id == forum.cardId) {
                    updateIndex.add(index)
                    data.commentCount = forum.totalCount.toLong()
                }
            }
        }
        likeChangeAction.notifyChanged()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: RelationChanged) {
        if (postLogDataWrapper.itemList.isEmpty()) {
            return
        }
        // One pass covers both item kinds: posts by the user get a new author follow status, and
        // users nested in recommendation blocks get theirs too.
        postLogDataWrapper.itemList.forEachIndexed { index, data ->
            if (data is IHomePageEntity && data.author?.authorId == event.userId) {
                data.metaData?.apply {
                    followStatus = (if (event.relationshipEntity.followed) 1 else 0)
                }

            }

            if (data is RecommendFollowResponse) {

                data.toFollowList.forEachIndexed { _, user ->
                    if (user.userId == event.userId) {
                        Logger.log("-----更改子recyclview")

                        user.followStatus = (if (event.relationshipEntity.followed) 1 else 0)

                        // Fires once for each matching nested user.
                        recommendUserFollowAction.notifyUpdated()
                    }
                }

            }
        }
        likeChangeAction.notifyChanged()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: LikeStatusRefresh) {
        logDebug("onLikeChanged $forum")
        if (postLogDataWrapper.itemList.isEmpty()) {
            return
        }
        val updateIndex = ArrayList<Int>()
        postLogDataWrapper.itemList.forEachIndexed { index, data ->
            if (data is IHomePageEntity && data.id == forum.uniqueCardId) {
                updateIndex.add(index)
                // The like state and counts change only when the post has metaData.
                data.metaData?.apply {
                    liked = forum.isLiked
                    data.likeCount = forum.likeCount.toLong()
                    data.cardItem?.likeCount = forum.likeCount
                }
            }
        }
        likeChangeAction.notifyChanged()
    }
}
