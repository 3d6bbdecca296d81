/*
 * Loads the home feed a page at a time, along with side cards for recommended social users and a
 * random Quran topic, and merges their LiveData results into foryouListLiveData. It also keeps the
 * items in postLogDataWrapper in step with follow and like events from EventBus. getForYouData is
 * the entry point: every call loads feeds, and only a non-cached call also refreshes the side
 * cards and signals upload registration. Paging state (offset, limit, hasMore) and feedItems sit
 * on this view model, which is handed to the closure that handles each loaded page. Removals and
 * in-place updates reach the adapter through itemRemovedLiveData and itemChangedLiveData.
 */
package co.lanrozo.module.homepage.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.event.Friends
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.network.model.response.Live
import co.rendavo.android.network.model.response.TopRecommendLiveResponse
import co.rendavo.android.storage.db.entity.CategoryWithTopic
import co.rendavo.android.storage.db.entity.Topic
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUsersResponse
import co.lanrozo.module.homepage.repo.ForYouRepository
import co.lanrozo.module.homepage.repo.entity.HomeRecommendQuran
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.PlaceholderBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.Subscribe
import livedata.AdapterNotifier
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt
import schedulers.SchedulerProvider

/**
 * The event handlers below change items found in postLogDataWrapper.itemList in place, then ask
 * for a full adapter refresh rather than per-position updates.
 */
class ForYouViewModelNew(private val forYouRepo: ForYouRepository,
                         private val remoteConfig: RemoteConfig,
                         var discoverRepo: DiscoverRepo
) : BaseViewModel() {

    // region Live
    internal var liveResponse: Live? = null
    internal var lastRequestLiveId: String? = null
    internal var lastRequestLiveType: String? = null
    // endregion

    // paging offset for the feed
    var offset = 0L

    // upload
    val uploadItems: MutableList<TaskEntity> = arrayListOf()

    internal val recommendLiveUserItems = TopRecommendLiveResponse()

    /**
     * One instance lasts for the whole life of the view model: getRecommendSocial overwrites its
     * fields instead of replacing it, so the same object handed to postLogDataWrapper in init
     * receives the latest users.
     */
    val recommendSocialUserItem = RecommendSocialUsersResponse()

    // 刷新失败item
    internal val homeEmptyItem = RetryItem()

    /**
     * Replaced rather than mutated when getRandomQuran picks a topic, possibly later from an async
     * callback; hasDiscovery tells whether a usable pick exists.
     */
    internal var recommendQuran = HomeRecommendQuran()

    // feed
    val feedItems: MutableList<Any> = ArrayList()

    val postLogDataWrapper = PostLogDataWrapper()

    val postLogShowLiveData = MutableLiveData<List<CardSnapshoot>>()

    val LIVE_IN_FEED_POSITION = 1

    val QURAN_IN_FEED_POSITION = 2

    // region LiveAdapter

    val itemChangedLiveData = AdapterNotifier<Void>()

    val itemRemovedLiveData = MutableLiveData<Int>()

    val loadErrorLiveData = MutableLiveData<Boolean>()

    val registerUploadManager = AdapterNotifier<Void>()

    val momentCreateLiveData = AdapterNotifier<Void>()

    val prayerCompassItem = PlaceholderBinder()

    // 第一个index为 wrapper.size => Feed startIndex
    var FEED_START_POSITION = 0

    /**
     * Page size passed to loadForYou on each feed request.
     */
    val limit = 10

    var hasMore: Boolean = true
    // endregion

    val foryouListLiveData = MediatorLiveData<List<Any>>()

    val recommendSocialRefreshLiveData = MutableLiveData<Int>()

    private val quranCategory = mutableListOf<CategoryWithTopic>()

    /**
     * Detaches the feed source currently attached to foryouListLiveData; it is null until getFeeds
     * first runs.
     */
    private var removeFeedsSource: (() -> Unit)? = null

    init {
        // Starting from an empty wrapper fixes the order: the upload list first, then the
        // social-user card.
        postLogDataWrapper.clear()
        postLogDataWrapper.addNativeData(uploadItems)
        postLogDataWrapper.addNativeData(recommendSocialUserItem)
        // Read after the two additions so that it counts them.
        FEED_START_POSITION = postLogDataWrapper.size()
    }

    private fun getFeeds(isCacheEnabled: Boolean, isAddCacheEnabled: Boolean) {
        // No feed items yet marks a cold first-page load; the flag is taken before the request, so
        // the closure sees the state at request time.
        val isCold = feedItems.isEmpty()
        val feedsSourceLiveData =
            forYouRepo.loadForYou(offset, limit, isCold, !isCacheEnabled, isCacheEnabled)
        val onFeedsLoaded = ForYouViewModelNewGetFeedsClosure(isCold, this, isCacheEnabled, isAddCacheEnabled)
        // Each call replaces the previous feed source on the mediator, so only the latest page
        // request keeps an observer on foryouListLiveData.
        removeFeedsSource?.invoke()
        foryouListLiveData.addSource(feedsSourceLiveData) { onFeedsLoaded.invoke(it) }
        removeFeedsSource = { foryouListLiveData.removeSource(feedsSourceLiveData) }
    }

    private fun getRandomQuran() {
        // Categories are cached after the first fetch, so later calls pick locally; with 3 cached
        // categories, indices.random() yields 0, 1 or 2.
        if (!quranCategory.isEmpty()) {
            val categoryWithTopic = quranCategory[quranCategory.indices.random()]
            val category = categoryWithTopic.category
            val topics = categoryWithTopic.topics
            // A category without embedded topics needs a repository fetch by id, so the pick
            // happens in onNext and recommendQuran updates asynchronously; an empty result leaves
            // it unchanged.
            if (topics.isNullOrEmpty()) {
                discoverRepo.getTopicsByCategoryId(category.categoryId)
                        .compose(SchedulerProvider.instance.applySchedulers())
                        .subscribe(object : ApiSubscriber<List<Topic>>() {
                            override fun onNext(t: List<Topic>) {
                                super.onNext(t)
                                if (t.isNotEmpty()) {
                                    val topic = t[t.indices.random()]
                                    recommendQuran = HomeRecommendQuran(category.categoryName, category.categoryId, topic)
                                }
                            }
                        })
            } else {
                val topic = topics[topics.indices.random()]
                recommendQuran = HomeRecommendQuran(category.categoryName, category.categoryId, topic)
            }
        } else {
            discoverRepo.allCategories
                    .compose(SchedulerProvider.instance.applySchedulers())
                    .subscribe(object : ApiSubscriber<List<CategoryWithTopic>>() {
                        override fun onNext(categories: List<CategoryWithTopic>) {
                            super.onNext(categories)
                            quranCategory.clear()
                            quranCategory.addAll(categories)
                            // Recurses once into the cached branch above; an empty category list
                            // skips this, so there is no loop when no categories exist.
                            if (!quranCategory.isEmpty()) getRandomQuran()
                        }
                    })
        }
    }

    internal fun hasDiscovery(): Boolean {
        val categoryName = recommendQuran.categoryName
        val topic = recommendQuran.topic
        // True only when a non-empty category name and a topic are both set, for example after
        // getRandomQuran has made a pick.
        return !TextUtils.isEmpty(categoryName) && topic != null
    }

    fun getForYouData(isCacheEnabled: Boolean, isAddCacheEnabled: Boolean) {
        // A cached load refreshes only the feed; the side cards and upload registration are
        // refreshed on non-cached loads.
        if (!isCacheEnabled) {
            getRecommendLiveUser()
            getRecommendSocial()
            getRandomQuran()
            registerUploadManager()
        }
        getFeeds(isCacheEnabled, isAddCacheEnabled)
        getLiveRecommend()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: Friends.RelationChanged) {
        // There is nothing to update before the wrapper holds items.
        if (postLogDataWrapper.itemList.isEmpty()) return
        val refreshIndexs = mutableListOf<Int>()
        postLogDataWrapper.itemList.forEachIndexed { index, any ->
            when (any) {
                is IHomePageEntity -> {
                    val author = any.author
                    // Only cards by the affected author that carry metaData change; followStatus
                    // stores 1 for followed and 0 otherwise.
                    if (author != null && author.authorId == event.userId && any.metaData != null) {
                        any.metaData!!.followStatus = if (event.relationshipEntity.followed) 1 else 0
                        refreshIndexs.add(index)
                    }
                }

                is RecommendSocialUsersResponse -> {
                    // Social-user entries are updated in place by userId; the card itself is
                    // redrawn by the full change notification below.
                    any.userList?.forEachIndexed { index, any ->
                        if (any.userId == event.userId) {
                            any.isFollowing = event.relationshipEntity.followed
                        }
                    }

                }
            }
        }

        // Fires for every event that gets this far, even when no item matched.
        itemChangedLiveData.call()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: Account.LikeStatusRefresh) {
        if (postLogDataWrapper.itemList.isEmpty()) return
        val refreshIndexList = arrayListOf<Int>()
        postLogDataWrapper.itemList.forEachIndexed { index, any ->
            when (any) {
                is IHomePageEntity -> {
                    // Matches on the card id carried by the event; the like fields are written
                    // only when metaData is present, keeping the entity's Long likeCount and
                    // cardItem's likeCount in step.
                    if (any.id == forum.uniqueCardId) {
                        refreshIndexList.add(index)
                        val metaData = any.metaData
                        if (metaData != null) {
                            metaData.liked = forum.isLiked
                            any.likeCount = forum.likeCount.toLong()
                            any.cardItem?.likeCount = forum.likeCount
                        }
                    }
                }
            }
        }

        itemChangedLiveData.call()
    }

    fun removeItem(item: Any) {
        // Uses equality, so the first equal item is removed; its index is posted so the adapter
        // can drop that exact row.
        val removeIndex = postLogDataWrapper.itemList.indexOfFirst { it == item }
        if (removeIndex > -1) {
            postLogDataWrapper.removeAt(removeIndex)
            itemRemovedLiveData.postValue(removeIndex)
        }
    }

    fun removeItem(position: Int) {
        // Out-of-range positions, including -1, are ignored and nothing is posted.
        if (position > -1 && position < postLogDataWrapper.size()) {
            postLogDataWrapper.removeAt(position)
            itemRemovedLiveData.postValue(position)
        }
    }

    private fun getLiveRecommend() {
    }

    private fun getRecommendLiveUser() {
    }

    private fun getRecommendSocial() {
        val socialUsersSource = forYouRepo.loadRecommendSocialUsers()
        foryouListLiveData.addSource(socialUsersSource) { resource ->
            if (resource.status != Status.RUNNING) foryouListLiveData.removeSource(socialUsersSource)
            if (resource.status == Status.SUCCESS) {
                // attempt swallows any exception thrown while copying, and in that case no refresh
                // is posted.
                attempt {
                    // Fields are copied into the existing instance; null data sets all four to
                    // null.
                    recommendSocialUserItem.hasMore = resource.data?.hasMore
                    recommendSocialUserItem.limit = resource.data?.limit
                    recommendSocialUserItem.userList = resource.data?.userList
                    recommendSocialUserItem.offset = resource.data?.offset

                    recommendSocialRefreshLiveData.postValue(4)
                }
            }
        }
    }

    override fun useEventBus(): Boolean = true

    private fun registerUploadManager() {
        // Only signals observers of the notifier with the same name; the registration itself is
        // left to whoever observes it.
        registerUploadManager.call()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentCreate(momentCreate: Forum.MomentCreate) {
        momentCreateLiveData.postCall()
    }
}
