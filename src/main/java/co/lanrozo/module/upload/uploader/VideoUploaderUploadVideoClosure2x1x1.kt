/*
 * Turns the Alibaba VOD client's callbacks for a video file into the result of a suspended
 * coroutine plus scaled progress reports. Start supplies the stored video auth and address.
 * Progress events are serialized under a mutex and mapped into the 30..90 band. Failure posts an
 * analytics event and resumes with an IOException, and success resumes with true.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.VideoUploadAuthResult
import co.lanrozo.module.upload.UploadLogger
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoUploaderUploadVideoClosure2x1x1(
    private val continuation: Continuation<Boolean>,
    private val uploader: VideoUploader,
    private val progressCallBack: suspend (Long, Long) -> Unit,
    private val vodUploader: VODUploadClientImpl,
    private val videoAuthResult: VideoUploadAuthResult
) : VODUploadCallback() {

    /**
     * Largest uploaded byte count reported so far; events that don't exceed it are dropped, so
     * progress never moves backwards.
     */
    var lastSize = 0L

    /**
     * Serializes the per-event coroutines so that checking and updating lastSize and calling the
     * callback don't interleave.
     */
    private val progressLock = Mutex()

    //上传成功
    override fun onUploadSucceed(info: UploadFileInfo) {
        UploadLogger.logInfo("onUploadSucceed video " + info.filePath)
        continuation.resume(true)
    }

    //上传失败
    override fun onUploadFailed(info: UploadFileInfo, errorCode: String?, errorMsg: String?) {
        UploadLogger.logInfo("onUploadFailed video " + info.filePath + " " + errorCode + " " + errorMsg)
        // Records the failure with the uploader's path and the SDK's error message before failing
        // the caller.
        val params = EventBuilder(FA.EVENTV2.RESULT)
            .addParam(FA.EVENT_PARAM.LOCATION, uploader.path)
            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.FAILED.value)
            .addParam(FA.EVENT_PARAM.REASON, errorMsg)
        params.post()
        continuation.resumeWithException(IOException("code=" + errorCode + " message=" + errorMsg))
    }

    //文件上传进度，单位：字节
    override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
        // A coroutine is launched because progressCallBack suspends and this callback cannot.
        // Launches are not guaranteed to run in order, hence the lock and the lastSize check.
        GlobalScope.launch { progressLock.withLock {
            if (uploadedSize > lastSize) {
                lastSize = uploadedSize
                // A complete upload reports exactly 90. Otherwise, for example, 50 of 200 bytes
                // maps to 30 + 0.25 * 60 = 45, truncated to Long.
                if (uploadedSize == totalSize) {
                    progressCallBack(90, uploader.MAX_PROGRESS)
                } else {
                    // video upload is reported within the 30..90 range
                    progressCallBack(
                        (30 + (1f * uploadedSize / totalSize) * 60).toLong(),
                        uploader.MAX_PROGRESS
                    )
                }
            }
        } }
    }

    //上传文件开始
    override fun onUploadStarted(info: UploadFileInfo?) {
        UploadLogger.logInfo("onUploadStarted video   " + info?.filePath)
        vodUploader.setUploadAuthAndAddress(info, videoAuthResult.uploadAuth, videoAuthResult.uploadAddress);
    }

    override fun onUploadTokenExpired() {
        UploadLogger.logInfo("onUploadTokenExpired video ")
        continuation.resumeWithException(IOException("UploadTokenExpired"))
    }
}
