/*
 * Builds and maintains a mixed home feed held in one shared list, postLogDataWrapper. That list
 * combines paged cards from ForYouRepository with single native entries: a banner, a placeholder,
 * recommended social users, top live rooms and a randomly chosen Quran topic. Loads arrive as
 * LiveData sources attached to the MediatorLiveData foryouListLiveData, and each handler edits the
 * shared list. Feed sources are swapped out on every new load, while the social-user and top-live
 * sources detach themselves once their status leaves RUNNING. Main-thread EventBus handlers for
 * follow, like and moment-created events patch items in place and fire adapter notifiers rather
 * than rebuilding the list. Categories must be loaded through getDiscoveryData before getQuran or
 * getRandomQuran can pick a topic.
 */
package co.lanrozo.module.homepage.viewmodel

import livedata.AdapterNotifier
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.chat.entity.Metadata
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Forum.MomentCreate
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.Live
import co.rendavo.android.network.model.response.TopRecommendLiveResponse
import co.rendavo.android.storage.db.entity.CategoryWithTopic
import co.rendavo.android.storage.db.entity.Topic
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUsersResponse
import co.lanrozo.module.homepage.repo.ForYouRepository
import co.lanrozo.module.homepage.repo.entity.HomeRecommendQuran
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.BannerListData
import co.lanrozo.module.homepage.ui.itemBinders.PlaceholderBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt
import schedulers.SchedulerProvider
import org.greenrobot.eventbus.Subscribe

/**
 * discoverRepo supplies the Quran categories and topics, and forYouRepo supplies the feed pages
 * plus the social-user and top-live sections.
 */
class ForYouViewModel(
    private val forYouRepo: ForYouRepository,
    private val remoteConfig: RemoteConfig,
    var discoverRepo: DiscoverRepo
) : BaseViewModel() {

    var liveResponse: Live? = null
    /**
     * Keeps the last inserted response so the next successful load can remove it first, leaving at
     * most one such entry in the list.
     */
    var recommendSocialUserResponse: RecommendSocialUsersResponse? = null
    var topRecommendLiveResponse: TopRecommendLiveResponse? = null
    /**
     * Passed as the paging offset to loadForYou on every getForYouData call.
     */
    var offset: Long = 0

    /**
     * Receives the whole item list when a Quran pick is inserted, and acts as the host that every
     * repository LiveData source is attached to.
     */
    val foryouListLiveData = MediatorLiveData<List<Any>>()
    val loadErrorLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the position that was removed, so the adapter can update that one row.
     */
    val itemRemovedLiveData = MutableLiveData<Int>()
    /**
     * Fired after items are edited in place by the follow and like handlers.
     */
    val itemChangedLiveData = AdapterNotifier<Void>()

    /**
     * These instances are kept for their identity: insertToDataList finds them with indexOf to
     * place the Quran item relative to them.
     */
    val prayerCompassItem = PlaceholderBinder()
    val homeBannerItem = BannerListData(ArrayList())

    val homeEmptyItem = RetryItem()

    /**
     * Fired only when addCompassItem actually inserts the placeholder.
     */
    val registerUploadManager = AdapterNotifier<Void>()

    /**
     * Page size for loadForYou, and also the divisor insertToDataList uses to compute a page
     * number from a position.
     */
    val limit = 10
    var hasMore = true

    var postLogDataWrapper = PostLogDataWrapper()

    val postLogShowLiveData = MutableLiveData<List<CardSnapshoot>>()

    /**
     * Starts at 0 and gives the insertion position for native entries. Its callers use !!, so the
     * value must never be set to null.
     */
    var taskSizeLiveData = MutableLiveData(0)


    /**
     * Walks the list backwards and returns the id of the last IHomePageEntity. For [banner,
     * placeholder, cardA, cardB] it returns cardB.id. It returns an empty string when taskSize is
     * 0 or less, when the list holds one item or none, or when no entity is found.
     */
    private fun findLastId(taskSize: Int): String {
        if (taskSize > 0) {
            if (postLogDataWrapper.size() > 1) {
                for (index in postLogDataWrapper.size() - 1 downTo 0) {
                    val dataEntity = postLogDataWrapper.itemList[index]
                    when (dataEntity) {
                        is IHomePageEntity -> {
                            return dataEntity.id
                        }

                        else -> {}
                    }
                }
            }
        }
        return ""
    }

    /**
     * Delivered on the main thread and only forwarded, so the observers of momentCreateLiveData
     * decide how to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentCreate(momentCreate: MomentCreate) {
        momentCreateLiveData.notifyChanged()
    }


    /**
     * Places the Quran item index positions after an anchor: the banner if it is present,
     * otherwise the placeholder. With the banner at 0 and index 3, it is inserted at 3 and
     * reported as page 3/10 = 0. If that position is past the end, the item is appended instead.
     * When neither anchor is present, indexOf gives -1, so index 3 targets position 2. The
     * argument must be a HomeRecommendQuran, because every branch casts it.
     */
    private fun insertToDataList(any: Any, index: Int) {
        if (postLogDataWrapper.contains(homeBannerItem)) {
            val value = postLogDataWrapper.itemList.indexOf(homeBannerItem)
            if (postLogDataWrapper.size() > value + index) {
                postLogDataWrapper.addRecommendList(
                    value + index,
                    arrayListOf(any),
                    SC.RESERVED_VAULE.REFRESH_TYPE_FORCE,
                    index / limit,
                    null,
                    null,
                    "discover",
                    (any as HomeRecommendQuran).topic?.topicId.toString()
                )
            } else {
                postLogDataWrapper.addRecommendList(
                    arrayListOf(any),
                    SC.RESERVED_VAULE.REFRESH_TYPE_FORCE,
                    index / limit,
                    null,
                    null,
                    "discover",
                    (any as HomeRecommendQuran).topic?.topicId.toString()
                )
            }
        } else {
            // Fallback anchor when no banner is in the list.
            val value = postLogDataWrapper.itemList.indexOf(prayerCompassItem)
            if (postLogDataWrapper.size() > value + index) {
                postLogDataWrapper.addRecommendList(
                    value + index,
                    arrayListOf(any),
                    SC.RESERVED_VAULE.REFRESH_TYPE_FORCE,
                    index / limit,
                    null,
                    null,
                    "discover",
                    (any as HomeRecommendQuran).topic?.topicId.toString()
                )

            } else {
                postLogDataWrapper.addRecommendList(
                    arrayListOf(any),
                    SC.RESERVED_VAULE.REFRESH_TYPE_FORCE,
                    index / limit,
                    null,
                    null,
                    "discover",
                    (any as HomeRecommendQuran).topic?.topicId.toString()
                )
            }
        }
    }

    /**
     * The banner list comes from remote config. Because homeBannerItem is one reused instance,
     * assigning new banners updates an entry already in the list without inserting it again. An
     * empty config removes the entry.
     */
    fun addBannerItem() {
        val listData = remoteConfig.homeBannerConfig.banners
        if (listData.isNotEmpty()) {
            homeBannerItem.banners = listData
            if (!postLogDataWrapper.contains(homeBannerItem)) {
                postLogDataWrapper.addNativeData(homeBannerItem)
            }
        } else {
            if (postLogDataWrapper.itemList.indexOf(homeBannerItem) > -1) {
                postLogDataWrapper.remove(homeBannerItem)
            }
        }
    }

    fun addCompassItem() {
        if (!postLogDataWrapper.contains(prayerCompassItem)) {
            // Inserts at the current taskSizeLiveData position and signals registerUploadManager.
            // A second call does nothing while the placeholder is still present.
            postLogDataWrapper.addNativeData(taskSizeLiveData.value!!, prayerCompassItem)
            registerUploadManager.notifyChanged()
        }
    }

    internal fun addLiveItem(taskSize: Int?, isTask: Boolean) {

    }


    /**
     * Removes the earlier pick before inserting the new one, so the list never holds two Quran
     * items. The contains check uses the old recommendQuran reference, which starts as a default
     * instance that normally is not in the list. The full list is then posted to
     * foryouListLiveData.
     */
    fun addRecommendQuran(item: HomeRecommendQuran, index: Int) {
        if (!postLogDataWrapper.contains(recommendQuran)) {
            recommendQuran = item
            insertToDataList(item, index)
        } else {
            postLogDataWrapper.remove(recommendQuran)
            recommendQuran = item
            insertToDataList(item, index)
        }
        foryouListLiveData.postValue(postLogDataWrapper.itemList)
    }


    /**
     * Results are observed on the UI scheduler and stored in quraCategoryLiveData. No topic is
     * picked here, so getRandomQuran has to be called again once categories arrive.
     */
    fun getDiscoveryData() {
        discoverRepo.getAllCategories()
            .observeOn(SchedulerProvider.instance.ui())
            .subscribe(object : ApiSubscriber<List<CategoryWithTopic>>() {
                override fun onNext(categories: List<CategoryWithTopic>) {
                    super.onNext(categories)
                    quraCategoryLiveData.postValue(categories)
                }
            })
    }


    /**
     * Holds the detach action for the most recent feed source, so the next getForYouData call can
     * drop it.
     */
    private var removeForYouSource: (() -> Unit)? = null

    /**
     * get forYou data
     */
    fun getForYouData(isForceFresh: Boolean, fromPullToRefresh: Boolean) {
        // Remote config is refreshed only for non-forced loads. Forced loads reuse the config
        // already in memory.
        if (!isForceFresh) {
            remoteConfig.refresh()
        }
        // An empty list marks the first load, which is passed to the repository along with the
        // forced or cached flags.
        val isFirstLoad = postLogDataWrapper.isEmpty()
        val liveData = forYouRepo.loadForYou(offset, limit, isFirstLoad, !isForceFresh, isForceFresh)
        // The closure receives the view model and both flags, and all handling of the loaded page
        // happens there.
        val callback = ForYouViewModelGetForYouDataClosure(isFirstLoad, isForceFresh, this, fromPullToRefresh)
        // Each call replaces the previous source on the mediator, so only the latest load reaches
        // its closure through foryouListLiveData.
        removeForYouSource?.invoke()
        foryouListLiveData.addSource(liveData) { callback.invoke(it) }
        removeForYouSource = { foryouListLiveData.removeSource(liveData) }
    }


    /**
     * Fewer than three entries counts as empty. For example, a banner plus the placeholder gives a
     * size of 2, which returns true.
     */
    internal fun emptyDataList(): Boolean {
        return postLogDataWrapper.size() < 3
    }

    /**
     * The source removes itself on SUCCESS or on any other status besides RUNNING, so each call
     * handles one result. On success the old response is removed first. The new one is inserted at
     * taskSizeLiveData's position only when its userList is non-empty. attempt catches any
     * exception thrown inside the block.
     */
    internal fun addRecommendSocialUser() {
        val liveData = forYouRepo.loadRecommendSocialUsers()
        foryouListLiveData.addSource(liveData) {
            if (it.status != Status.RUNNING) foryouListLiveData.removeSource(liveData)
            if (it.status == Status.SUCCESS) {
                attempt {
                    if (recommendSocialUserResponse != null && postLogDataWrapper.contains(recommendSocialUserResponse!!)) {
                        postLogDataWrapper.remove(recommendSocialUserResponse!!)
                    }
                    if (it.data != null) {
                        recommendSocialUserResponse = it.data
                        if (recommendSocialUserResponse!!.userList != null && !recommendSocialUserResponse!!.userList!!.isEmpty()) {
                            postLogDataWrapper.addNativeData(
                                taskSizeLiveData.value!!, recommendSocialUserResponse!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same pattern as addRecommendSocialUser: the source detaches after a final
     * status, the previous entry is replaced, and insertion happens only when live_list is
     * non-empty.
     */
    internal fun addTopLive() {
        val liveData = forYouRepo.loadTopRecommendLive()
        foryouListLiveData.addSource(liveData) {
            if (it.status != Status.RUNNING) foryouListLiveData.removeSource(liveData)
            if (it.status == Status.SUCCESS) {
                attempt {
                    if (topRecommendLiveResponse != null && postLogDataWrapper.contains(
                            topRecommendLiveResponse!!
                        )
                    ) {
                        postLogDataWrapper.remove(topRecommendLiveResponse!!)
                    }
                    if (it.data != null) {
                        topRecommendLiveResponse = it.data
                        if (topRecommendLiveResponse!!.live_list != null && !topRecommendLiveResponse!!.live_list!!.isEmpty()) {
                            postLogDataWrapper.addNativeData(
                                taskSizeLiveData.value!!, topRecommendLiveResponse!!
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets followStatus to 1 or 0 on feed cards by the affected author, but only when the card has
     * metaData. It also updates isFollowing for matching users inside the recommended-users entry.
     * Afterwards it fires one general item-changed signal rather than per-row updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: RelationChanged) {
        if (postLogDataWrapper.itemList.isEmpty()) {
            return
        }

        val changedUserIds: ArrayList<Int> = ArrayList()
        for (i in 0 until postLogDataWrapper.itemList.size) {
            val dataItem = postLogDataWrapper.itemList[i]
            if (dataItem is IHomePageEntity) {
                if (dataItem.author?.authorId == event.userId) {
                    if (dataItem.metaData != null) {
                        dataItem.metaData!!.followStatus = if (event.relationshipEntity.followed) 1 else 0
                        changedUserIds.add(i)
                    }
                }
            } else if (dataItem is RecommendSocialUsersResponse) {
                if (dataItem.userList != null) {
                    for (user in dataItem.userList!!) {
                        if (user.userId == event.userId) {
                            user.isFollowing = event.relationshipEntity.followed
                        }
                    }
                }
            }
        }

        itemChangedLiveData.notifyItemChanged()
    }

    /**
     * Matches cards by uniqueCardId, sets liked, and copies the new like count into both the
     * entity and its cardItem. Nothing is changed when metaData is null, though the position is
     * still recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: LikeStatusRefresh) {
        if (postLogDataWrapper.itemList.isEmpty()) {
            return
        }
        val needChangeIndex: ArrayList<Int> = ArrayList()
        for (i in 0 until postLogDataWrapper.itemList.size) {
            val item = postLogDataWrapper.itemList[i]
            if (item is IHomePageEntity) {
                //handle like/dislike change
                if (item.id == forum.uniqueCardId) {
                    needChangeIndex.add(i)
                    val metaData: Metadata? = item.metaData
                    if (metaData != null) {
                        metaData.liked = forum.isLiked
                        item.likeCount = forum.likeCount.toLong()
                        val cardItem: CardItemData? = item.cardItem
                        if (cardItem != null) {
                            cardItem.likeCount = forum.likeCount
                        }
                    }

                }
            }
        }
        itemChangedLiveData.notifyItemChanged()
    }

    /**
     * Matches by equality, removes only the first match and posts its former index. An item that
     * is not found is ignored.
     */
    fun removeItem(dataItem: Any) {
        val index = postLogDataWrapper.itemList.indexOfFirst { it == dataItem }
        if (index > -1) {
            postLogDataWrapper.removeAt(index)
            itemRemovedLiveData.postValue(index)
        }
    }

    /**
     * Positions outside 0 until size are ignored, so no removal is posted for them.
     */
    fun removeItem(position: Int) {
        if (position > -1 && position < postLogDataWrapper.size()) {
            postLogDataWrapper.removeAt(position)
            itemRemovedLiveData.postValue(position)
        }

    }


    /**
     * quran dis
     */
    val quraCategoryLiveData: MutableLiveData<List<CategoryWithTopic>> =
        MutableLiveData(arrayListOf())
    /**
     * The pick currently placed in the list, kept as the key for removing it on the next
     * addRecommendQuran.
     */
    var recommendQuran: HomeRecommendQuran = HomeRecommendQuran()
    /**
     * Receives picks from getRandomQuran. Nothing is inserted into the list from here, so an
     * observer must pass the pick on to addRecommendQuran.
     */
    var recommendQuranLiveData: MutableLiveData<HomeRecommendQuran> = MutableLiveData()


    /**
     * Picks a random category and then a random topic in it, synchronously. It needs at least one
     * category, and that category needs at least one topic, because random() on an empty range
     * throws.
     */
    fun getQuran(): HomeRecommendQuran {
        val categoryIndex = (0 until quraCategoryLiveData.value!!.size).random()
        val categoryInfo = quraCategoryLiveData.value!![categoryIndex]

        val topicIndex = (0 until categoryInfo.topics.size).random()
        val topic = categoryInfo.topics[topicIndex]

        return HomeRecommendQuran(
            categoryName = categoryInfo.category.categoryName,
            categoryId = categoryInfo.category.categoryId,
            topic = topic
        )
    }

    /**
     * When no categories are loaded it only starts loading them. Otherwise it chooses a random
     * category and takes a topic from its local topics. If that category has no topics, it fetches
     * them by category id and posts a pick only if the fetch returns a non-empty list.
     */
    fun getRandomQuran() {
        if (quraCategoryLiveData.value!!.isEmpty()) {
            getDiscoveryData()
        } else {
            val categoryIndex = (0 until quraCategoryLiveData.value!!.size).random()
            val categoryInfo = quraCategoryLiveData.value!![categoryIndex]

            val topics = categoryInfo.topics
            if (topics.isNullOrEmpty()) {
                // Fetched topics are observed on the UI scheduler, and the pick is posted from
                // that callback.
                discoverRepo.getTopicsByCategoryId(categoryInfo.category.categoryId)
                    .observeOn(SchedulerProvider.instance.ui())
                    .subscribe(object : ApiSubscriber<List<Topic>>() {
                        override fun onNext(t: List<Topic>) {
                            super.onNext(t)
                            if (t.isNotEmpty()) {
                                val topic = t[t.indices.random()]
                                recommendQuranLiveData.postValue(
                                    HomeRecommendQuran(
                                        categoryName = categoryInfo.category.categoryName,
                                        categoryId = categoryInfo.category.categoryId,
                                        topic = topic
                                    )
                                )
                            }
                        }
                    })
            } else {
                val topic = topics[topics.indices.random()]
                recommendQuranLiveData.postValue(
                    HomeRecommendQuran(
                        categoryName = categoryInfo.category.categoryName,
                        categoryId = categoryInfo.category.categoryId,
                        topic = topic
                    )
                )
            }
        }
    }

    /**
     * Declared here but already initialised when the object is built, before any event can reach
     * onMomentCreate.
     */
    val momentCreateLiveData = AdapterNotifier<Void>()

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        val live = "live"
        val repaly = "replay"
        val preview = "preview"
    }


}
