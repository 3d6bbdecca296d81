/*
 * Loads an image feed page by page and keeps the cards in one shared wrapper list that the UI
 * observes. getCardItemList sends the request map to the repository and watches the returned
 * source through refreshDataLiveData. Each result is sized for a two-column layout, added to the
 * wrapper's list and logged as card snapshots. Event-bus handlers change follow and like state on
 * the cards already loaded and signal itemChangedLiveData, while removeItem and report act on
 * single cards.
 */
package co.lanrozo.module.homepage.viewmodel

import livedata.AdapterNotifier
import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.util.ImageSizeParser
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.homepage.repo.HomeImageRepository
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import com.blankj.utilcode.util.ScreenUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.extensions.dpToPx
import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug
import storage.AppSession
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedList

class ImageHomeViewModel(
    private val imageRepository: HomeImageRepository,
    private val homeRepo: HomeRepo,
    private val appSession: AppSession,
) : BaseViewModel() {

    /**
     * Paging cursor sent as "offset". After a successful non-empty page it takes the server's
     * offset while hasMore is true and goes back to 0 otherwise.
     */
    private var offset: Long = 0
    private val limit: Int = 10
    val postLogIncrementLiveData = MutableLiveData<List<CardSnapshoot>>()
    val postLogAllList = arrayListOf<CardSnapshoot>()
    /**
     * Built once, on first access. policy_id and language are added only if the session holds a
     * value at that moment and are not read again later. getCardItemList overwrites offset and
     * refresh_type on every call.
     */
    private val cardItemListRequestMap: HashMap<String, String> by lazy {
        hashMapOf<String, String>(
            "tabtype" to "image",
            "offset" to offset.toString(),
            "limit" to limit.toString(),
            "refresh_type" to SC.RESERVED_VAULE.REFRESH_TYPE_UP.value
        ).apply {
            if (null != appSession.get(
                    "sp_key_policy_id",
                    String::class.java
                )
            ) {
                put(
                    "policy_id",
                    appSession.get(
                        "sp_key_policy_id",
                        String::class.java
                    ).toString()
                )
            }
            if (null != appSession.get(
                    "sp_key_language",
                    String::class.java
                )
            ) {
                put(
                    "language",
                    appSession.get(
                        "sp_key_language",
                        String::class.java
                    ).toString()
                )
            }
        }
    }
    val cardItemRemovedLiveData = MediatorLiveData<Int>()
    val itemChangedLiveData = AdapterNotifier<Void>()
    val refreshDataLiveData: MediatorLiveData<DataWrapper> = MediatorLiveData()
    val dataErrorLiveData: AdapterNotifier<Int> = AdapterNotifier()
    private val dataWrapper = DataWrapper()

    /**
     * Gives every HomeImageEntity in a batch the column width, and a height taken from the size
     * parsed from its first image URL. A card with no images passes 0 by 0 to calculateHeight. The
     * early return on an empty list stops list[0] from being read, and the loop then visits each
     * index once until the last.
     */
    private fun caculateWithAndHeight(list: List<IHomePageEntity>?) {
        list?.let {
            if (list.isEmpty()) return
            var i = 0
            while (true) {
                val item = list[i]
                if (item is HomeImageEntity) {
                    var width = 0
                    var height = 0
                    if (item.images.isNotEmpty()) {
                        val imageUrl = item.images[0]
                        val wh = ImageSizeParser.parseSize(imageUrl)
                        width = wh[0].toInt()
                        height = wh[1].toInt()
                    }
                    // Column width is half of the value from ScreenUtils.getScreenWidth() after 40 dp is taken off, for
                    // example (1080 - 120) / 2 = 480 when 40 dp is 120 px.
                    val maxW = (ScreenUtils.getScreenWidth() - 40.dpToPx()) / 2
                    // i counts within this batch only, so the first card of each page is set to
                    // 4:3. For example, maxW 480 gives imgH 360.
                    item.imgH = if (i == 0) maxW * 3 / 4 else StringUtils.calculateHeight(width, height, maxW)
                    item.imgW = maxW
                }
                if (i == list.size - 1) {
                    break
                }
                i++
            }
        }
    }


    /**
     * The page number is offset / limit after the success branch has already updated offset. For
     * example, offset 20 with limit 10 gives page 2. Load-more snapshots are appended and all
     * others are put at the front, the same order updateDataWrapper uses. Only this batch is
     * posted.
     */
    private fun postLog(list: List<IHomePageEntity>, vaule: SC.RESERVED_VAULE) {
        val arrayList = arrayListOf<CardSnapshoot>()
        arrayList.addAll(
            ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(
                list,
                vaule,
                (offset / limit).toInt(),
                SC.TABTYPE_VAULE.TABTYPE_IMAGE.value
            )
        )
        if (vaule == SC.RESERVED_VAULE.REFRESH_TYPE_DOWN) {
            postLogAllList.addAll(arrayList)
        } else {
            postLogAllList.addAll(0, arrayList)
        }
        postLogIncrementLiveData.postValue(arrayList)
    }


    /**
     * oldSize is taken before the insert so observers can find the new range. The same wrapper
     * instance is posted every time, carrying the live list.
     */
    private fun updateDataWrapper(list: List<IHomePageEntity>, loadMore: Boolean) {
        dataWrapper.oldSize = dataWrapper.homePageEntities.size
        if (!loadMore) {
            dataWrapper.homePageEntities.addAll(0, list)
        } else {
            dataWrapper.homePageEntities.addAll(list)
        }
        dataWrapper.isLoadMore = loadMore
        refreshDataLiveData.postValue(dataWrapper)
    }

    /**
     * loadMore chooses between appending (REFRESH_TYPE_DOWN) and prepending (REFRESH_TYPE_UP).
     * isAutoRefresh only changes the logged type of a non-load-more success, to
     * REFRESH_TYPE_FORCE.
     */
    fun getCardItemList(loadMore: Boolean, isAutoRefresh: Boolean) {
        cardItemListRequestMap["offset"] = offset.toString()
        if (!loadMore) {
            cardItemListRequestMap["refresh_type"] = SC.RESERVED_VAULE.REFRESH_TYPE_UP.value
        } else {
            cardItemListRequestMap["refresh_type"] = SC.RESERVED_VAULE.REFRESH_TYPE_DOWN.value
        }

        // The second argument is true only while nothing has been loaded yet.
        val homeImageDataSource =
            imageRepository.loadHomeImages(
                cardItemListRequestMap,
                dataWrapper.homePageEntities.isEmpty(),
                loadMore
            )
        // Each call adds a new source, which is removed from refreshDataLiveData once its
        // request succeeds or fails.
        refreshDataLiveData.addSource(homeImageDataSource) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // A success with a null or empty datas list does not touch offset or the list,
                    // and is reported through dataErrorLiveData.
                    if (!resource.data?.datas.isNullOrEmpty()) {
                        offset = if (resource.data?.hasMore == true) resource.data?.offset!! else 0
                        caculateWithAndHeight(resource.data?.datas)
                        updateDataWrapper(resource.data?.datas!!, loadMore)
                        if (loadMore) {
                            postLog(
                                resource.data?.datas!!,
                                SC.RESERVED_VAULE.REFRESH_TYPE_DOWN
                            )
                        } else {
                            if (isAutoRefresh) {
                                postLog(resource.data?.datas!!, SC.RESERVED_VAULE.REFRESH_TYPE_FORCE)
                            } else {
                                postLog(resource.data?.datas!!, SC.RESERVED_VAULE.REFRESH_TYPE_UP)
                            }
                        }
                    } else {
                        // Posts the number of cards already shown, so an observer can tell an
                        // empty screen (0) from a failed refresh over existing cards.
                        dataErrorLiveData.postValue(dataWrapper.homePageEntities.size)
                    }
                }
                Status.RUNNING -> {
                    // A RUNNING status that carries data is shown only for a first refresh on an
                    // empty list, and it is logged as REFRESH_TYPE_CACHE.
                    if (!loadMore && dataWrapper.homePageEntities.isEmpty()) {
                        if (!resource.data?.datas.isNullOrEmpty()) {
                            caculateWithAndHeight(resource.data?.datas)
                            updateDataWrapper(resource.data?.datas!!, loadMore)
                            postLog(
                                resource.data?.datas!!,
                                SC.RESERVED_VAULE.REFRESH_TYPE_CACHE
                            )
                        }
                    }
                }
                Status.FAILED -> {
                    //请求失败
                    dataErrorLiveData.postValue(dataWrapper.homePageEntities.size)
                }
                else -> {
                }
            }
            // Only the terminal statuses detach the source. RUNNING keeps it attached so later
            // updates still arrive.
            if (resource?.status == Status.SUCCESS || resource?.status == Status.FAILED) {
                refreshDataLiveData.removeSource(homeImageDataSource)
            }

        }
    }


    /**
     * Returns the wrapper's own list. Changes made through it are seen by this ViewModel and by
     * later posts.
     */
    fun items(): LinkedList<IHomePageEntity> = dataWrapper.homePageEntities

    override fun useEventBus(): Boolean = true

    //更新是否关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: RelationChanged) {
        // Every card whose author id matches gets followStatus 1 or 0. A card without an author or
        // metaData is skipped. itemChangedLiveData fires once, even when no card matched.
        if (dataWrapper.homePageEntities.isEmpty()) return

        val needChangePositions = arrayListOf<Int>()
        dataWrapper.homePageEntities.forEachIndexed { index, iBaseEntity ->
            if (iBaseEntity is IHomePageEntity && iBaseEntity.author != null && iBaseEntity.author?.authorId == event.userId && iBaseEntity.metaData != null) {
                iBaseEntity.metaData!!.followStatus = if (event.relationshipEntity.followed) 1 else 0
                needChangePositions.add(index)
            }
        }
        itemChangedLiveData.call()
    }

    /**
     * 刷新点赞数据
     */
    @Subscribe
    fun refreshLikeStatus(forum: LikeStatusRefresh) {
        // With no thread mode set, EventBus runs this on the posting thread. It fires
        // itemChangedLiveData once for each matching card that has metaData, and also updates
        // likeCount on cardItem when present.
        if (dataWrapper.homePageEntities.isEmpty()) return
        val needChangePositions = arrayListOf<Int>()
        dataWrapper.homePageEntities.forEachIndexed { index, iBaseEntity ->
            if (iBaseEntity.id == forum.uniqueCardId) {
                needChangePositions.add(index)
                if (iBaseEntity.metaData != null) {
                    iBaseEntity.metaData!!.liked = forum.isLiked
                    iBaseEntity.likeCount = forum.likeCount.toLong()
                    if (iBaseEntity.cardItem != null) {
                        iBaseEntity.cardItem!!.likeCount = forum.likeCount
                    }
                    itemChangedLiveData.call()
                }
            }
        }
    }

    /**
     * Matches with ==, that is equals. return@forEachIndexed only ends the current step, so the
     * removeIndex == -1 check is what keeps the first match. The removed index is posted so the
     * adapter can remove that one row.
     */
    fun removeItem(item: IHomePageEntity) {
        var removeIndex = -1
        dataWrapper.homePageEntities.forEachIndexed { index, iHomePageEntity ->
            if (removeIndex == -1 && iHomePageEntity == item) {
                removeIndex = index
                return@forEachIndexed
            }
        }
        if (removeIndex > -1) {
            dataWrapper.homePageEntities.removeAt(removeIndex)
            cardItemRemovedLiveData.postValue(removeIndex)
        }
    }

    /**
     * The request runs on the io scheduler, and its result is delivered on the main thread. The
     * subscription is handed to addDisposable. success runs only on a successful result, and the
     * error callback is empty, so a failure does nothing.
     */
    @SuppressLint("CheckResult")
    fun report(id: String, type: String, success: () -> Unit) {
        homeRepo.negativeFeedBack(id, type, mutableListOf(), "", "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe {
                addDisposable(it)
            }
            .subscribe({
                logDebug("${getStringById(R.string.success)}")
                success.invoke()
            }, {
            })
    }

}
