/*
 * Sends a public comment to an IM group as a custom element holding a Gson-serialized CommonMsg
 * tagged with MsgType.CMT_PUBLIC. It reports the outcome through a Continuation<Boolean>, so a
 * caller can wrap it in suspendCoroutine. Each SDK callback resumes the continuation with true or
 * false before logging.
 */
package co.lanrozo.module.live.stream.data.repo

import co.lanrozo.module.live.stream.data.entity.msg.CommonMsg
import co.lanrozo.module.live.stream.data.entity.msg.MsgType
import co.lanrozo.module.live.stream.data.entity.msg.PublicMessage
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

internal fun LiveStreamIMRepo.sendCommentMessage(
    groupId: String,
    cmtUserId: String,
    cmtContent: String,
    suspendCoroutine: Continuation<Boolean>
) {
    val conversation = TIMManager.getInstance().getConversation(
        TIMConversationType.Group,
        groupId
    )
    val message = TIMMessage()
    val elem = TIMCustomElem()
    // cmtUserId is stored in the userName field, so receivers see the id where a commenter name
    // would go.
    val content = CommonMsg(
        msgType = MsgType.CMT_PUBLIC.msgType,
        data = PublicMessage(userName = cmtUserId, content = cmtContent)
    )
    val json = Gson().toJson(content)
    // toByteArray encodes the JSON as UTF-8, so receivers must decode with the same charset.
    elem.data = json.toByteArray()
    message.addElement(elem)

    conversation.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
        override fun onError(errorCode: Int, errorMsg: String?) {
            // Failures are never thrown: the caller sees only false, and the error code and
            // message exist only in the log.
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
                "content = $cmtContent"
            )
        }
    })
}
