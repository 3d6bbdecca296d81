/*
 * Fetches stream details and chat user signatures over HTTP, asks the server to drop a stream, and
 * turns push-SDK events into a small callback interface. Each fetch wraps one ApiService call in
 * an OnlyNetworkResource and returns that object's LiveData, so the request is carried out by that
 * class. TXLivePushListenerImpl implements the SDK's push listener. It sorts each event code into
 * success, error or trouble and logs a fixed message before notifying the PushEventListener.
 */
package co.lanrozo.module.live.stream.data.repo

import android.os.Bundle

import androidx.lifecycle.LiveData

import app.http.ApiFactory
import app.http.ApiService

import co.lanrozo.module.live.stream.data.entity.api.LiveStreamDetailEntity
import co.lanrozo.module.live.stream.data.entity.api.LiveStreamRequest
import co.lanrozo.module.live.stream.data.entity.api.UserSigResponse
import co.lanrozo.module.live.stream.data.log.LiveStreamLogHelper
import co.lanrozo.module.live.stream.data.log.LiveStreamLogMsg
import co.lanrozo.module.live.stream.data.log.LiveStreamStatus

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLiveConstants.PUSH_ERR_INVALID_ADDRESS
import com.tencent.rtmp.TXLiveConstants.PUSH_ERR_NET_DISCONNECT
import com.tencent.rtmp.TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL
import com.tencent.rtmp.TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL
import com.tencent.rtmp.TXLiveConstants.PUSH_EVT_CONNECT_SUCC
import com.tencent.rtmp.TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC
import com.tencent.rtmp.TXLiveConstants.PUSH_EVT_PUSH_BEGIN
import com.tencent.rtmp.TXLiveConstants.PUSH_WARNING_NET_BUSY
import com.tencent.rtmp.TXLiveConstants.PUSH_WARNING_RECONNECT

import schedulers.SchedulerProvider

class LiveStreamRepo(private val apiFactory: ApiFactory) {
    /**
     * The service is built on first access and then reused by every call on this repo instance.
     */
    private val apiService by lazy { apiFactory.createService(ApiService::class.java) }

    fun getLiveStream(streamId: String): LiveData<Resource<LiveStreamDetailEntity>> {
        return object : OnlyNetworkResource<LiveStreamDetailEntity>() {
            override fun createCall(): LiveData<ApiResponse<LiveStreamDetailEntity>> {
                // A new request object is built for each call and carries only the stream id.
                return apiService.getLiveStreamDetail(LiveStreamRequest(streamId))
            }
        }.asLiveData()
    }

    fun getUserSig(): LiveData<Resource<UserSigResponse>> {
        return object : OnlyNetworkResource<UserSigResponse>() {
            override fun createCall(): LiveData<ApiResponse<UserSigResponse>> {
                // The endpoint needs no input, so an empty Any() is passed as its argument.
                return apiService.getLiveChatUserSig(Any())
            }

        }.asLiveData()
    }

    /**
     * The call runs on the io scheduler, and its result and any error are both discarded. Callers
     * therefore learn nothing about whether the drop took effect.
     */
    fun dropStream(streamName: String) {
        apiService.dropByStreamer(streamName)
            .subscribeOn(SchedulerProvider.io())
            .subscribe({ }, { })
    }

    /**
     * Push outcomes are grouped into three kinds. TXLivePushListenerImpl calls only the first
     * three methods and never calls onPushStatus.
     */
    interface PushEventListener {
        fun onPushSucceed()
        fun onPushError()
        fun onPushTrouble()
        fun onPushStatus(status: LiveStreamStatus)
    }

    class TXLivePushListenerImpl(private val callback: PushEventListener) :
        ITXLivePushListener {
        override fun onPushEvent(event: Int, param: Bundle?) {
            // Event codes not listed here match no branch and are ignored.
            when (event) {
                // An invalid address is handled like a network disconnect, with the same log text
                // and an onPushError call.
                PUSH_ERR_NET_DISCONNECT, PUSH_ERR_INVALID_ADDRESS -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流失败[网络断开],重试超过三次已放弃")
                    callback.onPushError()
                }
                PUSH_ERR_OPEN_CAMERA_FAIL -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流失败[打开摄像头失败]")
                    callback.onPushError()

                }
                PUSH_ERR_OPEN_MIC_FAIL -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流失败[打开麦克风失败]")
                    callback.onPushError()
                }
                // Connection, push start and camera open all call onPushSucceed, so a listener may
                // receive it several times for one stream.
                PUSH_EVT_CONNECT_SUCC -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "成功连接到腾讯云推流服务器")
                    callback.onPushSucceed()
                }
                PUSH_EVT_PUSH_BEGIN -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "准备开始推流")
                    callback.onPushSucceed()
                }
                PUSH_EVT_OPEN_CAMERA_SUCC -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流器已成功打开摄像头")
                    callback.onPushSucceed()

                }
                PUSH_WARNING_NET_BUSY -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流异常[网络状态不佳]")
                    callback.onPushTrouble()

                }
                PUSH_WARNING_RECONNECT -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流异常[网络断连正在重试]")
                    callback.onPushTrouble()
                }
                // These literal codes have no named constants here, and all of them are reported
                // through onPushTrouble.
                1103, 3001, 3002, 3003, 3004 -> {
                    LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, "推流异常[推流RTMP与服务器沟通异常,正在重试]")
                    callback.onPushTrouble()
                }
            }
        }

        /**
         * Network statistics bundles are ignored.
         */
        override fun onNetStatus(param: Bundle?) {
        }
    }
}
