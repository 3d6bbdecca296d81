/*
 * Broadcasts a notice about one member acting on another to an IM group. It uses the same envelope
 * as comments: a CommonMsg whose msgType comes from the caller's MsgType and whose data is a
 * SystemMessage, serialized with Gson into a custom element. The send result resumes the given
 * Continuation<Boolean> with true or false, and the result is logged afterwards.
 */
package co.lanrozo.module.live.stream.data.repo

import co.lanrozo.module.live.stream.data.entity.msg.CommonMsg
import co.lanrozo.module.live.stream.data.entity.msg.MsgType
import co.lanrozo.module.live.stream.data.entity.msg.SystemMessage
import co.lanrozo.module.live.stream.data.log.LiveStreamLogHelper
import co.lanrozo.module.live.stream.data.log.LiveStreamLogMsg

import com.google.gson.Gson
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun LiveStreamIMRepo.sendSystemMessage(
    groupId: String,
    executorName: String,
    executorId: String,
    targetUserName: String,
    targetUserId: String,
    msgType: MsgType,
    suspendCoroutine: Continuation<Boolean>
) {
    val conversation = TIMManager.getInstance().getConversation(
        TIMConversationType.Group,
        groupId
    )
    val message = TIMMessage()
    val elem = TIMCustomElem()

    // The four SystemMessage arguments are passed by position and are all strings, so swapping a
    // name and an id here would compile without any warning.
    val content = CommonMsg(
        msgType = msgType.msgType,
        data = SystemMessage(
            executorName,
            executorId,
            targetUserName,
            targetUserId
        )
    )
    val json = Gson().toJson(content)
    // The JSON is encoded as UTF-8, so receivers must decode it with the same charset.
    elem.data = json.toByteArray()
    message.addElement(elem)

    conversation.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
        override fun onError(errorCode: Int, errorMsg: String?) {
            // On error the caller gets false and nothing is thrown.
            suspendCoroutine.resume(false)
            LiveStreamLogHelper.logError(
                LiveStreamLogMsg.IM_SEND_COMMENT,
                "errorCode = $errorCode  errorMsg = $errorMsg"
            )
        }
        override fun onSuccess(msg: TIMMessage?) {
            suspendCoroutine.resume(true)
            LiveStreamLogHelper.logSuccess(
                LiveStreamLogMsg.IM_SEND_COMMENT,
                "content = ${msgType.msgType}"
            )
        }
    })
}
