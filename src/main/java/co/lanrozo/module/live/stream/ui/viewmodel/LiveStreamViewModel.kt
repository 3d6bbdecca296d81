/*
 * Drives a live-stream broadcaster screen by turning REST results, IM events and push-player
 * events into LiveData the UI observes. Stream details and the user signature load in parallel,
 * and IM starts once a group id and credentials are both known. Donations and joining viewers are
 * queued by IM callbacks, then drained once per second by a coroutine on its own thread, which
 * shows at most two donations for about three seconds each and merges one joined viewer into the
 * avatar list every third loop. Comments pass through onNewComment, which either publishes them or
 * holds them back while the user touches the list, until showNewComment merges them. curGroupId,
 * curUserId and curUserSig are shared state written by init, initIm and reInitIM and read by every
 * send method.
 */
package co.lanrozo.module.live.stream.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity
import co.lanrozo.module.live.stream.data.entity.LiveCommentEntity
import co.lanrozo.module.live.stream.data.entity.LiveDonationEntity
import co.lanrozo.module.live.stream.data.entity.LiveSystemCommentEntity
import co.lanrozo.module.live.stream.data.entity.api.LiveStreamDetailEntity
import co.lanrozo.module.live.stream.data.entity.msg.DonationType
import co.lanrozo.module.live.stream.data.entity.msg.MsgType
import co.lanrozo.module.live.stream.data.entity.msg.ReceiveDonationMsg
import co.lanrozo.module.live.stream.data.entity.msg.ReceiveUmmaCoinMsg
import co.lanrozo.module.live.stream.data.entity.msg.SyncCountMsg
import co.lanrozo.module.live.stream.data.log.LiveStreamLogHelper
import co.lanrozo.module.live.stream.data.log.LiveStreamLogMsg
import co.lanrozo.module.live.stream.data.log.LiveStreamStatus
import co.lanrozo.module.live.stream.data.repo.LiveStreamIMRepo
import co.lanrozo.module.live.stream.data.repo.LiveStreamRepo
import co.lanrozo.module.profile.repo.UserRepo
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMGroupTipsType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserConfig
import com.tencent.imsdk.TIMUserStatusListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.Dispatchers
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Keep
class LiveStreamViewModel(
    private val liveStreamRepo: LiveStreamRepo,
    internal val liveStreamIMRepo: LiveStreamIMRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {
    companion object {
        /**
         * Posted to liveStateLiveData by pushListener, one value for each push callback.
         */
        const val STATE_SUCCEED = 0
        const val STATE_TROUBLE = 1
        const val STATE_ERROR = 2
    }

    /**
     * The single thread runs only the producer loop, so donationConsumerItems and the loop counter
     * are touched from one thread; onCleared cancels the loop before closing it.
     */
    private val produceThread = newSingleThreadContext("LiveDonation_produce")

    /**
     * Besides publishing stream details, this mediator hosts the user-sig sources added by init
     * and reInitIM, whose handlers never post to it.
     */
    private val streamDetailLiveData = MediatorLiveData<LiveStreamDetailEntity>()
    private val imInitialLiveData = MutableLiveData<Boolean>()
    /**
     * Entries are mixed types (user comments, system comments, custom IM messages), newest first;
     * the mediator also hosts the donation source, whose messages are queued rather than posted
     * here.
     */
    private val commentLiveData = MediatorLiveData<List<Any>>()
    private val commentAutoScrollLiveData = MutableLiveData<Boolean>()

    private val donationInsertLiveData = MediatorLiveData<LiveDonationEntity>()
    private val donationRemoveLiveData = MediatorLiveData<LiveDonationEntity>()
    private val liveStateLiveData = MediatorLiveData<Int>()
    private val liveDebugStateLiveData = MutableLiveData<LiveStreamStatus>()

    /**
     * Visible comments, newest at index 0, trimmed to maxCommentSize; newCommentItems buffers
     * arrivals while commentTouch is true.
     */
    private var commentItems = mutableListOf<Any>()
    private var newCommentItems = mutableListOf<Any>()
    /**
     * Donations currently on screen; only the producer loop reads or changes this list.
     */
    private var donationConsumerItems = mutableListOf<LiveDonationEntity>()
    /**
     * Both queues are guarded by synchronizing on the queue object itself, because IM callbacks
     * fill them while the producer thread drains them.
     */
    private val donationProduceQueue = LinkedList<LiveDonationEntity>()
    private val audiencesProduceQueue = LinkedList<LiveAudiencesEntity>()
    /**
     * Replaced with a new list on each merge, so callers holding an earlier reference keep seeing
     * the older contents.
     */
    var audiences: MutableList<LiveAudiencesEntity> = mutableListOf()

    private val audiencesLiveData: MutableLiveData<List<LiveAudiencesEntity>> = MutableLiveData()
    private val groupCountLiveData = MediatorLiveData<String>()

    private var commentTouch = false
    private val curUserLiveData = MutableLiveData<UserEntity?>()
    private val loginState = MutableLiveData(true)

    /**
     * Blank until the stream-detail and user-sig requests succeed; the send and moderation methods
     * pass these values to the IM repo as they stand.
     */
    internal var curGroupId = ""
    internal var curUserId = ""
    internal var curUserSig = ""

    // 最多存放多少条评论
    private val maxCommentSize = 150

    // 最多展示多少观众的队列
    private val maxDisplayViewers = 100

    // 最多展示多少条打赏的队列
    private val maxDisplayDonation = 2
    /**
     * Cap on pending donations; once the queue holds 150, further donation messages are ignored.
     */
    private val maxDisplayDonationMsg = 150

    /**
     * Callbacks use postValue so they may arrive on any thread.
     */
    private val pushListener = LiveStreamRepo.TXLivePushListenerImpl(object : LiveStreamRepo.PushEventListener {
        override fun onPushSucceed() {
            liveStateLiveData.postValue(STATE_SUCCEED)
        }

        override fun onPushTrouble() {
            liveStateLiveData.postValue(STATE_TROUBLE)
        }

        override fun onPushError() {
            liveStateLiveData.postValue(STATE_ERROR)
        }

        override fun onPushStatus(pushStatus: LiveStreamStatus) {
            liveDebugStateLiveData.postValue(pushStatus)
        }
    })

    // 打赏与观众头像的生产者消费者循环，每秒执行一次
    private val producer = GlobalScope.launch(produceThread) {
        // Counts loop passes; at 3 the avatar merge runs and the counter resets, so with the
        // one-second delay it runs about every three seconds.
        var index = 0
        while(true) {
            index++
            var entity: LiveDonationEntity? = null

            synchronized(donationProduceQueue) {
                // A donation is dequeued only while fewer than two are shown; with two displayed
                // and five queued, nothing moves until one expires.
                if (donationConsumerItems.size < maxDisplayDonation && donationProduceQueue.size > 0) {
                    entity = donationProduceQueue.first
                    donationProduceQueue.removeFirst()
                }
            }
            entity?.also {
                // Stamping the show time here makes expiry count from display, not from arrival.
                it.showTime = System.currentTimeMillis()
                donationConsumerItems.add(it)
                donationInsertLiveData.postValue(it)
            }

            // Walking backwards keeps indices of unvisited items valid while expired ones are
            // removed.
            for (i in donationConsumerItems.size - 1 downTo 0) {
                donationConsumerItems[i].also {
                    val showTime = it.showTime ?: 0
                    // Shown at 10000 ms, the item is removed on the first pass after 13000 ms, so
                    // with one-second passes it stays on screen about three to four seconds.
                    if ((System.currentTimeMillis() - showTime) > 3000) {
                        donationRemoveLiveData.postValue(it)
                        donationConsumerItems.remove(it)
                    }
                }
            }

            // 每隔三秒更新头像，头像更新逻辑
            // 1.从生产者队列中获取头像数据，同时将之前存在的队列中的头像数据合并
            // 2.当队列最大达到设置的时候，裁剪头像
            if (index == 3) {
                // Only one queued viewer is merged per tick, however many joined.
                if (audiencesProduceQueue.size > 0) {
                    val first = synchronized(audiencesProduceQueue) { audiencesProduceQueue.removeFirst() }

                    // 更新观众数据
                    // The new viewer is inserted at the head of audiences itself before it is
                    // deduplicated.
                    audiences.add(0, first)
                    // distinctBy keeps the first occurrence, so a returning viewer just added at
                    // index 0 replaces their older entry and moves to the front; the list is then
                    // cut to the newest 100.
                    audiences = audiences.distinctBy { it.identifier }.take(maxDisplayViewers).toMutableList()
                    // The broadcaster's own identifier stays in audiences but is filtered out of
                    // what the UI receives.
                    audiencesLiveData.postValue(audiences.filter { it.identifier != curUserId })
                }
                index = 0
            }
            delay(1000)
        }
    }

    /**
     * Stores the credentials, starts IM login on the main dispatcher, then installs a fresh TIM
     * user config for status and group events.
     */
    private fun initIm(userId: String, userSig: String, groupId: String) {
        curGroupId = groupId
        curUserId = userId
        curUserSig = userSig

        GlobalScope.launch(Dispatchers.Main) {
            val result = liveStreamIMRepo.initialize(userId, userSig, groupId)
            // Message observers are attached only after a successful initialize, but
            // imInitialLiveData receives the result either way.
            if (result) {
                observeCustomMsg()
                observeReceivedDonation()
                observerSyncCountMsg()
            }
            imInitialLiveData.postValue(result)
        }

        val userConfig = TIMUserConfig()
        userConfig.setUserStatusListener(object : TIMUserStatusListener {
            // Both a forced logout and an expired signature map to the same false login state.
            override fun onForceOffline() {
                loginState.postValue(false)
            }

            override fun onUserSigExpired() {
                loginState.postValue(false)
            }
        })
        // Only GroupTips elements of type Join are handled; each joined member is queued as an
        // avatar and announced as an enter comment.
        userConfig.setGroupEventListener { elem ->
            when (elem.type) {
                TIMElemType.GroupTips -> {
                    when (elem.tipsType) {
                        TIMGroupTipsType.Join -> {
                            elem.changedUserInfo?.also {
                                if (it.isNotEmpty()) {
                                    for (changedUserProfile in it) {
                                        synchronized(audiencesProduceQueue) {
                                            audiencesProduceQueue.add(
                                                LiveAudiencesEntity(
                                                    changedUserProfile.value.identifier,
                                                    LiveStreamIMRepo.convertSenderToUserId(changedUserProfile.value.identifier),
                                                    changedUserProfile.value.faceUrl,
                                                    changedUserProfile.value.nickName
                                                )
                                            )
                                            // Trimming from the tail drops the newest joins: with
                                            // 100 queued, the 101st added is removed at once.
                                            while (audiencesProduceQueue.size > maxDisplayViewers) {
                                                audiencesProduceQueue.removeLast()
                                            }
                                        }
                                        val senderId = LiveStreamIMRepo.convertSenderToUserId(changedUserProfile.value.identifier)
                                        val enterComment = LiveSystemCommentEntity(
                                            senderId,
                                            changedUserProfile.value.nickName,
                                            ResourceUtils.getStringById(R.string.enter_live)
                                        )
                                        // The enter notice is skipped for the logged-in user's own
                                        // join, comparing the converted sender id with the stored
                                        // user id.
                                        if (senderId != userRepo.getUserIdString()) {
                                            onNewComment(enterComment)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
        }
        TIMManager.getInstance().userConfig = userConfig
    }

    /**
     * Both payment kinds become LiveDonationEntity, differing only in DonationType, and only when
     * the message targets the current group.
     */
    private fun observeReceivedDonation() {
        GlobalScope.launch {
            producer.join()
        }
        commentLiveData.addSource(liveStreamIMRepo.observerReceivedDonationMsg()) {
            if (it is ReceiveDonationMsg) {
                if (it.groupId == curGroupId) {
                    // The size check is read before taking the lock; when full, the message is
                    // dropped.
                    if (donationProduceQueue.size >= maxDisplayDonationMsg) return@addSource
                    val donationEntity = LiveDonationEntity(
                        DonationType.TYPE_GO_PAY,
                        it.payerId,
                        it.payerName,
                        it.amount,
                        it.payerAvatarUrl
                    )
                    synchronized(donationProduceQueue) { donationProduceQueue.add(donationEntity) }
                }
            }
            if (it is ReceiveUmmaCoinMsg) {
                if (it.groupId == curGroupId) {
                    if (donationProduceQueue.size >= maxDisplayDonationMsg) return@addSource
                    val donationEntity = LiveDonationEntity(
                        DonationType.TYPE_COIN,
                        it.payerId,
                        it.payerName,
                        it.amount,
                        it.payerAvatarUrl
                    )
                    synchronized(donationProduceQueue) { donationProduceQueue.add(donationEntity) }
                }
            }
        }
    }

    /**
     * While the user touches the list, auto-scroll turns off and comments wait in newCommentItems;
     * setting .value directly is only allowed on the main thread.
     */
    private fun onNewComment(entity: Any) {
        if (commentTouch) {
            commentAutoScrollLiveData.value = false
            newCommentItems.add(0, entity)
        } else {
            commentItems.add(0, entity)
            if (commentItems.size > maxCommentSize) {
                // Because newest entries sit at index 0, take keeps the 150 newest and drops the
                // oldest.
                commentItems = commentItems.take(maxCommentSize) as MutableList<Any>
            }
            commentLiveData.postValue(commentItems)
        }
    }

    /**
     * Does nothing until stream details with a non-empty stream name have loaded.
     */
    fun dropStream() {
        val streamName = streamDetailLiveData.value?.streamName
        if (!streamName.isNullOrEmpty()) {
            liveStreamRepo.dropStream(streamName)
        }
    }

    /**
     * Reads the stored user and posts it; null is passed through.
     */
    fun getMasterInfo() {
        val user = userRepo.getUser()
        curUserLiveData.postValue(user)
    }

    /**
     * The two requests race; whichever succeeds second finds the other's value set and calls
     * initIm. If details arrive first, curGroupId waits until the user-sig handler sees it.
     */
    fun init(streamId: String) {
        streamDetailLiveData.addSource(liveStreamRepo.getUserSig()) {
            if (it.status == Status.SUCCESS) {
                curUserSig = it.data?.userSig ?: ""
                curUserId = it.data?.identifier ?: ""
                if (curGroupId.isNotBlank()) {
                    initIm(curUserId, curUserSig, curGroupId)
                }
                LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.API_GET_USER_SIG, "identifier = ${it.data?.identifier}")
            } else if (it.status == Status.FAILED) {
                LiveStreamLogHelper.logError(LiveStreamLogMsg.API_GET_USER_SIG, "msg = ${it.message}")
            }
        }
        streamDetailLiveData.addSource(liveStreamRepo.getLiveStream(streamId)) {
            if (it.status == Status.SUCCESS) {
                curGroupId = it.data?.groupId ?: ""
                if (curUserId.isNotBlank() && curUserSig.isNotBlank()) {
                    initIm(curUserId, curUserSig, curGroupId)
                }
                // Details are published even when groupId is missing and IM cannot start.
                streamDetailLiveData.postValue(it.data)
                LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.API_GET_LIVE_DETAIL, "data = ${it.data}")
            } else if (it.status == Status.FAILED) {
                LiveStreamLogHelper.logError(LiveStreamLogMsg.API_GET_LIVE_DETAIL, "msg = ${it.message}")
            }
        }
    }

    /**
     * The IM repo is released and produceThread is closed when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        liveStreamIMRepo.release()
        // The loop is cancelled before its thread is closed so no iteration resumes on a closed
        // dispatcher.
        producer.cancel()
        produceThread.close()
    }

    /**
     * Fetches a fresh signature and logs in to IM again, resuming once with the login result;
     * unlike initIm it attaches no message observers and installs no user config.
     */
    suspend fun reInitIM(): Boolean = suspendCoroutine {continuation ->
        streamDetailLiveData.addSource(liveStreamRepo.getUserSig()) {
            if (it.status == Status.SUCCESS) {
                curUserSig = it.data?.userSig ?: ""
                curUserId = it.data?.identifier ?: ""
                // On success with a blank curGroupId, the continuation resumes with false.
                if (curGroupId.isNotBlank()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val result = liveStreamIMRepo.initialize(curUserId, curUserSig, curGroupId)
                        continuation.resume(result)
                    }
                } else {
                    continuation.resume(false)
                }
                LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.API_GET_USER_SIG, "identifier = ${it.data?.identifier}")
            } else if (it.status == Status.FAILED) {
                LiveStreamLogHelper.logError(LiveStreamLogMsg.API_GET_USER_SIG, "msg = ${it.message}")
                continuation.resume(false)
            }
        }
    }

    /**
     * Clears the touch flag, re-enables auto-scroll and prepends the buffered comments; both lists
     * are newest first, so buffer [c3, c2] before list [c1] gives [c3, c2, c1].
     */
    fun showNewComment() {
        setCommentTouch(false)
        commentAutoScrollLiveData.value = true
        commentItems.addAll(0, newCommentItems)
        if (commentItems.size > maxCommentSize) {
            commentItems = commentItems.take(maxCommentSize) as MutableList<Any>
        }
        commentLiveData.postValue(commentItems)
        newCommentItems.clear()
    }

    /**
     * Every non-null custom IM message becomes a comment through onNewComment.
     */
    private fun observeCustomMsg() {
        // 处理自定义接受过来的消息
        commentLiveData.addSource(liveStreamIMRepo.observerCustomMsg()) {
            it?.let {
                onNewComment(it)
            }
        }
    }

    private fun observerSyncCountMsg() {
        // The member count is republished as a string for direct display.
        groupCountLiveData.addSource(liveStreamIMRepo.observerSyncCountMsg()) {
            if (it is SyncCountMsg) {
                groupCountLiveData.postValue(it.memberCount.toString())
            }
        }
    }

    fun getStreamDetailLiveData(): MediatorLiveData<LiveStreamDetailEntity> {
        return streamDetailLiveData
    }

    fun getImInitialLiveData(): MutableLiveData<Boolean> {
        return imInitialLiveData
    }

    /**
     * The comment is echoed locally only after IM reports success, labelled with the localized
     * "me" string; otherwise onSendFail runs on the main dispatcher.
     */
    fun sendComment(content: String, onSendFail: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val sendCommentResult = liveStreamIMRepo.sendComment(curGroupId, userRepo.getUser()?.user_name ?: "", content)
            if (sendCommentResult) {
                val host = LiveCommentEntity(
                    userRepo.getUser()?.user_id.toString(),
                    ResourceUtils.getStringById(R.string.me),
                    content
                )
                onNewComment(host)
            } else {
                onSendFail.invoke()
            }
        }
    }

    /**
     * The local echo shows targetUserName as the name and content as the text; the IM message
     * itself carries the sender's name and curUserId.
     */
    fun sendSystemMessage(content: String, msgType: MsgType, targetUserName: String, targetUserId: String, onSendFail: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val systemMessage = userRepo.getUser()
            val sendSystemMessageResult = liveStreamIMRepo.sendSystemMessage(
                msgType,
                curGroupId,
                systemMessage?.user_name ?: "",
                curUserId,
                targetUserName,
                targetUserId
            )
            if (sendSystemMessageResult) {
                onNewComment(
                    LiveSystemCommentEntity(
                        userRepo.getUser()?.user_id.toString(),
                        targetUserName,
                        content
                    )
                )
            } else {
                onSendFail.invoke()
            }
        }
    }

    /**
     * The IM call's result is neither returned nor observed.
     */
    fun setMemberSilence(targetUserId: String, silenceTime: Long) {
        GlobalScope.launch(Dispatchers.Main) {
            liveStreamIMRepo.setMemberSilence(curGroupId, targetUserId, silenceTime)
        }
    }

    /**
     * onResult runs on the main dispatcher and may receive null.
     */
    fun getGroupMemberInfo(targetUserId: String, onResult: (TIMGroupMemberInfo?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val groupMemberInfo = liveStreamIMRepo.getGroupMemberInfo(curGroupId, targetUserId)
            onResult.invoke(groupMemberInfo)
        }
    }

    fun getDonationInsertLiveData(): MediatorLiveData<LiveDonationEntity> {
        return donationInsertLiveData
    }

    fun getDonationRemoveLiveData(): MediatorLiveData<LiveDonationEntity> {
        return donationRemoveLiveData
    }

    fun getLiveStateLiveData(): MediatorLiveData<Int> {
        return liveStateLiveData
    }

    fun getLiveDebugStateLiveData(): MutableLiveData<LiveStreamStatus> {
        return liveDebugStateLiveData
    }

    fun getPushListener(): LiveStreamRepo.TXLivePushListenerImpl {
        return pushListener
    }

    fun getCommentLiveData(): MediatorLiveData<List<Any>> {
        return commentLiveData
    }

    fun getCommentAutoScrollLiveData(): MutableLiveData<Boolean> {
        return commentAutoScrollLiveData
    }

    fun getCurUserLiveData(): MutableLiveData<UserEntity?> {
        return curUserLiveData
    }

    fun getLoginState(): MutableLiveData<Boolean> {
        return loginState
    }

    /**
     * Set true when the user touches the list, which diverts new comments into the buffer;
     * showNewComment sets it back to false.
     */
    fun setCommentTouch(commentTouch: Boolean) {
        this.commentTouch = commentTouch
    }

    fun getCommentTouch(): Boolean {
        return commentTouch
    }

    fun getAudiencesLiveData(): MutableLiveData<List<LiveAudiencesEntity>> {
        return audiencesLiveData
    }

    fun getGroupCountLiveData(): MediatorLiveData<String> {
        return groupCountLiveData
    }
}
