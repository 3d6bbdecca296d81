/*
 * Changes one IM group member's silence setting by sending a ModifyMemberInfoParam to the group
 * manager. It reports success or failure through a Continuation<Boolean>, which is resumed before
 * the outcome is logged.
 */
package co.lanrozo.module.live.stream.data.repo

import co.lanrozo.module.live.stream.data.log.LiveStreamLogHelper
import co.lanrozo.module.live.stream.data.log.LiveStreamLogMsg

import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun LiveStreamIMRepo.setMemberSilence(
    groupId: String,
    targetUserId: String,
    silenceTime: Long,
    suspendCoroutine: Continuation<Boolean>
) {
    val param =
        TIMGroupManager.ModifyMemberInfoParam(groupId,LiveStreamIMRepo.convertUserIdToSender(targetUserId)).apply {
            // silenceTime is passed through unchanged, so callers must supply it in the form the
            // SDK expects.
            silence = silenceTime
        }
    TIMGroupManager.getInstance().modifyMemberInfo(param, object : TIMCallBack {
        override fun onError(errorCode: Int, errorMsg: String?) {
            suspendCoroutine.resume(false)
            LiveStreamLogHelper.logError(
                LiveStreamLogMsg.IM_SILENCE_MEMBER,
                "errorCode = $errorCode  errorMsg = $errorMsg"
            )
        }

        override fun onSuccess() {
            suspendCoroutine.resume(true)
            LiveStreamLogHelper.logSuccess(LiveStreamLogMsg.IM_SILENCE_MEMBER)
        }

    })
}
