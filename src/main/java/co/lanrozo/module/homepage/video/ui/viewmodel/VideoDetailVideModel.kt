/*
 * A view model for a video detail screen that holds the current card and a paged feed of
 * recommended videos, and keeps both in step with comment, follow and like events from EventBus.
 * Card data arrives through postRepo and is posted to cardItemLiveData, which feeds the title,
 * description and more-button mappings. Recommendations load when requestRecommend turns true,
 * with offset giving the page. A separate coroutine path prepares a video for download: it shows
 * stepped progress, polls transcoding, then fetches the file. That path stops whenever the shared
 * jobIsActive flag is cleared.
 */
package co.lanrozo.module.homepage.video.ui.viewmodel

import com.oracle.commonsdk.sdk.mvvm.util.AbsentLiveData
import livedata.AdapterNotifier
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.event.Friends
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.network.download.DownloadManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.homepage.video.data.VideoDetailRepository
import co.lanrozo.module.homepage.video.data.model.VideoDetailEntity
import co.lanrozo.module.momment.detail.data.VideoDownloadResp
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import schedulers.SchedulerProvider
import co.lanrozo.module.upload.logDebug as debugLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class VideoDetailVideModel(repository: VideoDetailRepository, val postRepo: PostRepo) :
    BaseViewModel() {

    /**
     * Feed entries scanned by the event handlers below; only VideoDetailEntity entries are
     * changed, and they are changed in place, so observers learn of changes only through
     * likeChangeAction or followStatutsChanged.
     */
    val items: MutableList<Any> = ArrayList()
    val likeChangeAction =
        AdapterNotifier<Void?>()// 记录喜欢状态改变
    val cardItemLiveData = MutableLiveData<CardItemData>()
    var cardIdLiveData = MutableLiveData<String?>()
    var cardTypeIdLiveData = MutableLiveData<Int?>()
    var recommendIdLiveData = MutableLiveData<String?>()
    var lastCardIdLiveData = MutableLiveData<String?>()
    var fromLiveData = MutableLiveData<String?>()
    var openCommentListLiveData = MutableLiveData(false)
    /**
     * Holds a 0 to 100 download progress, or -1 for failure, using the DOWNLOAD_STATE values as
     * milestones.
     */
    var videoDownloadProgress = MutableLiveData<Int>(DOWNLOAD_STATE.DEFAULT.state)
    var videoDownloadJob: VideoDownloadResp? = null

    /**
     * 埋点
     */
    val postLogIncrementLiveData = MutableLiveData<List<CardSnapshoot>?>()
    /**
     * Grows by each batch that postLog builds, while postLogIncrementLiveData carries only the
     * latest batch.
     */
    val postLogAllList = ArrayList<CardSnapshoot>()
    /**
     * video current playing info
     */
    var currentVideoUrlLiveData = MutableLiveData<String?>()
    var currentPlayPositionLiveData = MutableLiveData(-1)

    var cardTitleLiveData: LiveData<String> = Transformations.map(
        cardItemLiveData
    ) { cardItemData -> cardItemData.title }

    var cardDescriptionData: LiveData<String> = Transformations.map(
        cardItemLiveData
    ) { cardItemData -> cardItemData.postDescription }
    var showMoreButton: LiveData<Boolean> = Transformations.map(
        cardItemLiveData
    ) { cardItemData -> !TextUtils.isEmpty(cardItemData.postDescription) }


    val requestRecommend: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * cardTypeIdLiveData and cardIdLiveData must hold values before true is posted to
     * requestRecommend, since both are read with !! when the request is built.
     */
    val recommendVideoSourceLiveData =
        Transformations.switchMap(requestRecommend) {
            if (it) {
                repository.loadRecommendVideo(
                    offset,
                    cardTypeIdLiveData.value!!,
                    cardIdLiveData.value!!
                )
            } else {
                AbsentLiveData.create()
            }
        }

    val netConnectLiveData = MutableLiveData(true)
    val followStatutsChanged = MutableLiveData<Int>()

    /**
     * 详情实时接口
     */
    var fetchCommentDetaillRequest: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 评论列表底部刷新
     */
    var finishLoadMore: MutableLiveData<Boolean> =
        MutableLiveData()


    /**
     * 是否没有更多数据
     */
    var noMoreData: LiveData<Boolean> = Transformations.map(
        recommendVideoSourceLiveData
    ) { resource ->
        if (resource?.data != null) {
            resource.data!!.isNotEmpty()
        } else {
            true
        }
    }

    /**
     * Moves forward by 10 on each loadMore; postLog divides it by 10 to get the page, so after two
     * loadMore calls offset is 20 and the page is 2.
     */
    var offset: Long = 0

    /**
     * offset is raised before true is posted, so the switchMap reads the new offset when it builds
     * the next request.
     */
    val loadMore: () -> Unit = {
        offset += 10
        // 请求更多时开启
        requestRecommend.postValue(true)
    }
    /**
     * Posts true again without changing offset, so the same page is requested again.
     */
    var retry: () -> Unit = {
        Logger.log("------retry")
        requestRecommend.postValue(true)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    fun fetchPostDetail(cardTypeId: Int, cardId: String) {
        // The result goes to cardItemLiveData, which updates cardTitleLiveData,
        // cardDescriptionData and showMoreButton through their mappings.
        postRepo.getCommonDetail(cardId, cardTypeId)
            .compose(SchedulerProvider.ioToMain())
            .subscribe({ cardItemData ->
                debugLog("fetchPostDetail")
                screenLog()
                cardItemLiveData.postValue(cardItemData!!)
            }, VideoDetailVideModelFetchPostDetailClosure2)
    }

    @SuppressLint("CheckResult")
    fun getCommonDetail(cardId: String, cardTypeId: Int) {
        postRepo.getCommonDetail(cardId, cardTypeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The subscription is passed to addDisposable as soon as it starts.
                addDisposable(it)
            }
            .subscribe({ cardItemData ->
                cardItemLiveData.postValue(cardItemData)
            }, VideoDetailVideModelGetCommonDetailClosure3)
    }

    fun getDownloadVideoInfo(postID: String) {
        // The flag is set before the coroutine starts; resetProgress or cancelDownloadJob clears
        // it, and each step below checks it so the loop stops early.
        jobIsActive = true
        viewModelScope.launch {
            val videoDownloadResp = postRepo.getDownloadVideoInfo(postID)
            if (videoDownloadResp == null) {
                videoDownloadProgress.value = DOWNLOAD_STATE.DEFAULT.state
                return@launch
            }
            // Status 0 steps the progress straight from 0 to 20 at 50 ms a step, about one second
            // in all, and does not poll transcoding.
            if (videoDownloadResp.status == 0) {
                // step the progress up to the transcode stage
                for (i in 0..DOWNLOAD_STATE.TRANSCODE.state) {
                    if (!jobIsActive) return@launch
                    videoDownloadProgress.value = i
                    delay(50)
                }
            } else {

                // The other case shows 0 to 5 first, then waits until transcoding reaches the
                // TRANSCODE milestone before it fills in 5 to 20.
                for (i in 0..5) {
                    if (!jobIsActive) return@launch
                    videoDownloadProgress.value = i
                    delay(50)
                }
                val complete = getVideoTransProgress(
                    videoDownloadResp.transcode_task_id ?: "",
                    videoDownloadResp.vod_video_id
                )
                // false means the job was cancelled or reset while polling, or a progress request
                // failed, so nothing is downloaded and the progress already set is left as it is.
                if (!complete) return@launch
                for (i in 5..DOWNLOAD_STATE.TRANSCODE.state) {
                    if (!jobIsActive) return@launch
                    videoDownloadProgress.value = i
                    delay(50)
                }
            }
            // The flag is checked once more because the last delay may have run after a cancel.
            if (!jobIsActive) return@launch
             downloadTransformedVideo(postID)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentChanged(forum: Forum.CommentCountChanged) {
        Logger.log("----CommentCountChanged ")
        val notifyPosList =
            ArrayList<Int?>()


        // Entries in items are matched on id, while the current card further down is matched on
        // cardId.
        if (!items.isEmpty()) {
            for (index in 0 until items.size) {
                val item = items[index]
                    if (item is VideoDetailEntity) {

                        val cardItemData = item.cardItemData
                        if (cardItemData.id == forum.cardId) {
                            notifyPosList.add(index)
                            cardItemData.commentsCount = forum.totalCount
                        }
                    }
            }
        }

        val cardItemData1 = cardItemLiveData.value
        if (cardItemData1 != null) {
            if (forum.cardId == cardItemData1.cardId) {
                cardItemData1.commentsCount = forum.totalCount;
            }
        }

        // The analytics event is logged on every count change, whether or not any card matched.
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_VIDEO_COMMENTS)
        likeChangeAction.call()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: Friends.RelationChanged) {
        if (!items.isEmpty()) {
            for (index in 0 until items.size) {
                val item = items[index]
                    if (item is VideoDetailEntity) {
                        val cardItemData = item.cardItemData
                        if (cardItemData.author?.authorId == event.userId) {
                            cardItemData.metadata?.apply {
                                // Follow status is stored as 1 for followed and 0 otherwise; each
                                // matching index is set separately.
                                followStatus = if (event.relationshipEntity.followed) 1 else 0
                                followStatutsChanged.value = index
                            }
                        }
                    }
            }
            // likeChangeAction fires once after the scan, and again below if the current card's
            // author matches, so one event can trigger it twice.
            likeChangeAction.call()

        }

        Logger.log("-------onFollowChanged event=${event.userId}");

        Logger.log("-------onFollowChanged  cardItemLiveData=${cardItemLiveData.value?.author?.authorId}");
        cardItemLiveData.value?.apply {
            if (event.userId == author?.authorId) {
                metadata?.apply {
                    followStatus = if (event.relationshipEntity.followed) 1 else 0
                }
                likeChangeAction.call()
            }
        }
    }

    /**
     * Builds a snapshot for each CardItemData in the list, keeping its position in the whole list;
     * for example, [header, card, card] gives positions 1 and 2, all tagged with page offset / 10.
     */
    fun postLog(list: List<Any>) {
        val incrementLogList = ArrayList<CardSnapshoot>()
        list.apply {
            for ((index, item) in this.withIndex()) {
                if (item is CardItemData) {
                    incrementLogList.add(
                        CardSnapshoot(
                            item.recommendID,
                            null,
                            item.cardId,
                            item.adId,
                            SC.RESERVED_VAULE.REFRESH_TYPE_DOWN.value,
                            index,
                            (offset / 10).toInt(),
                            null
                        )
                    )
                }
            }
        }

        postLogAllList.addAll(incrementLogList)
        postLogIncrementLiveData.postValue(incrementLogList)
    }

    private fun screenLog() {
    }

    /**
     * 刷新点赞状态
     */
    @Subscribe
    fun refreshLikeStatus(status: Account.LikeStatusRefresh) {
        Logger.log("----refreshLikeStatus ");
        if (!items.isEmpty()) {
            val notifyPosList = ArrayList<Int?>()
            for (index in 0 until items.size) {
                val item = items[index]
                    if (item is VideoDetailEntity) {
                        val cardItemData = item.cardItemData
                        val localUniqueCardId =
                            StringUtils.uniqueCardId(cardItemData.cardType, cardItemData.cardId)
                        // Cards are matched on the key that StringUtils.uniqueCardId builds from
                        // type and id; a matching entry must have non-null metadata because of the
                        // !! below.
                        if (localUniqueCardId == status.uniqueCardId) {
                            notifyPosList.add(index)
                            cardItemData.metadata!!.liked = status.isLiked;
                            cardItemData.likeCount = status.likeCount
                        }
                    }
            }
        }

        val cardItemData1 = cardItemLiveData.value
        if (cardItemData1 != null) {
            val localUniqueCardId =
                StringUtils.uniqueCardId(cardItemData1.cardType, cardItemData1.cardId)
            if (status.uniqueCardId == localUniqueCardId) {
                cardItemData1.likeCount = status.likeCount
                cardItemData1.metadata!!.liked = status.isLiked
            }
        }

        likeChangeAction.call()
    }

    /**
     * Asks for the download info again after transcoding and keeps it in videoDownloadJob so that
     * cancelDownloadJob can pass it to DownloadManager.
     */
    private suspend fun downloadTransformedVideo(videoID: String) {
        videoDownloadJob = postRepo.getDownloadVideoInfo(videoID)
        if (videoDownloadJob != null) {
            // A response with no watermark_url ends in FAILED before any download starts.
            if (videoDownloadJob!!.watermark_url.isNullOrBlank()){
                videoDownloadProgress.value = DOWNLOAD_STATE.FAILED.state
                return
            }
            val download = DownloadManager.instance
            // The callback object is given this view model so it can report back on the download.
            download.startDownload(videoDownloadJob!!, VideoDetailVideModelDownloadTransformedVideoClosure2(this))
        } else {
            videoDownloadProgress.value = DOWNLOAD_STATE.DEFAULT.state
        }
    }

    internal suspend fun startCopyToGallery(resp: VideoDownloadResp) {
        // Runs the closure on the main dispatcher with the response and this view model.
        withContext(Dispatchers.Main, VideoDetailVideModelStartCopyToGalleryClosure2(resp, this))
    }

    /**
     * Polls every 5 seconds and returns true only once the scaled progress reaches TRANSCODE; the
     * scaled value stays local, so videoDownloadProgress stays at 5 while polling.
     */
    private suspend fun getVideoTransProgress(
        taskId: String,
        vodVideoId: String?
    ): Boolean {
        if (!jobIsActive) return false
        var transcodeProgressResp = postRepo.getVideoTransProgress(taskId, vodVideoId)
        var progress = 5
        while (true) {
            if (transcodeProgressResp == null) {
               videoDownloadProgress.value = DOWNLOAD_STATE.FAILED.state
            } else {
                // Transcode progress is scaled by 0.2, mapping 0 to 100 onto 0 to 20; for example,
                // 60 gives 12, 100 gives 20 and ends polling, and 10 gives 2, which is raised to
                // the floor of 5.
                progress = (transcodeProgressResp.transcode_progress!!.toFloat() * 0.2).toInt()
                if (progress < 5) progress = 5
            }
            if (progress == DOWNLOAD_STATE.TRANSCODE.state) return true
            // A null progress response sets FAILED, and this returns false, so the caller stops
            // and FAILED stays shown.
            if (videoDownloadProgress.value == DOWNLOAD_STATE.FAILED.state) return false
            delay(5000)
            if (!jobIsActive) return false
            transcodeProgressResp = postRepo.getVideoTransProgress(taskId, vodVideoId)
        }
    }

    /**
     * Stops the progress loops but leaves any download that has already started to
     * DownloadManager, unlike cancelDownloadJob.
     */
    fun resetProgress() {
        videoDownloadProgress.value = 0
        jobIsActive = false
    }

    fun cancelDownloadJob() {
        videoDownloadProgress.value = 0
        jobIsActive = false
        videoDownloadJob?.apply {
            DownloadManager.instance.cancelDownload(this)
        }
    }

    /**
     * The milestones on the 0 to 100 progress scale; they are stored as plain ints in
     * videoDownloadProgress.
     */
    enum class DOWNLOAD_STATE(val state: Int) {
        FAILED(-1),
        DEFAULT(0),
        TRANSCODE(20),
        DOWNLOADED(95),
        COMPLETE(100)
    }

    companion object {
        /**
         * One flag is shared by every instance, and only this class can set it, so resetProgress
         * on any instance also stops a loop started by another.
         */
        var jobIsActive = false
            private set
    }
}
