/*
 * Connects a live-stream room to the Tencent IM SDK and turns its callbacks into suspend functions
 * and LiveData streams. `initialize` runs SDK init, login and group join in that order on one
 * worker thread. It registers this object as the message listener only after the join succeeds.
 * Incoming custom elements are parsed as a JSON `CommonMsg`, dispatched by `msgType` and posted to
 * one of three LiveData fields, which callers read through the `observer*` methods. Outgoing
 * comments and system messages use the same `msgType`/`data` JSON envelope, and `release` clears
 * the streams before detaching and logging out on the worker.
 */
package co.lanrozo.module.live.stream.data.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.AppContextProvider
import co.rendavo.android.storage.StoragePath
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.live.stream.data.entity.LiveCommentEntity
import co.lanrozo.module.live.stream.data.entity.msg.CommonMsg
import co.lanrozo.module.live.stream.data.entity.msg.MsgType
import co.lanrozo.module.live.stream.data.entity.msg.PublicMessage
import co.lanrozo.module.live.stream.data.entity.msg.ReceiveDonationMsg
import co.lanrozo.module.live.stream.data.entity.msg.ReceiveUmmaCoinMsg
import co.lanrozo.module.live.stream.data.entity.msg.SyncCountMsg
import co.lanrozo.module.live.stream.data.log.LiveStreamLogHelper
import co.lanrozo.module.live.stream.data.log.LiveStreamLogMsg

import com.google.gson.Gson
import com.sylalor.android.R
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMValueCallBack

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

class LiveStreamIMRepo : TIMMessageListener {

    /**
     * Single-thread dispatcher that every SDK call in this class is launched on, so init, login,
     * sends and logout run one at a time and in submission order.
     */
    private val threadContext = newSingleThreadContext("LiveIM_worker")
    /**
     * Receives only `LiveCommentEntity` values built by `dealCmtPublic`.
     */
    private val customMsgLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Shared by donation and coin messages, so observers receive either `ReceiveDonationMsg` or
     * `ReceiveUmmaCoinMsg` and must check the type.
     */
    private val receivedDonationLiveData: MutableLiveData<Any> = MutableLiveData()
    private val syncCountLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Default duration handed to `setSilence` when `setMemberSilence` is called without one.
     */
    private val SILENCE_TIME = 1440L

    private fun initSdk(): Boolean {
        // The app id is stored as a string resource; `toInt` throws `NumberFormatException` if the
        // resource is not numeric.
        val appId = ResourceUtils.getText(R.string.tencent_im_sdk_app_id).toInt()
        val config = TIMSdkConfig(appId)
        config.enableLogPrint(true)
        config.setLogLevel(3)
        // `getExternalFilesDir` returns null when external storage is unavailable; the next line
        // then falls back to a root-relative path built from `StoragePath.LOG`.
        var logPath = AppContextProvider.getContext().getExternalFilesDir(null)?.path
        if(logPath==null) logPath = File.separator + StoragePath.LOG.path
        config.setLogPath(logPath)
        // A false result here makes `initialize` stop before login.
        return TIMManager.getInstance().init(AppContextProvider.getContext(), config)
    }

    /**
     * Each callback resumes the continuation once and logs afterwards; the SDK must call only one
     * of `onError` or `onSuccess`, because a second `resume` throws `IllegalStateException`.
     */
    private suspend fun loginIM(userId: String, userSig: String) = suspendCoroutine<Boolean> { contin ->
        val callBack = object : TIMCallBack {
            override fun onError(errorCode: Int, errorMsg: String?) {
                contin.resume(false)
                LiveStreamLogHelper.logError(LiveStreamLogMsg.IM_LOGIN,"errorCode = $errorCode  errorMsg = $errorMsg")
            }

            override fun onSuccess() {
                contin.resume(true)
                LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.IM_LOGIN)
            }
        }
        TIMManager.getInstance().login(userId, userSig, callBack)
    }

    private suspend fun joinRoom(groupId: String) = suspendCoroutine<Boolean> { contin ->

        val callBack = object : TIMCallBack {
            override fun onError(errorCode: Int, errorMsg: String?) {
                contin.resume(false)
                LiveStreamLogHelper.logError(LiveStreamLogMsg.IM_JOIN_ROOM,"errorCode = $errorCode  errorMsg = $errorMsg")
            }

            override fun onSuccess() {
                contin.resume(true)
                LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.IM_JOIN_ROOM,"groupId = $groupId")
            }
        }
        // Join request sent with an empty reason string; success or failure becomes the Boolean
        // that `initialize` returns.
        TIMGroupManager.getInstance().applyJoinGroup( groupId, "", callBack)
    }

    /**
     * Resolves to the first member in the result, or null both on SDK error and on an empty list,
     * so a null result does not say which case occurred.
     */
    suspend fun getGroupMemberInfo(groupId: String, userId: String): TIMGroupMemberInfo? = suspendCoroutine { continuation ->
        GlobalScope.launch(threadContext) {
            TIMGroupManager.getInstance().getGroupMembersInfo(groupId, listOf(userId), object : TIMValueCallBack<List<TIMGroupMemberInfo>> {
                override fun onSuccess(members: List<TIMGroupMemberInfo>?) {
                    if (members.isNullOrEmpty()) {
                        continuation.resume(null)
                    } else {
                        continuation.resume(members.first())
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    continuation.resume(null)
                }

            })
        }
    }


    /**
     * Every element of every message is checked. A parse failure in one custom element is caught
     * and logged, and the remaining elements are still processed. A null list does nothing.
     */
    override fun onNewMessages(msgList: MutableList<TIMMessage>?): Boolean {
        msgList?.forEach { message ->
            for (i in 0 until message.elementCount) {
                val element = message.getElement(i)
                // Only custom elements carry the live stream JSON payload
                if (element.type == TIMElemType.Custom) {
                    try {
                        // UTF-8 matches the encoding used by `sendComment` and `sendSystemMessage`
                        // when they build the payload.
                        val data = (element as TIMCustomElem).data.toString(Charsets.UTF_8)
                        val sender = message.sender
                        // Logging happens after dispatch, so a payload that throws in
                        // `dealCustomMsg` is reported only through the catch branch.
                        dealCustomMsg(data, sender)
                        LiveStreamLogHelper.logData(LiveStreamLogMsg.CUSTOM_MSG_RECEIVER,data)

                    } catch (e: Exception) {
                        LiveStreamLogHelper.logError(LiveStreamLogMsg.CUSTOM_MSG_RECEIVER, "parse error = ${e.message}")
                    }
                }
            }
        }
        return false
    }

    private fun dealCustomMsg(data: String, sender: String) {
        // Gson returns null for JSON such as an empty string, which ends processing. A `msgType`
        // matching none of the four branches is silently ignored.
        val dataMsg = Gson().fromJson(data, CommonMsg::class.java) ?: return
        when (dataMsg.msgType) {
            MsgType.CMT_PUBLIC.msgType -> {
                dealCmtPublic(dataMsg.data, sender)
            }
            MsgType.CMT_RECEIVED_DONATION.msgType -> {
                dealReceivedDonation(dataMsg.data, sender)
            }
            MsgType.CMT_SYNC_COUNT.msgType -> {
                dealSyncCount(dataMsg.data, sender)
            }
            MsgType.CMT_RECEIVED_UMMA_COIN.msgType -> {
                dealReceivedUmmaCoin(dataMsg.data, sender)
            }
        }
    }

    private fun dealCmtPublic(data: Any, sender: String) {
        // `data` arrives as Gson's generic map form, so it is serialized back to JSON and parsed
        // again to get a typed object; for example `{"userName":"u1","content":"hi"}` becomes a
        // `PublicMessage` with those two fields.
        val publicMessage = Gson().fromJson(Gson().toJson(data), PublicMessage::class.java)
        // Comments with an empty `userName` are dropped and never reach observers.
        if (publicMessage.userName.isEmpty()) return
        customMsgLiveData.postValue(LiveCommentEntity(convertSenderToUserId(sender), publicMessage.userName, publicMessage.content))
    }

    private fun dealReceivedDonation(data: Any, sender: String) {
        val receiveDonationMsg = Gson().fromJson(Gson().toJson(data), ReceiveDonationMsg::class.java)
        receivedDonationLiveData.postValue(receiveDonationMsg)
    }

    private fun dealReceivedUmmaCoin(data: Any, sender: String) {
        // Coin messages are deliberately posted into the donation stream rather than a separate
        // one.
        val receiveDonationMsg = Gson().fromJson(Gson().toJson(data), ReceiveUmmaCoinMsg::class.java)
        receivedDonationLiveData.postValue(receiveDonationMsg)
    }

    private fun dealSyncCount(data: Any, sender: String) {
        val msg = Gson().fromJson(Gson().toJson(data), SyncCountMsg::class.java)
        // Passed on unchanged as a `SyncCountMsg`; `sender` is not used.
        syncCountLiveData.postValue(msg)
    }

    /**
     * `LiveData.value` may only be set on the main thread, so `release` must be called there.
     * Listener removal runs later on the worker, so a message arriving in between can still post a
     * new value after the clear.
     */
    fun release() {
        this.receivedDonationLiveData.value = null
        this.customMsgLiveData.value = null
        this.syncCountLiveData.value = null
        GlobalScope.launch(threadContext) {
            TIMManager.getInstance().removeMessageListener(this@LiveStreamIMRepo)
            // Logout is called with a null callback, so its outcome is never observed.
            TIMManager.getInstance().logout(null)
        }
    }

    /**
     * Builds the same envelope that `dealCustomMsg` parses, with `data` holding four string
     * fields: `sender`, `receiver`, `param1` and `param2`. Resolves to true only when the group
     * send succeeds.
     */
    suspend fun sendSystemMessage(type: MsgType, groupId: String, sender: String, receiver: String, param1: String, param2: String) = suspendCoroutine<Boolean> { continuation ->
        GlobalScope.launch(threadContext) {
            val data = mapOf("sender" to sender, "receiver" to receiver, "param1" to param1, "param2" to param2)
            val elem = TIMCustomElem()
            elem.data = Gson().toJson(mapOf("msgType" to type.msgType, "data" to data)).toByteArray(Charsets.UTF_8)
            val message = TIMMessage()
            message.addElement(elem)
            TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId)
                .sendMessage(message, object : TIMValueCallBack<TIMMessage> {
                    override fun onSuccess(p0: TIMMessage?) {
                        continuation.resume(true)
                    }

                    override fun onError(errCode: Int, msg: String?) {
                        continuation.resume(false)
                    }
                })
        }
    }


    suspend fun setMemberSilence(groupId: String, userId: String, silenceTime: Long = SILENCE_TIME) = suspendCoroutine<Boolean> { continuation ->
        GlobalScope.launch(threadContext) {
            // Targets one member of one group; nothing else about the member is changed.
            val param = TIMGroupManager.ModifyMemberInfoParam(groupId, userId)
            param.setSilence(silenceTime)
            TIMGroupManager.getInstance().modifyMemberInfo(param, object : TIMCallBack {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    continuation.resume(false)
                }

                override fun onSuccess() {
                    continuation.resume(true)
                }
            })
        }
    }

    /**
     * Steps must run in this order because login needs an initialized SDK and joining needs a
     * logged-in user. The first step that returns false ends the call with false, and no listener
     * is added.
     */
    suspend fun initialize(userId: String, userSig: String, groupId: String) = withContext(threadContext) {
        if (!initSdk()) {
            return@withContext false
        }
        if(!loginIM(userId, userSig)){
            return@withContext false
        }
        val joinRoomRst = joinRoom(groupId)
        if (joinRoomRst) {
            // The listener is registered only after a successful join, so no messages reach
            // `onNewMessages` before this point.
            TIMManager.getInstance().addMessageListener(this@LiveStreamIMRepo)
        }
        joinRoomRst
    }

    suspend fun sendComment(groupId: String, userId: String, content: String) = suspendCoroutine<Boolean> { contin ->
        GlobalScope.launch(threadContext) {
            // The user id is placed under the `userName` key. `dealCmtPublic` reads that key back
            // and drops the message if it is empty, so an empty `userId` makes the comment
            // invisible to receivers.
            val data = mapOf("userName" to userId, "content" to content)
            val elem = TIMCustomElem()
            elem.data = Gson().toJson(mapOf("msgType" to MsgType.CMT_PUBLIC.msgType, "data" to data)).toByteArray(Charsets.UTF_8)
            val message = TIMMessage()
            message.addElement(elem)
            TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).sendMessage(message, object : TIMValueCallBack<TIMMessage> {
                override fun onSuccess(p0: TIMMessage?) {
                    contin.resume(true)
                    LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.IM_SEND_COMMENT,"content = $content")
                }

                override fun onError(errCode: Int, msg: String?) {
                    contin.resume(false)
                    LiveStreamLogHelper.logError(LiveStreamLogMsg.IM_SEND_COMMENT,"errorCode = $errCode  errorMsg = $msg")
                }

            })
        }

    }

    companion object {
        /**
         * Both conversions return their input unchanged, so sender ids and user ids are currently
         * the same string.
         */
        fun convertUserIdToSender(userId: String): String {
            return userId
        }

        fun convertSenderToUserId(sender: String): String {
            return sender
        }
    }

    /**
     * Exposed as read-only `LiveData` so observers cannot post values themselves.
     */
    fun observerCustomMsg() = customMsgLiveData as LiveData<Any>

    fun observerReceivedDonationMsg() = receivedDonationLiveData as LiveData<Any>

    fun observerSyncCountMsg() = syncCountLiveData as LiveData<Any>
}
